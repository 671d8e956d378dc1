/*
 * Reads and writes the parent settings kept in the key chain: the baby's info shown in a dialog,
 * the rest schedule passed to and from the game as JSON, and a once-only prompt to update the
 * baby's info. Dialogs are built on the UI thread over the current activity. The schedule's JSON
 * field names are the key chain keys themselves, so the output of getPersonalizedSchedule can be
 * fed back to updateTakeEffect.
 */
package com.jalnoren.plugins.pao;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.managers.TimerManager;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.SpUtil;
import com.jalnoren.utils.UIUtil;

/**
 * The parent center: the baby's stored info, the play time and the rest schedule the parents set.
 */
public class ParentCenterPao {
    /**
     * The stored values of the schedule; each key is also its field in the schedule's JSON.
     */
    private static final String[] SCHEDULE = {C.Keychain.REST_SETTING_STATE, C.Keychain.REST_WAKETIME,
            C.Keychain.REST_SLEEPTIME, C.Keychain.REST_TIME_NEW};

    /**
     * Keeps the time the game was left under C.SP.END_TIME.
     */
    public static void exitGameEvents() {
        // The time is stored in milliseconds since the epoch and written synchronously with
        // commit.
        SpUtil.commitString(C.SP.END_TIME, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * A plain dialog with the baby's name and birthday and the minutes played.
     */
    public static void showParentCenter(String from) {
        // Values are read when the dialog is built on the UI thread, not at call time.
        final KeyChainUtil keyChain = KeyChainUtil.get();
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The timer's milliseconds divided by 60000 give the minutes placed in the
                // message.
                new AlertDialog.Builder(App.get().getCurrentAct()).setTitle(R.string.parent_center)
                        .setMessage(App.get().getString(R.string.parent_center_info,
                                keyChain.getKeyChain(C.Keychain.USER_NICKNAME), keyChain.getKeyChain(C.Keychain.USER_BIRTH),
                                TimerManager.get().getGameTime() / 60000))
                        .setPositiveButton(R.string.yes, null).show();
            }
        });
    }

    /**
     * The stored schedule as JSON, e.g. {"isOpen":"1","wakeTime":"07:00","sleepTime":"21:00","restTime_new":"20"}.
     */
    public static String getPersonalizedSchedule() {
        JsonObject schedule = new JsonObject();
        // Fields are written in SCHEDULE order.
        for (String key : SCHEDULE) {
            schedule.addProperty(key, KeyChainUtil.get().getKeyChain(key));
        }
        return schedule.toString();
    }

    /**
     * Stores the schedule fields that info (JSON as getPersonalizedSchedule gives it) holds.
     */
    public static void updateTakeEffect(String info) {
        // info must be a JSON object. Fields not in SCHEDULE are ignored, and a missing field
        // leaves its stored value as it was, so an object holding only the wake time field changes
        // only that value.
        JsonObject schedule = JsonParser.parseString(info).getAsJsonObject();
        for (String key : SCHEDULE) {
            if (schedule.has(key)) {
                KeyChainUtil.get().setKeyChain(key, schedule.get(key).getAsString());
            }
        }
    }

    /**
     * "1" when the box channel has apps for the treasure chest, else "0".
     */
    public static String isShowTreasureChest() {
        // Only the raw stored data is tested, so this answers "1" even when every listed app is
        // installed; BoxPao.isOpenLocalBox is the check that filters out installed apps.
        return TextUtils.isEmpty(BoxPao.getBoxChannelData()) ? "0" : "1";
    }

    /**
     * On the first call only, asks in a plain dialog to update the baby's info; its button opens
     * the parent verify, whose success opens the parent center. "1" when shown, else "0".
     */
    public static String showUpdateBabyInfoDialog() {
        // Any non-empty flag value counts as already shown.
        if (!TextUtils.isEmpty(KeyChainUtil.get().getKeyChain(C.Keychain.FIRST_OPEN_UPDATE_BABY_INFO_DIALOG))) {
            return "0";
        }
        // The flag is set before the dialog is posted, so later calls answer "0" even if this
        // dialog never appears or is refused.
        KeyChainUtil.get().setKeyChain(C.Keychain.FIRST_OPEN_UPDATE_BABY_INFO_DIALOG, "1");
        UIUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(App.get().getCurrentAct()).setTitle(R.string.update_baby_title)
                        .setMessage(R.string.update_baby_message).setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                VerifyPao.showVerify(C.VerifyKind.TITLE_PARENT, C.RequestCode.UPDATEBABY_VERIFY,
                                        C.VerifyPlace.PARENTCENTER);
                            }
                        }).show();
            }
        });
        return "1";
    }
}
