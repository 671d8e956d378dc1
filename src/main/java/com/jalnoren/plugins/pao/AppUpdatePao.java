/*
 * Checks the update server for a newer build of this app. getUpdateInfo sends an async GET with
 * the app's package, version code and channel. OkHttp answers on its own thread; a successful body
 * is stored in the keychain, and the listener is then called on the UI thread. selfUpdate turns
 * the answer into a yes/no dialog whose yes button passes the same answer to
 * JalnorenUpdatePao.launch; only a manual check shows toasts when there is no update or the check
 * fails.
 */
package com.jalnoren.plugins.pao;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.jalnoren.R;
import com.jalnoren.app.App;
import com.jalnoren.app.C;
import com.jalnoren.listeners.AppUpdateListener;
import com.jalnoren.utils.KeyChainUtil;
import com.jalnoren.utils.ToastUtil;
import com.jalnoren.utils.UIUtil;
import com.jalnoren.utils.UrlUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the update server (GET api/app/update) for the newest release of this app.
 */
public class AppUpdatePao {
    /**
     * One client is shared by every request, so its connection pool and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Offers a newer release in a plain dialog; a manual check also tells when there is none or
     * the check failed.
     */
    public static void selfUpdate(final boolean isManual) {
        // The self-check sends an empty cfg and lock 0.
        getUpdateInfo("", 0, new AppUpdateListener() {
            @Override
            public void onSuccess(final String info) {
                // Whether to offer the update is decided by JalnorenUpdatePao.isNewer from the raw
                // server answer.
                if (JalnorenUpdatePao.isNewer(info)) {
                    // The dialog is attached to the activity that is current when the answer
                    // arrives.
                    new AlertDialog.Builder(App.get().getCurrentAct()).setTitle(R.string.update_title)
                            .setMessage(R.string.update_message).setNegativeButton(R.string.no, null)
                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    JalnorenUpdatePao.launch(info);
                                }
                            }).show();
                } else if (isManual) {
                    ToastUtil.toastShort(UIUtil.getString(R.string.update_none));
                }
            }

            @Override
            public void onFail(String error) {
                // An automatic check fails silently.
                if (isManual) {
                    ToastUtil.toastShort(UIUtil.getString(R.string.update_failed));
                }
            }
        });
    }

    /**
     * Sends this app's package, version and channel with cfg and lock; keeps the answer under
     * C.Keychain.PC_UPDATEINFO and hands it to the listener on the UI thread.
     */
    public static void getUpdateInfo(String cfg, int lock, final AppUpdateListener listener) {
        App app = App.get();
        // The query values are URL-encoded by HttpUrl. A malformed base URL makes HttpUrl.get
        // throw here, before any request is sent.
        HttpUrl url = HttpUrl.get(UrlUtil.getBaseUrl() + "api/app/update").newBuilder()
                .addQueryParameter("package", app.packName)
                .addQueryParameter("versionCode", String.valueOf(app.versionCode))
                .addQueryParameter("channel", app.channel)
                .addQueryParameter("cfg", cfg)
                .addQueryParameter("lock", String.valueOf(lock)).build();
        // enqueue returns at once, and both callbacks run on OkHttp's worker threads, not the UI
        // thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(null, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body first, which also closes the response on every path.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    // Only a successful answer replaces the stored update info; failures leave the
                    // previous one.
                    KeyChainUtil.get().setKeyChain(C.Keychain.PC_UPDATEINFO, body);
                    answer(body, null);
                } else {
                    answer(null, "HTTP " + response.code());
                }
            }

            // Exactly one of info or error is non-null, and the listener always runs on the UI
            // thread.
            private void answer(final String info, final String error) {
                UIUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (info != null) {
                            listener.onSuccess(info);
                        } else {
                            listener.onFail(error);
                        }
                    }
                });
            }
        });
    }
}
