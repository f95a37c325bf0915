/*
 * Opens the maker's store search through an ACTION_VIEW intent on a market: URI. DrawerTest checks
 * the same literal, so change both together.
 */
package com.miterix.purankatha;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MoreAppsHelper {

    // The maker's page of apps in the app store.
    static final String MORE_APPS_URI = "market://search?q=pub:Miterix";

    public static void open(Context ctx) {
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_URI)));
    }
}
