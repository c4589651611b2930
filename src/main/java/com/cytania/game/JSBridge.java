/*
 * Forwards each call from the game's JavaScript to the JUGameSDK singleton, mostly with the
 * activity in mMainActivity and a null callback. MainActivity.onCreate must set mMainActivity and
 * m_Handler before any call arrives; before that, the SDK gets a null activity and doLogout throws
 * on m_Handler.post. Only doLogout moves itself onto the main thread; every other method runs on
 * the caller's thread. Only doRole and doRecycleEquipment catch what the SDK throws, so an
 * exception from any other call goes back to the caller.
 */
package com.cytania.game;

import android.app.Activity;
import android.os.Handler;

import com.branefen.other.utilcode.util.LogUtils;

import sdk.utils.JUGameSDK;

/**
 * The game's only way into Java: its JavaScript calls these static methods, on the engine's
 * thread. Work that shows UI goes through m_Handler onto the main thread.
 */
public class JSBridge {
    /**
     * Set by MainActivity.onCreate to a handler on the main looper; doLogout is its only user
     * here.
     */
    public static Handler m_Handler;
    /**
     * Static and overwritten by every MainActivity.onCreate, so calls always reach the most
     * recently created game screen.
     */
    public static Activity mMainActivity;

    /**
     * res is not passed on; only the activity goes to the SDK.
     */
    public static void doLogin(String res) {
        JUGameSDK.getInstance().doLogin(mMainActivity);
    }

    // Pay through the order server, which gives the order id.
    public static void doPay(String res) {
        JUGameSDK.getInstance().doPay(res);
    }

    // Pay with an order id made here.
    public static void doPayDirect(String res) {
        JUGameSDK.getInstance().doPay(res, null);
    }

    public static void doRole(String res) {
        // An SDK exception is only logged under the JSBridge tag, so the game's call still returns
        // normally.
        try {
            JUGameSDK.getInstance().doRole(mMainActivity, res, null);
        } catch (Exception e) {
            LogUtils.e("JSBridge", "doRole:" + e);
        }
    }

    public static void doLogout(final String res) {
        // res is final so that the posted Runnable can still read it after this method has
        // returned.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                JUGameSDK.getInstance().doLogout(mMainActivity, res, null);
            }
        });
    }

    public static void getPayList(String res) {
        JUGameSDK.getInstance().getPayList(mMainActivity, res, null);
    }

    /**
     * Returns nothing here; ServerJobsTest expects the server's reply to come back to the game
     * later as a setVersion script call.
     */
    public static void doGetGameVersion() {
        JUGameSDK.getInstance().doGetGameVersion();
    }

    public static void doRecycleEquipment(String id, String quality_id) {
        // The same guard as doRole: a failure is logged and not rethrown.
        try {
            JUGameSDK.getInstance().doRecycleEquipment(mMainActivity, id, quality_id);
        } catch (Exception e) {
            LogUtils.e("JSBridge", "doRecycleEquipment:" + e);
        }
    }

    public static void doGotoWebView(String desc) {
        JUGameSDK.getInstance().doGotoWebView(desc);
    }

    public static void doRefreshGame() {
        JUGameSDK.getInstance().doRefreshGame();
    }

    public static void doRestartApp(String desc) {
        JUGameSDK.getInstance().doRestartApp(desc);
    }

    /**
     * res goes through unparsed; GameCallsTest expects text that is not JSON to be logged as a
     * JSONException rather than thrown.
     */
    public static void doUmengEvent(String res) {
        JUGameSDK.getInstance().doUmengEvent(mMainActivity, res, null);
    }

    public static void doUmengPayEvent(String res) {
        JUGameSDK.getInstance().doUmengPayEvent(mMainActivity, res, null);
    }

    public static void doUmengErrorEvent(String res) {
        JUGameSDK.getInstance().doUmengErrorEvent(mMainActivity, res, null);
    }

    public static void doLoadingEnd(String res) {
        JUGameSDK.getInstance().doLoadingEnd(mMainActivity, res, null);
    }

    public static void doGetPlatType(String res) {
        JUGameSDK.getInstance().doGetPlatType(mMainActivity, res, null);
    }

    public static void doExit(String res) {
        JUGameSDK.getInstance().doExit(mMainActivity, res, null);
    }
}
