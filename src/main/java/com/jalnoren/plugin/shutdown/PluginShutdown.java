/*
 * Decides what happens when the player asks to leave the game. International builds use a
 * press-twice toast. Domestic-channel international builds, and cases without Wi-Fi or without
 * stored shutdown ad JSON, get a plain yes/no dialog. Otherwise the stored ad is turned into a
 * SystemDownloadBean and shown in a custom exit dialog with an animated finger, a delayed sound,
 * and exposure and click events. Both dialogs and the double-press check share the static
 * currentTime and lastShowTime fields for debouncing, and exitGame always performs the shutdown in
 * one fixed order.
 */
package com.jalnoren.plugin.shutdown;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.app.UmKey;
import com.jalnoren.base.BasePlugin;
import com.jalnoren.bean.ADMediaBean;
import com.jalnoren.bean.SystemDownloadBean;
import com.jalnoren.managers.TimerManager;
import com.jalnoren.plugins.interfaces.IShutdown;
import com.jalnoren.plugins.pao.BBAdSystemPao;
import com.jalnoren.plugins.pao.ParentCenterPao;
import com.jalnoren.umeng.UmengAnalytics;
import com.jalnoren.utils.ADUtil;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.BitmapUtil;
import com.jalnoren.utils.GameCallbackManager;
import com.jalnoren.utils.MarketUtil;
import com.jalnoren.utils.NetUtil;
import com.jalnoren.utils.ToastUtil;
import com.jalnoren.utils.UIUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

/**
 * 关闭管理类
 * <p>
 * 用途：1、处理关闭游戏，展示关闭游戏的弹窗
 */
public class PluginShutdown extends BasePlugin implements IShutdown {

    /**
     * Static, so the timing is shared by every instance and by all three paths. lastShowTime holds
     * the last accepted dialog request or the last unconfirmed back press.
     */
    private static long currentTime = 0;
    private static long lastShowTime = 0;

    /**
     * 关闭游戏弹窗
     */
    @Override
    public void showExitGameDialog() {

        // The international check comes first, so those builds never read ad data or show any
        // dialog.
        if (ApkUtil.isInternationalApp()) {
            //国际海外版的处理.
            //国际海外版直接双击关闭.
            handleBackPress();
            return;
        }

        if (ApkUtil.isDomesticChannelInternationalApp()) {
            showExitConfirmDialog();
            return;
        }

        String strContent = BBAdSystemPao.getADData(C.BBAdType.SHUTDOWN);


        // The ad dialog needs both Wi-Fi and a non-empty stored ad string. If either is missing,
        // the plain confirm dialog is shown instead.
        if (NetUtil.isWiFiActive() && !TextUtils.isEmpty(strContent)) {
            showAdDialog(strContent);
        } else {
            showExitConfirmDialog();
        }
    }

    /*
     * 显示广告弹窗
     */
    private void showAdDialog(String strContent) {
        // 将json字符串映射为对象 mediaBean
        Gson gson = new Gson();
        ADMediaBean mediaBean = gson.fromJson(strContent, ADMediaBean.class);

        // A null parse result falls back to the confirm dialog, so the player can still leave.
        if (mediaBean == null) {
            showExitConfirmDialog();
            return;
        }

        SystemDownloadBean downloadBean = buildDownloadBean(mediaBean);
        if (downloadBean == null) {
            showExitConfirmDialog();
            return;
        }

        showAdExitDialog(downloadBean);
    }

