/*
 * Checks the JSBridge calls that act on the device: the update check made at start-up, opening a
 * web link, reloading and restarting the game, and the logging of event calls. Each test builds on
 * GameTest's servers and its started game. Results are read from Robolectric shadows: the latest
 * alert dialog, started intents, and the log lines written under the SDK's and the engine's tags.
 */
package com.cytania.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class GameCallsTest extends GameTest {

    @Test
    public void updateCheckAtStartShowsAForcedUpdateThatCannotBeDismissed() {
        // The reply is registered before a second game is started, because the check runs during
        // onCreate; the game from GameTest's setup ran before this reply existed and got a 404.
        reply("/mile-user-api/", "{\"version\":\"1.1.0\",\"update\":true,\"content\":\"修复登录\","
                + "\"apkurl\":\"http://dl.example/game.apk\"}");
        MainActivity game = startGame();

        // The check posts the package name and version code 1 from configs as a form.
        assertEquals("pname=com.wsdg.guopan&versionCode=1", request("/mile-user-api/").getBody().readUtf8());
        // The reply is handled asynchronously, so awaitThat keeps running the main looper until a
        // dialog exists.
        awaitThat(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        assertEquals("修复登录", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // With no negative button set, AlertDialog keeps that button but hides it, so it is GONE
        // rather than null.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://dl.example/game.apk", download.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void webViewOpensOnlyOpenurlText() {
        // The openurl: prefix is stripped, and the rest becomes the intent's data unchanged, query
        // included.
        JSBridge.doGotoWebView("openurl:https://news.example/a?b=1");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://news.example/a?b=1", web.getDataString());

        // Without the prefix nothing is started.
        JSBridge.doGotoWebView("https://news.example/a");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refreshReloadsTheGame() {
        JSBridge.doRefreshGame();
        // ConchJNI is the tag for the script the engine is asked to run; the test looks for the
        // reload call.
        assertTrue(logs("ConchJNI").contains("RunJS Laya.Browser.window.location.reload()"));
    }

    @Test
    public void restartStartsTheLaunchActivityInANewTask() {
        JSBridge.doRestartApp("");
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Tested as a bitmask, because other flags may be set alongside CLEAR_TASK.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void eventsLogWhatTheyGetAndBadJson() {
        // Valid JSON is logged with its method name, while text that is not JSON logs a
        // JSONException instead of throwing.
        JSBridge.doLoadingEnd("{\"step\":3}");
        JSBridge.doUmengEvent("not json");
        JSBridge.doUmengPayEvent("{\"code\":\"buy\"}");
        String log = logs("LogUtils");
        assertTrue(log, log.contains("JUGameSDK doLoadingEnd:{\"step\":3}"));
        assertTrue(log, log.contains("JUGameSDK =========doUmengEvent-------org.json.JSONException"));
        assertTrue(log, log.contains("JUGameSDK doUmengPayEvent:{\"code\":\"buy\"}"));
    }
}
