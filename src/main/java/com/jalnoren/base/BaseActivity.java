/*
 * Abstract activity that fixes the setup order for its subclasses in onCreate and offers two small
 * helpers.
 */
package com.jalnoren.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * Template activity: onCreate sets the rotation, the content view and then loads in fixed steps.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rotation comes first and the content view second, so initData, initView and initListener
        // all run with the view already set and can find views in it.
        setScreenRotation();
        setContentView(initContentView());
        initData();
        initView();
        initListener();
        // load runs last, after the listeners are attached.
        load();
    }

    protected abstract void setScreenRotation();

    protected abstract View initContentView();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void load();

    protected View findView(int id) {
        // Returns null when the id is not in the content view.
        return findViewById(id);
    }

    protected boolean isOrientationLandscape() {
        // Reads the current configuration, so it reports the orientation the activity actually
        // has.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
