/*
 * Shows the app name, a blank line and the about text in one TextView built in code with no layout
 * file; the padding is in pixels and the text size in sp.
 */
package com.miterix.purankatha;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setPadding(48, 48, 48, 48);
        textView.setTextSize(18);
        textView.setText(getString(R.string.app_name) + "\n\n" + getString(R.string.about_text));
        setContentView(textView);
    }
}
