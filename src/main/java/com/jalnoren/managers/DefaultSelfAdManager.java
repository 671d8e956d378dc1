/*
 * Builds the default self-ad list from bundled assets. Each image file becomes one ad of type
 * DEFAULT_AD whose appKey is the file name without its extension and whose image path is the asset
 * path. A listing failure is logged and gives an empty array "[]".
 */
package com.jalnoren.managers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.utils.LogUtil;

import java.io.IOException;

public class DefaultSelfAdManager {
    private static final DefaultSelfAdManager instance = new DefaultSelfAdManager();

    public static DefaultSelfAdManager get() {
        return instance;
    }

    /**
     * The default self-ads as a JSON array of ad data: one per image in the assets under
     * C.Path.DEFAULT_SELFAD_RESOURCES_PATH, the image named by the package of the app it shows.
     */
    public String getIntroduction() {
        JsonArray ads = new JsonArray();
        String dir = C.Path.DEFAULT_SELFAD_RESOURCES_PATH;
        try {
            // The path is expected to end in "/". It is dropped for listing the folder and kept
            // when building each ad's image path.
            for (String name : App.get().getAssets().list(dir.substring(0, dir.length() - 1))) {
                JsonObject ad = new JsonObject();
                ad.addProperty("adType", C.PluginAdType.DEFAULT_AD);
                // Every asset name must contain a dot; a name without one makes substring(0, -1)
                // throw, and that exception is not caught here. Example: "pkg.name.png" gives the
                // appKey "pkg.name".
                ad.addProperty("appKey", name.substring(0, name.lastIndexOf('.')));
                ad.addProperty("localImagePath", dir + name);
                ads.add(ad);
            }
        } catch (IOException e) {
            // Only a listing IOException lands here, and the ads collected before it are still
            // returned.
            LogUtil.e("default self-ads: " + e);
        }
        return ads.toString();
    }
}
