/*
 * Builds the game screen. It wires JSBridge to this activity and the main thread, starts JUGameSDK
 * and Sdk with the id and key from configs, then loads configs' game URL into a LayaAir GameEngine
 * and shows its view. If configs is still null, onCreate throws a NullPointerException.
 */
package com.cytania.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.branefen.utils.ConfigBean;
import com.quicksdk.Sdk;

import layaair.game.Market.GameEngine;
import sdk.utils.JUGameSDK;

public class MainActivity extends Activity {
    // Filled by AppApplication.getAPPInfo before any activity starts.
    public static ConfigBean configs;
    // The user id of the last sign-in that the login server accepted.
    public static String oUser_id;

    private GameEngine mPlugin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSBridge.mMainActivity = this;
        JSBridge.m_Handler = new Handler(Looper.getMainLooper());

        JUGameSDK.init(getApplication(), "");
        Sdk.getInstance().init(this, configs.getApp_id(), configs.getApp_key());
        JUGameSDK.getInstance().doInit();

        // The gameUrl option is set before game_plugin_init, and the view is taken only after
        // init.
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_option("gameUrl", configs.getGame_url());
        mPlugin.game_plugin_init(3);
        setContentView(mPlugin.game_plugin_get_view());
    }
}
