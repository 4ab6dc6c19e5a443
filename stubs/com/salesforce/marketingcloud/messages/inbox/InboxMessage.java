// Stand-in for com.salesforce.marketingcloud.messages.inbox.InboxMessage (Salesforce Marketing Cloud
// SDK): a message of the inbox; the app only passes lists of them around.
package com.salesforce.marketingcloud.messages.inbox;

public final class InboxMessage {
}
