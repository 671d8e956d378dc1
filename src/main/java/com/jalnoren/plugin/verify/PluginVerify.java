/*
 * Shows the verification screen and routes its results. showVerify starts VerifyActivity for a
 * result with the kind, place and a fromKind flag, and it is debounced to one launch per 500 ms.
 * onActivityResult then picks an action by request code: a game callback, the parent center or the
 * pay screen. Separately, the first gameplay scene in a non-international build requests a title
 * from VerifyManager, once per plugin instance.
 */
package com.jalnoren.plugin.verify;

import android.content.Intent;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.plugin.verify.activity.VerifyActivity;
import com.jalnoren.plugin.verify.manager.VerifyManager;
import com.jalnoren.plugins.interfaces.IVerify;
import com.jalnoren.plugins.pao.ParentCenterPao;
import com.jalnoren.plugins.pao.PayPao;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UIUtil;

public class PluginVerify extends BasePlugin implements IVerify {
    /**
     * The initial -1 is far from any current clock value, so the first showVerify always passes
     * the debounce.
     */
    private long lastShowTime = -1;//上一次展示时间

    /**
     * 是否已请求过标题
     */
    private boolean titleRequested;

    @Override
    public void onGameplayScene() {
        super.onGameplayScene();
        //非国际版只请求一次标题
        if (!titleRequested && !ApkUtil.isInternationalApp()) {
            VerifyManager.getInstance().requestTitle();
            titleRequested = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // GAME_VERIFY forwards the raw resultCode to the game as a string. UPDATEBABY_VERIFY and
        // SHOW_PAY_VERIFY act only on resultCode 1.
        if (C.RequestCode.GAME_VERIFY == requestCode) {
            GameCallbackManager.gameCallback("VERIFY_CALLBACK", "GLOBAL_VERIFY_CALLBACK", resultCode + "");
        } else if (C.RequestCode.UPDATEBABY_VERIFY == requestCode) {
            if (resultCode == 1) {
                ParentCenterPao.showParentCenter(C.ShowFrom.FROM_UPDATEBABY);
            }
        } else if (requestCode == C.RequestCode.SHOW_PAY_VERIFY) {
            if (resultCode == 1) {
                PayPao.showPayActivity("Banner导量");
            }
        }
    }

    /**
     * 显示验证框
     */
    @Override
    public void showVerify(int kind, int requestCode, String place) {
        long now = System.currentTimeMillis();
        // Because abs is used, calls up to 500 ms before the last one are blocked too. For
        // example, with a last time of 10000, now 10300 is dropped and now 10600 is shown.
        if (Math.abs(now - lastShowTime) < 500) {
            return;
        }
        lastShowTime = now;

        // The accepted launch time is also copied onto the shared App object.
        App.get().lastTime=lastShowTime;
        LogUtil.e("验证框", "展示验证框" + kind);
        Intent intent = new Intent();
        intent.putExtra("kind", kind);
        intent.putExtra("place", place);
        // fromKind is "1" only for requestCode 0, and "0" for every other code.
        intent.putExtra("fromKind", requestCode == 0 ? "1" : "0");
        intent.setClass(App.get().getCurrentAct(), VerifyActivity.class);
        UIUtil.startActivityForResult(intent, requestCode);
    }
}
