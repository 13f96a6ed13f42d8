/*
 * Opens store pages through market URIs and keeps its state in the private "market" preferences,
 * so it survives restarts: rate_count and rate_done drive checkRateDialog, and notice_shown makes
 * showNotice a one-time dialog.
 */
package com.nguyendo.common.market;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.pridano.loveframes.R;

/** Store pages, the rate dialog and the one-time notice. */
public class MarketHelper {

    public static void openStorePage(Context context, String packageName) {
        // startActivity throws when no app on the device handles the market scheme.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * Every fifth call until rated or declined shows the rate dialog (messageId 0: default text).
     */
    public static boolean checkRateDialog(Activity activity, boolean finishActivity, int messageId) {
        SharedPreferences prefs = activity.getSharedPreferences("market", Context.MODE_PRIVATE);
        int count = prefs.getInt("rate_count", 0) + 1;
        // The count is stored before the check, so calls 1 to 4 only count; the 5th, 10th and 15th
        // give count % 5 of 0.
        prefs.edit().putInt("rate_count", count).apply();
        // Once rate_done is set, calls still raise the count but never show the dialog.
        if (prefs.getBoolean("rate_done", false) || count % 5 != 0) {
            return false;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(messageId == 0 ? R.string.rate_default_msg : messageId)
                .setPositiveButton(R.string.rate, (d, which) -> {
                    prefs.edit().putBoolean("rate_done", true).apply();
                    openStorePage(activity, activity.getPackageName());
                })
                .setNeutralButton(R.string.later, null)
                .setNegativeButton(R.string.no_thanks, (d, which) -> prefs.edit().putBoolean("rate_done", true).apply())
                .create();
        if (finishActivity) {
            // Dismissal follows every answer, back included, so the caller's screen closes
            // whatever is chosen.
            dialog.setOnDismissListener(d -> activity.finish());
        }
        dialog.show();
        return true;
    }

    public static void showNotice(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("market", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("notice_shown", false)) {
            // Set before showing, so the notice comes once even if closed without OK.
            prefs.edit().putBoolean("notice_shown", true).apply();
            new AlertDialog.Builder(activity).setMessage(R.string.notice).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
