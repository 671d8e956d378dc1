package com.jalnoren.utils.downloadutils;

import android.content.Intent;
import android.net.Uri;

import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.SpUtil;

import java.io.File;

public class InstallUtil {
    private static final InstallUtil instance = new InstallUtil();

    public static InstallUtil get() {
        return instance;
    }

    /**
     * Hands the apk to the system installer, keeping the ad type under C.SP.INSTALL_APP_INFO +
     * package.
     */
    public void installApkWithPath(String path, InstallInfo info) {
        SpUtil.putString(C.SP.INSTALL_APP_INFO + info.packageName, info.adtype);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        App.get().getCurrentAct().startActivity(intent);
    }
}
