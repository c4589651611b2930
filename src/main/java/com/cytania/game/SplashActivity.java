/*
 * Shows the QuickSdk splash screen on a white background. When the splash stops, it asks for
 * storage and phone-state permissions, and it opens MainActivity and closes itself only after all
 * of them are granted.
 */
package com.cytania.game;

import android.graphics.Color;
import android.os.Bundle;

import com.branefen.other.permissions.Permission;
import com.branefen.other.permissions.XXPermissions;
import com.branefen.other.utilcode.util.ActivityUtils;
import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashStop() {
        this.startHome();
    }

    private void startHome() {
        XXPermissions.with(SplashActivity.this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.READ_PHONE_STATE)
                .request((permissions, allGranted) -> {
                    // When any permission is refused, this branch is skipped, so MainActivity does
                    // not start and the splash activity stays open.
                    if (allGranted) {
                        ActivityUtils.startActivity(MainActivity.class);
                        ActivityUtils.finishActivity(this);
                    }
                });
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
