/*
 * Decides when to ask for a store rating, keeping a launch count, the first launch time and a stop
 * flag in a private preferences file. checkRatePrompt runs once per launch and hands its editor to
 * showRate. The menu calls showRate with null, so the menu's buttons store nothing. Rating or
 * declining for good sets the flag, and every later check then returns before counting.
 */
package com.miterix.purankatha;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;

import androidx.appcompat.app.AlertDialog;

public class RateHelper {

    static final int LAUNCHES_UNTIL_PROMPT = 5;
    static final int DAYS_UNTIL_PROMPT = 3;
    static final String PREFS = "rate_prompt";
    static final String LAUNCH_COUNT = "launch_count";
    static final String FIRST_LAUNCH = "first_launch";
    static final String DONT_SHOW_AGAIN = "dont_show_again";

    /**
     * Counts this launch and shows the rating dialog once the app has been launched
     * LAUNCHES_UNTIL_PROMPT times and DAYS_UNTIL_PROMPT days have passed since the first launch.
     * After the user rated or declined for good it shows nothing.
     */
    public static void checkRatePrompt(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // A missing count reads as 0, so the first launch stores 1 and the fifth stores 5.
        long launches = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        editor.putLong(LAUNCH_COUNT, launches);
        long firstLaunch = prefs.getLong(FIRST_LAUNCH, 0);
        // 0 means nothing is stored yet, so the first counted launch stamps the current time and
        // later launches keep that stamp.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong(FIRST_LAUNCH, firstLaunch);
        }
        editor.apply();
        // Example: first launch at T, fifth launch. The int days times the long DAY_IN_MILLIS
        // gives T + 259,200,000 ms, and the dialog shows only once the clock reaches that.
        if (launches >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * DateUtils.DAY_IN_MILLIS) {
            showRate(ctx, editor);
        }
    }

    /**
     * Shows the rating dialog. editor is null when the user asks for it from the menu; otherwise
     * rating or declining is kept through it, so the prompt stops.
     */
    public static void showRate(final Context ctx, final SharedPreferences.Editor editor) {
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.app_name)
                .setMessage("গল্পগুলো ভালো লাগলে অ্যাপটিকে রেটিং দিন।")
                .setPositiveButton("রেটিং দিন", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before the store is opened, so it is kept even if
                        // startActivity throws because no market app is installed.
                        dontShowAgain(editor);
                        ctx.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + ctx.getPackageName())));
                    }
                })
                .setNeutralButton("পরে", null)
                .setNegativeButton("আর নয়", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dontShowAgain(editor);
                    }
                })
                .show();
    }

    private static void dontShowAgain(SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.putBoolean(DONT_SHOW_AGAIN, true);
            editor.apply();
        }
    }
}
