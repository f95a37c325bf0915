// Stand-in for the ad SDK, which no registry serves: it shows no ads and only logs what the app
// hands it.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPub {

    static final String TAG = "MoPub";

    /** Answers the listener on the main thread after this call has returned. */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     final SdkInitializationListener listener) {
        Log.d(TAG, "initializeSdk " + configuration.adUnitId);
        // No set-up is done here, unlike the real SDK; the posted task only logs and calls the
        // listener on the next main looper pass.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "initialized");
                if (listener != null) {
                    listener.onInitializationFinished();
                }
            }
        });
    }

    public static void onStart(Activity activity) {
        Log.d(TAG, "onStart " + activity.getLocalClassName());
    }

    public static void onResume(Activity activity) {
        Log.d(TAG, "onResume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.d(TAG, "onPause " + activity.getLocalClassName());
    }

    public static void onStop(Activity activity) {
        Log.d(TAG, "onStop " + activity.getLocalClassName());
    }
}