    /**
     * 构造downloadBean,解析到AD_INFO
     */
    private SystemDownloadBean buildDownloadBean(ADMediaBean mediaBean) {
        // The ad info always starts with "2|" and then takes one of three labels, with the
        // media-type checks before the ad-type check. For example, an all-age self ad with ID 17
        // gives "2|通龄|17", a default ad gives "2|默认图|" plus its app key, and an ad matching none
        // stays "2|".
        String adInfo = "2|";

        if (ADUtil.isAllAgeSelfAd(mediaBean.getMediaType())) {
            //全年龄广告
            adInfo += "通龄|" + mediaBean.getAdID();
        } else if (ADUtil.isOneAgeSelfAd(mediaBean.getMediaType())) {
            //单个年龄段广告
            adInfo += ADUtil.getStrFromMediaAge(mediaBean.getMediaAge()) + "|" + mediaBean.getAdID();
        } else if (ADUtil.isDefaultAd(mediaBean.getAdType())) {
            //默认广告
            adInfo += "默认图|" + mediaBean.getAppKey();
        }

        // Every field that the dialog, the analytics calls and recordAdShow read later is copied
        // here from mediaBean.
        SystemDownloadBean downloadBean = new SystemDownloadBean();
        //配表信息
        downloadBean.setAdId(mediaBean.getAdID());
        downloadBean.setAdInfo(adInfo);
        downloadBean.setLocalImagePath(mediaBean.getLocalImagePath());
        downloadBean.setAppLink(mediaBean.getAppLink());
        downloadBean.setAppName(mediaBean.getAppName());
        downloadBean.setAppKey(mediaBean.getAppKey());
        downloadBean.setShowNum(mediaBean.getShowNum());
        downloadBean.setIdent(mediaBean.getIdent());
        downloadBean.setUpdateTime(mediaBean.getUpdateTime());
        downloadBean.setMediaType(mediaBean.getMediaType());
        downloadBean.setAdType(mediaBean.getAdType());

        return downloadBean;
    }

