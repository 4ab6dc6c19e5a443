// Stand-in for com.salesforce.marketingcloud.messages.push.PushMessageManager (Salesforce Marketing
// Cloud SDK): keeps the push token it is given.
package com.salesforce.marketingcloud.messages.push;

public final class PushMessageManager {
    private String mPushToken;

    public void setPushToken(String token) {
        mPushToken = token;
    }

    public String getPushToken() {
        return mPushToken;
    }
}
