/*
 * Derives the user's age from the keychain's birth year, and opens the app's chat group page
 * through an intent.
 */
package com.jalnoren.utils;

import android.content.Intent;
import android.net.Uri;

import com.jalnoren.app.C;

import java.util.Calendar;

public class UserUtil {
    /**
     * The child's age in years from the birth year kept in the keychain, or {@link C.Keychain#ALL_AGE}
     * while none is kept.
     */
    public static String getUserAge() {
        try {
            // An empty keychain value, or one that is not a number, throws here and yields
            // ALL_AGE; a year ten below the current one gives "10".
            int year = Integer.parseInt(KeyChainUtil.get().getKeyChain(C.Keychain.USER_BIRTH_YEAR));
            return String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - year);
        } catch (NumberFormatException e) {
            return C.Keychain.ALL_AGE;
        }
    }

    /**
     * Opens QQ's page for joining the app's QQ group (key: string qq_group_key).
     */
    public static void joinQQGroup() {
        // The inner address carrying the group key is encoded, so it survives as a single query
        // value of the outer scheme address.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url="
                + Uri.encode("http://qm.qq.com/cgi-bin/qm/qr?from=app&p=android&k=" + UIUtil.getString("qq_group_key"))));
        // Shows a toast with the bridge_no_qq string when no app takes the intent.
        if (!ApkUtil.start(intent, -1)) {
            ToastUtil.toastShort(UIUtil.getString("bridge_no_qq"));
        }
    }
}
