/*
 * Looks up the plugin registered as "Verify" on every call and forwards kind, requestCode and
 * place unchanged; with none registered the call does nothing.
 */
package com.jalnoren.plugins.pao;

import com.jalnoren.managers.PluginManager;
import com.jalnoren.plugins.interfaces.IVerify;

/**
 * Hands the verify call to the Verify plugin, when this build has it.
 */
public class VerifyPao {

    public static void showVerify(int kind, int requestCode, String place) {
        IVerify plugin = (IVerify) PluginManager.get().getPlugin("Verify");
        if (plugin != null) {
            plugin.showVerify(kind, requestCode, place);
        }
    }
}
