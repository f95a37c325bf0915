/*
 * Robolectric tests that tapping a story row starts TopicDetails with the page's asset URL, that
 * the WebView loads that URL, and that every row's page exists and is headed by the row's title.
 * tap builds a fresh row view and clicks it with the position as id, then takes the intent
 * MainActivity started. The full check reads each page from the app's assets, so a renamed file or
 * changed heading fails here.
 */
package com.miterix.purankatha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ReadStoryTest {

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ListView list = activity.findViewById(R.id.lv_list);

    private Intent tap(int position) {
        // A new row view is built for each click; the id passed is the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsStory() {
        Intent intent = tap(2);
        assertEquals(TopicDetails.class.getName(), intent.getComponent().getClassName());
        // Row 2 opens its own page by name.
        assertEquals("file:///android_asset/html/tripur_details.html", intent.getStringExtra("FILE_PATH"));
        TopicDetails details = Robolectric.buildActivity(TopicDetails.class, intent).setup().get();
        ViewGroup content = details.findViewById(android.R.id.content);
        assertEquals("file:///android_asset/html/tripur_details.html",
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void everyRowOpensAnExistingPageWithItsTitle() throws Exception {
        for (int position = 0; position < list.getCount(); position++) {
            String path = tap(position).getStringExtra("FILE_PATH");
            String title = ((TopicItem) list.getItemAtPosition(position)).getTitle();
            // The asset manager wants paths relative to the asset root, so the URL prefix is cut
            // off first.
            try (InputStream page = activity.getAssets().open(path.replace("file:///android_asset/", ""))) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                // The path is the failure message, so a failing run names the page.
                assertTrue(path, html.contains("<h1>" + title + "</h1>"));
            }
        }
    }
}
