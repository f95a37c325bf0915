// Stand-in for the ad SDK's set-up callback.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
