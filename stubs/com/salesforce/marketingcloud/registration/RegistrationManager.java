// Stand-in for com.salesforce.marketingcloud.registration.RegistrationManager (Salesforce Marketing
// Cloud SDK): an editor gathers a contact key and attributes; commit keeps them.
package com.salesforce.marketingcloud.registration;

import java.util.HashMap;
import java.util.Map;

public final class RegistrationManager {
    private String mContactKey;
    private final Map<String, String> mAttributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized String getContactKey() {
        return mContactKey;
    }

    public synchronized Map<String, String> getAttributes() {
        return new HashMap<>(mAttributes);
    }

    public final class Editor {
        private String mNewContactKey;
        private final Map<String, String> mNewAttributes = new HashMap<>();

        private Editor() {
        }

        public Editor setContactKey(String contactKey) {
            mNewContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            mNewAttributes.put(key, value);
            return this;
        }

        /** Keeps the edits. */
        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (mNewContactKey != null) {
                    mContactKey = mNewContactKey;
                }
                mAttributes.putAll(mNewAttributes);
            }
            // This stub always returns true and checks neither the contact key nor the attributes,
            // while the SDK's commit reports through its result whether the edits were saved.
            return true;
        }
    }
}
