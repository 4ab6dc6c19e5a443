// Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase instance id).
package com.google.firebase.iid;

public final class InstanceIdResult {
    private final String mToken;

    InstanceIdResult(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
