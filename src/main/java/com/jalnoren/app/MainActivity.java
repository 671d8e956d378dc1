/*
 * onCreate registers this activity with App, shows a full-screen coloured splash view, then starts
 * analytics, plugins and content requests in a fixed order. The later lifecycle callbacks forward
 * to PluginManager and Aiolos, and the back key opens the exit dialog instead of closing the
 * activity.
 */
package com.jalnoren.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.bbmodule.system.jni.PlatformSystem;
import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugin.replugin.callback.ActivityInterceptor;
import com.jalnoren.plugin.replugin.callback.PluginInstallListener;
import com.jalnoren.plugin.replugin.manager.RePluginManager;
import com.jalnoren.plugins.pao.AlbumPao;
import com.jalnoren.plugins.pao.InterstitialPao;
import com.jalnoren.plugins.pao.WebViewPao;
import com.qihoo360.replugin.RePlugin;

/**
 * The launcher: shows the splash view that the game engine's first scene removes, starts the
 * plugins and analytics and hands them the activity's lifecycle.
 */
public class MainActivity extends Activity {

    private FrameLayout root;
    private View splashView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.get();
        // Set first so that App.getCurrentAct and App.removeSplashView can reach this activity.
        app.mainActivity = this;
        // false when the launching intent carries no such extra.
        app.isFromWonderland = getIntent().getBooleanExtra(C.IntentKey.IS_FROM_WONDERLAND, false);
        root = new FrameLayout(this);
        // A plain coloured view; added without layout params, it fills the FrameLayout root.
        splashView = new View(this);
        splashView.setBackgroundColor(Color.rgb(255, 193, 7));
        root.addView(splashView);
        setContentView(root);

        // The flag is set before init, so checks made during init already see it.
        Aiolos.getInstance().setDebug(app.debug);
        // The app key comes from the manifest meta-data and is "" when absent; App itself is
        // passed as the context, so the SDK holds the application rather than this activity.
        Aiolos.getInstance().init(app, app.METADATA.getString(C.MetaData.AIOLOS_APPKEY, ""), app.channel);
        PluginManager.get().onCreate();
        InterstitialPao.init();
        RePlugin.attach(new ActivityInterceptor(app), new PluginInstallListener(app));
        RePluginManager.getInstance().requestPluginList(this);
        WebViewPao.requestData();
    }

    public void removeSplashView() {
        // The null check makes a second call do nothing.
        if (splashView != null) {
            root.removeView(splashView);
            splashView = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only onStart and onStop move ActivityCounter inside Aiolos; onResume and onPause just
        // forward.
        Aiolos.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PluginManager.get().onResume();
        Aiolos.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PluginManager.get().onPause();
        Aiolos.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Aiolos.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PluginManager.get().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both PluginManager and AlbumPao receive every result, whatever the request code.
        PluginManager.get().onActivityResult(requestCode, resultCode, data);
        AlbumPao.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PlatformSystem.showExitGameDialog();
            // Returning true consumes the back key, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
