// Stand-in for com.salesforce.marketingcloud.messages.inbox.InboxMessageManager (Salesforce
// Marketing Cloud SDK): the app only unregisters its inbox listener, so none is ever kept.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.List;

public final class InboxMessageManager {
    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
    }
}
