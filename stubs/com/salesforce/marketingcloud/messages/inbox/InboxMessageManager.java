// Stand-in for com.salesforce.marketingcloud.messages.inbox.InboxMessageManager (Salesforce
// Marketing Cloud SDK): keeps the listeners told about inbox changes.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;

public final class InboxMessageManager {
    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    private final List<InboxResponseListener> mListeners = new ArrayList<>();

    public void registerInboxResponseListener(InboxResponseListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
        mListeners.remove(listener);
    }
}
