/*
 * Builder collects the update's details, and show() turns them into an AlertDialog, so every
 * setter must run before show(). A forced dialog cannot be closed by back or an outside touch. The
 * download button always opens downloadUrl in an ACTION_VIEW activity.
 */
package sdk.utils.gameui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import sdk.utils.gamecall.JUGameSDKCallback;

/** The update dialog: version and log, a download that opens the apk url. */
public class DialogUpdate {

    public static class Builder {
        private final Activity activity;
        private String versionName;
        private boolean forceUpdate;
        private String updateLog;
        private String downloadUrl;

        /**
         * gameSDKCallback is dropped; only the activity is kept.
         */
        public Builder(Activity activity, JUGameSDKCallback gameSDKCallback) {
            this.activity = activity;
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        // A forced update has no cancel button and stays open after the download starts.
        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
            return this;
        }

        public Builder setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public void show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + versionName)
                    .setMessage(updateLog)
                    .setCancelable(!forceUpdate)
                    .setPositiveButton("下载", null);
            if (!forceUpdate) {
                builder.setNegativeButton("取消", null);
            }
            // getButton returns null until the dialog has been shown, so the click handler can
            // only be set after this call.
            final AlertDialog dialog = builder.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
                // Uri.parse throws on a null URL, so setDownloadUrl is required before the button
                // is pressed.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
                // Closed by hand, since the automatic dismiss was bypassed above.
                if (!forceUpdate) {
                    dialog.dismiss();
                }
            });
        }
    }
}
