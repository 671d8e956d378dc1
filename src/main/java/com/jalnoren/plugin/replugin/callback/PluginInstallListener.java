/*
 * Extends j so that, after the superclass has handled each callback, an Aiolos event is recorded
 * with a plugin's package name and its version code as a decimal string. do__7 reads both values
 * from an archive path, and do__6 reads them from a PluginInfo.
 */
package com.jalnoren.plugin.replugin.callback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnoren.aiolos.Aiolos;
import com.jalnoren.app.App;
import com.qihoo360.replugin.j;
import com.qihoo360.replugin.model.PluginInfo;

public class PluginInstallListener extends j {

    public PluginInstallListener(Context pluginContext) {
        super(pluginContext);
    }

    @Override
    public void do__7(String dest, j.a_2 curInstall) {
        super.do__7(dest, curInstall);
        PackageManager pm = App.get().getPackageManager();
        // The archive at dest is parsed with GET_ACTIVITIES. A null result means the file could
        // not be read as a package, and the method then returns without recording anything.
        PackageInfo packageInfo = pm.getPackageArchiveInfo(dest, PackageManager.GET_ACTIVITIES);
        if (packageInfo == null) {
            return;
        }
        String pkgName = packageInfo.packageName;
        int version = packageInfo.versionCode;
        Aiolos.getInstance().recordEvent("eb4f8040-5c7c-4147-851d-a4769370e3fa", pkgName, version + "");
    }

    @Override
    public void do__6(PluginInfo pluginInfo) {
        super.do__6(pluginInfo);
        String pkgName = pluginInfo.getPackageName();
        int version = pluginInfo.getVersion();
        Aiolos.getInstance().recordEvent("29e18fa7-51fa-4cf0-878b-99251f7095c1", pkgName, version + "");
    }
}
