/*
 * Shows one story by loading the URL in the FILE_PATH extra into a WebView built in code. Nothing
 * is configured on it, so JavaScript stays off, the WebView default.
 */
package com.miterix.purankatha;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class TopicDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FILE_PATH is the story's page under file:///android_asset/html/, set by MainActivity.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("FILE_PATH"));
    }
}
