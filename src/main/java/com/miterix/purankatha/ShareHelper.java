/*
 * Sends the app name and its Play Store link as plain text through the system share chooser, which
 * is titled with the app name. The text is the name, a newline, then the link.
 */
package com.miterix.purankatha;

import android.content.Context;
import android.content.Intent;

public class ShareHelper {

    public static void share(Context ctx) {
        String appName = ctx.getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + ctx.getPackageName());
        ctx.startActivity(Intent.createChooser(intent, appName));
    }
}
