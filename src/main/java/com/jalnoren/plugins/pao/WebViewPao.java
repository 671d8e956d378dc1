package com.jalnoren.plugins.pao;

import com.jalnoren.app.C;
import com.jalnoren.app.UmKey;
import com.jalnoren.umeng.UmengAnalytics;
import com.jalnoren.utils.ApkUtil;
import com.jalnoren.utils.SpUtil;

/**
 * Opens stored web pages in the browser, and the activity card: a page with a code, stored under
 * ACTIVITY_CARD_URL and ACTIVITY_CARD_CODE.
 */
public class WebViewPao {
    private static final String CARD_URL = "ACTIVITY_CARD_URL";
    private static final String CARD_CODE = "ACTIVITY_CARD_CODE";

    /** Opens the page stored under C.SP.WEBVIEW_URL; none stored opens nothing. */
    public static void openWebNavigator(int num) {
        browse(SpUtil.getString(C.SP.WEBVIEW_URL, ""));
    }

    /** Opens the activity card's page and counts the click with the card's code. */
    public static void showCardActivity() {
        if (browse(SpUtil.getString(CARD_URL, ""))) {
            UmengAnalytics.get().sendEvent(UmKey.ParentCenter.ACTIVITY_CARD_CLICK, getActivityCardCode());
        }
    }

    /** "1" when an activity card is stored, else "0". */
    public static String isShowCardActivity() {
        return SpUtil.getString(CARD_URL, "").isEmpty() ? C.RequestState.FAIL : C.RequestState.SUCCESS;
    }

    public static String getActivityCardCode() {
        return SpUtil.getString(CARD_CODE, "");
    }

    private static boolean browse(String url) {
        if (url.isEmpty()) {
            return false;
        }
        ApkUtil.openBrowser(url, C.RequestCode.REQUSET_OPEN_BROWSER);
        return true;
    }
}
