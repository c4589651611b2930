/*
 * Robolectric tests of start-up. One test checks the configs that the application fills from the
 * package and its meta-data. Two tests check the splash screen's hand-off to MainActivity with and
 * without every permission granted. Robolectric creates the app's Application before each test, so
 * MainActivity.configs is already set when a test reads it. The splash tests idle the main looper,
 * so that anything the splash posted has run before the checks.
 */
package com.cytania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFillsConfigsFromPackageAndMetaData() {
        // These values must match what the package and its meta-data give; the version code 1 and
        // the channel ID 102 are read as numbers.
        assertEquals("com.wsdg.guopan", MainActivity.configs.getAppPackageName());
        assertEquals(1, MainActivity.configs.getAppVersionCode());
        assertEquals("10086", MainActivity.configs.getApp_id());
        assertEquals("b7e1c9f2d4a6", MainActivity.configs.getApp_key());
        assertEquals(102, MainActivity.configs.getChannelID());
        assertEquals("guopan", MainActivity.configs.getChannelName());
        assertEquals("http://game.gamehost.example/index.js", MainActivity.configs.getGame_url());
    }

    @Test
    public void splashWithPermissionsGrantedGivesWayToTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        // READ_PHONE_STATE is granted here but not in the denied test, and that is the only
        // difference between the two.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the work the splash posted, such as starting MainActivity, before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup content = splash.findViewById(android.R.id.content);
        // The splash's own view is the first content child, which is identified by its
        // ColorDrawable background.
        assertEquals(0xffffffff, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Feeds the started intent to a fresh MainActivity; under this test setup the engine's
        // view is a TextView that shows the game URL from configs.
        MainActivity game = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        TextView gameView = (TextView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://game.gamehost.example/index.js", gameView.getText().toString());
    }

    @Test
    public void splashStaysWhenAPermissionIsDenied() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Takes every started intent until getNextStartedActivity gives null; String.valueOf copes
        // with an implicit intent, whose component is null.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(MainActivity.class.getName(), String.valueOf(started.getComponent()));
        }
        // The splash must still be open, because one permission is missing.
        assertFalse(splash.isFinishing());
    }
}
