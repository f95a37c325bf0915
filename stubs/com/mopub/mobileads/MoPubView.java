// Stand-in for the ad SDK's banner: loadAd fills the banner's place with a plain placeholder.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class MoPubView extends TextView {

    private String adUnitId;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fetches nothing, unlike the real banner, which requests an ad; here it only logs and shows
     * the text Ad.
     */
    public void loadAd() {
        Log.d("MoPub", "loadAd " + adUnitId);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    public void destroy() {
        Log.d("MoPub", "destroy " + adUnitId);
        setVisibility(GONE);
    }
}