    private void showAdExitDialog(final SystemDownloadBean downloadBean) {
        // A request within 500 ms of the last accepted one is dropped. Example: accepted at 10000
        // ms, a call at 10300 returns, and one at 10600 is shown and becomes the new reference.
        currentTime = System.currentTimeMillis();
        if (currentTime - lastShowTime < 500) {
            return;
        } else {
            lastShowTime = currentTime;
        }

        // The debounce above runs on the caller's thread; all view work is posted to the UI
        // thread.
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // 加载布局
                LinearLayout layout = (LinearLayout) LayoutInflater.from(
                                App.get()).inflate(
                                R.layout.bb_custom_dialog_exit, null);

                // 创建对话框
                final Dialog alertDialog = new AlertDialog.Builder(
                        App.get().mainActivity).create();
                alertDialog.show();
                // 内容视图设置一定要放在 show 之后
                alertDialog.setContentView(layout);

                // Cancelling, for example with back, does nothing extra here; the dismiss listener
                // below still releases the sound.
                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                });

                final ImageView fingerImg = alertDialog.findViewById(R.id.iv_guide_fingers);
                // The cast requires iv_guide_fingers to sit in a RelativeLayout. Its size follows
                // orientation: 70x75 dp in portrait and 98x106 dp in landscape.
                RelativeLayout.LayoutParams layoutParamsFingers = (RelativeLayout.LayoutParams) fingerImg.getLayoutParams();
                if (App.get().isScreenVertical) {
                    layoutParamsFingers.width = UIUtil.dip2Px(70);
                    layoutParamsFingers.height = UIUtil.dip2Px(75);
                } else {
                    layoutParamsFingers.width = UIUtil.dip2Px(98);
                    layoutParamsFingers.height = UIUtil.dip2Px(106);
                }
                fingerImg.setLayoutParams(layoutParamsFingers);
                fingerImg.setVisibility(View.VISIBLE);

                // The cast requires the layout to give the finger image an animation drawable; it
                // starts as soon as the dialog is built.
                AnimationDrawable animationDrawableFinger = (AnimationDrawable) fingerImg
                        .getDrawable();
                animationDrawableFinger.start();
                // MediaPlayer.create returns null when the sound cannot be prepared, hence the
                // null checks in the runnable and in the dismiss listener.
                final MediaPlayer mediaPlayer = MediaPlayer.create(
                        App.get(), R.raw.zmtpy_tp);
                final Runnable runnable = new Runnable() {

                    @Override
                    public void run() {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    }
                };
                // The sound starts 500 ms after the dialog appears. Closing the dialog sooner
                // removes the pending runnable, so nothing plays.
                fingerImg.postDelayed(runnable, 500);

                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The callback is removed before the player is released, so start() is
                        // never called on a released player. Every dismissal, whether by button,
                        // cancel or ad click, passes through here.
                        fingerImg.removeCallbacks(runnable);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                        }
                    }
                });

                // The title view is found by resource name at runtime rather than through an R id.
                TextView txtTitle = alertDialog
                        .findViewById(App
                                .get()
                                .getResources()
                                .getIdentifier(
                                        "bb_custom_dialog_exit_textview_title",
                                        "id", App.get().getPackageName()));

                // 设置提示文字
                txtTitle.setText(UIUtil
                        .getString("bb_try_product"));

                ImageView adImg = alertDialog
                        .findViewById(R.id.bb_custom_dialog_exit_image_button);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImg.getLayoutParams();

                WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();

                //把dialog在屏幕中的位置设置为居中显示
                params.gravity = Gravity.CENTER;

                // 窗口的大小
                if (App.get().isScreenVertical) {
                    // Window and ad image share one width per orientation, 320 dp in portrait and
                    // 400 dp in landscape. Image heights are 150 and 187 dp, keeping an aspect
                    // ratio of about 2.1 to 1 in both cases.
                    params.width = UIUtil.dip2Px(320);
                    layoutParams.height = UIUtil.dip2Px(150);
                    layoutParams.width = UIUtil.dip2Px(320);
                } else {
                    params.width = UIUtil.dip2Px(400);
                    layoutParams.height = UIUtil.dip2Px(187);
                    layoutParams.width = UIUtil.dip2Px(400);
                }

                //在对话框的show()方法之后修改窗口属性
                alertDialog.getWindow().setAttributes(params);

                adImg.setLayoutParams(layoutParams);

                //检测是该广告是jpg,png,还是gif
                if (downloadBean.getLocalImagePath().endsWith(".gif")) {
                    //加载gif广告
                    loadGifAd(adImg, downloadBean);
                } else {
                    //加载图片广告
                    loadImageAd(adImg, downloadBean);
                }

                //记录展示次数
                recordAdShow(downloadBean);
                //处理本地广告数据
                BBAdSystemPao.handleLocalData(C.BBAdType.SHUTDOWN);
                //向Umeng发送当前广告的数据
                UmengAnalytics.get().sendEvent4Aiolos("A817D6AF-E01B-F37E-6CD5-462CC746AC2A", downloadBean.getAppKey(), "");

                // The show count, local ad data and exposure events are all recorded when the
                // dialog is displayed, before the player reacts. Exposure goes under the market
                // key when checkDownloadMarket() is true and the plain key otherwise.
                if (MarketUtil.checkDownloadMarket()) {
                    ADUtil.sendUmeng4AdInfo(UmKey.ShutDown.UM_SHUTDOWN_MARKET_EXPOSURE_TIMES, downloadBean.getAdInfo());
                } else {
                    ADUtil.sendUmeng4AdInfo(UmKey.ShutDown.UMENG_SHUTDOWN_EXPOSURE, downloadBean.getAdInfo());
                }

                Button btnExit = alertDialog
                        .findViewById(R.id.bb_custom_dialog_exit_btn_exit);
                btnExit.setText(UIUtil.getString("bb_exit"));

                Button btnContinue = alertDialog
                        .findViewById(R.id.bb_custom_dialog_exit_btn_cancel);
                btnContinue.setText(UIUtil.getString("bb_resume"));

                adImg.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The ad click acts only on Wi-Fi; otherwise a toast is shown and the
                        // dialog stays open. On Wi-Fi the click is counted like the exposure, the
                        // link is opened and the dialog closes.
                        if (NetUtil.isWiFiActive()) {
                            //向Umeng发送当前广告的数据
                            if (MarketUtil.checkDownloadMarket()) {
                                ADUtil.sendUmeng4AdInfo(UmKey.ShutDown.UM_SHUTDOWN_MARKET_CLICK_TIMES, downloadBean.getAdInfo());
                            } else {
                                ADUtil.sendUmeng4AdInfo(UmKey.ShutDown.UMENG_SHUTDOWN_CLICK, downloadBean.getAdInfo());
                            }
                            UmengAnalytics.get().sendEvent4Aiolos("AF4B3591-FEDA-6467-85DB-53DA7A0AC756", downloadBean.getAppKey(), "");
                            MarketUtil.openLink(
                                    downloadBean.getAppLink(), downloadBean.getAppKey(),
                                    downloadBean.getAppName(),
                                    downloadBean.getAdInfo(), 1);
                            alertDialog.dismiss();
                        } else {
                            ToastUtil.toastShort(UIUtil.getString(com.jalnoren.plugin.shutdown.R.string.no_wifi_tips));
                        }
                    }
                });

                btnExit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Dismissing first stops and releases the sound through the dismiss
                        // listener, and then exitGame shuts the app down.
                        alertDialog.dismiss();
                        exitGame();
                    }
                });

                btnContinue.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

            }
        });
    }

    // 加载gif广告
    private void loadGifAd(ImageView exitImageAd, SystemDownloadBean downloadBean) {
        //gif图片设置ScaleType为fitXY
        exitImageAd.setScaleType(ImageView.ScaleType.FIT_XY);
        // Gif ads are loaded through Glide, stretched to fill the view, with the source data
        // cached on disk.
        Glide.with(App.get())
                .load(downloadBean.getLocalImagePath())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(exitImageAd);
    }

    //加载图片广告.
    private void loadImageAd(ImageView exitImageAd, SystemDownloadBean downloadBean) {
        // Paths starting with "res/" are read from assets, and anything else is read as a file
        // path; for example, "res/ad/exit.png" comes from assets.
        if (downloadBean.getLocalImagePath().startsWith("res/")) {
            //走assets目录
            UIUtil.drawWithDrawable(exitImageAd, BitmapUtil.getBitmapFromAssets(downloadBean.getLocalImagePath()));
        } else {
            //走绝对路径.
            UIUtil.drawWithDrawable(exitImageAd, Drawable.createFromPath(downloadBean.getLocalImagePath()));
        }
    }

    //记录展示次数.
    private void recordAdShow(SystemDownloadBean downloadBean) {
        // Without a show count, ident or update time, nothing is written, so such ads are not
        // counted.
        if (isAdDataIncomplete(downloadBean)) {
            //广告数据不完整，直接返回
            return;
        }

        // The record key joins a fixed prefix and the ident, so ident "abc" gives "selfad_2_abc".
        String databaseType = "selfad_2_" + downloadBean.getIdent();
        //写入更新时间和展示次数
        BBAdSystemPao.writeShowTime(
                databaseType, downloadBean.getUpdateTime(), downloadBean.getShowNum());
    }

    private boolean isAdDataIncomplete(SystemDownloadBean downloadBean){
        return downloadBean == null || TextUtils.isEmpty(downloadBean.getShowNum())
                || TextUtils.isEmpty(downloadBean.getIdent())
                || TextUtils.isEmpty(downloadBean.getUpdateTime());
    }

    /**
     * 退出游戏
     */
    private void exitGame() {
        // Order: stop the timer, call the cocos2d exit only when App.get().u3d is false, send the
        // parent-center exit events, and call App.get().exit() last so the earlier steps run
        // first.
        TimerManager.get().stopTime();
        if (!App.get().u3d) {
            GameCallbackManager.cocos2dExitGame();
        }
        ParentCenterPao.exitGameEvents();
        App.get().exit();
    }


    /**
     * 处理返回按钮被点击(双击.)
     */
    private void handleBackPress() {
        // The press time is taken now but compared inside the posted task; presses less than 1500
        // ms apart exit. Example: a first press at 20000 with lastShowTime 0 shows the toast and
        // sets lastShowTime to 20000. A press at 21200 is 1200 ms later and exits, while one at
        // 22000 would toast again instead.
        currentTime = System.currentTimeMillis();
        UIUtil.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                if (currentTime - lastShowTime < 1500L) {
                    App.get().exit();
                } else {
                    lastShowTime = currentTime;
                    ToastUtil.showToastShort(UIUtil.getString(com.jalnoren.plugin.shutdown.R.string.double_click_tips));
                }
            }
        });
    }

    /**
     * 作用：显示确认退出提示框
     */
    private void showExitConfirmDialog() {
        // Same 500 ms debounce and shared fields as the ad dialog, so rapid repeated exit requests
        // show only one dialog.
        currentTime = System.currentTimeMillis();
        if (currentTime - lastShowTime < 500) {
            return;
        } else {
            lastShowTime = currentTime;
        }

        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 自定义退出提示框
                AlertDialog.Builder builder = new AlertDialog.Builder(App.get().mainActivity);
                builder.setMessage(UIUtil.getString("quitOrReturn"));
                builder.setNegativeButton(UIUtil.getString("no"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //返回游戏，不做任何事
                            }
                        });

                // AlertDialog buttons dismiss the dialog on their own, so yes only needs to call
                // exitGame, and no needs no action.
                builder.setPositiveButton(UIUtil.getString("yes"),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                exitGame();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface arg0) {
                    }
                });
                // builder.show() both creates and displays the dialog on the UI thread posted
                // above.
                builder.show();
            }
        });
    }
}
