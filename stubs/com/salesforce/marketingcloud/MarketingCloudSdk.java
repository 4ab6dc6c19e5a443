// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk (Salesforce Marketing Cloud SDK).
// The SDK is not available here: one instance, made on first request, keeps what the app gives its
// push, registration and inbox managers; nothing is sent anywhere.
package com.salesforce.marketingcloud;

import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

public final class MarketingCloudSdk {
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk sInstance;

    private final PushMessageManager mPushMessageManager = new PushMessageManager();
    private final RegistrationManager mRegistrationManager = new RegistrationManager();
    private final InboxMessageManager mInboxMessageManager = new InboxMessageManager();

    private MarketingCloudSdk() {
    }

    /** The listener gets the SDK on the main thread. */
    public static void requestSdk(final WhenReadyListener listener) {
        final MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            if (sInstance == null) {
                sInstance = new MarketingCloudSdk();
            }
            sdk = sInstance;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.ready(sdk);
            }
        });
    }

    public PushMessageManager getPushMessageManager() {
        return mPushMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return mRegistrationManager;
    }

    public InboxMessageManager getInboxMessageManager() {
        return mInboxMessageManager;
    }
}
