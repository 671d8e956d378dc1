/*
 * Process-wide singleton that holds two strings for the verification plugin: a title fetched from
 * the network and the text of the raw "data" resource. requestTitle enqueues an asynchronous call,
 * and on status "1" saveTitle keeps the first entry's pay-deblocking title. getTitle is therefore
 * null until a good response arrives, and it keeps the previous title when a response has none.
 * getRawData reads the resource on first use and caches it.
 */
package com.jalnoren.plugin.verify.manager;

import android.text.TextUtils;

import com.jalnoren.app.App;
import com.jalnoren.plugin.verify.R;
import com.jalnoren.plugin.verify.api.VerifyApiHolder;
import com.jalnoren.plugin.verify.bean.PayDeblockingBean;
import com.jalnoren.plugin.verify.bean.RequestTitleBean;
import com.jalnoren.utils.IOUtil;
import com.jalnoren.utils.LogUtil;
import com.jalnoren.utils.UrlUtil;
import com.jalnoren.utils.downloadutils.BBCallback;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyManager {

    private static final String TAG = "VerifyManager";
    private static volatile VerifyManager instance;
    private String title;
    private String rawData;

    private VerifyManager() {

    }

    /**
     * Double-checked locking: the volatile field makes the constructed instance visible to other
     * threads, and the second null check stops two threads that both passed the first check from
     * creating two instances.
     */
    public static VerifyManager getInstance() {
        if (instance == null) {
            synchronized (VerifyManager.class) {
                if (instance == null) {
                    instance = new VerifyManager();
                }
            }
        }
        return instance;
    }

    public void requestTitle() {
        // The call returns at once and the title is stored later on callback, so a getTitle right
        // after this still returns the old value.
        VerifyApiHolder.getVerifyApi().requestTitle(UrlUtil.getPayVerifyTitle()).enqueue(new BBCallback<RequestTitleBean>() {

            @Override
            protected void onSuccess(Call<RequestTitleBean> call, Response<RequestTitleBean> response) throws Exception {
                RequestTitleBean requestTitleBean = response.body();
                LogUtil.t(TAG + " = " + "onSuccess");
                LogUtil.t(TAG + " = " + "requestTitleBean = " + new Gson().toJson(requestTitleBean));
                // TextUtils.equals treats a null status as unequal, so only a literal "1" updates
                // the title.
                if (TextUtils.equals("1", requestTitleBean.getStatus())) {
                    saveTitle(requestTitleBean.getData());
                }
            }

            @Override
            protected void onFail(String error) throws Exception {
                LogUtil.t(TAG + " = " + "onFail");
            }
        });
    }

    /**
     * Only the first entry is used; a null or empty list, or a missing or empty title, leaves the
     * stored title unchanged.
     */
    private void saveTitle(List<RequestTitleBean.DataBean> data) {
        if (data != null && data.size() > 0 && data.get(0) != null) {
            PayDeblockingBean payDeblocking = data.get(0).getPayDeblocking();
            if (payDeblocking != null && !TextUtils.isEmpty(payDeblocking.getTitle())) {
                title = payDeblocking.getTitle();
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public String getRawData() {
        // The empty check means an empty resource, or a failed read that left rawData null, is
        // read again on every call.
        if (!TextUtils.isEmpty(rawData)) {
            return rawData;
        }
        BufferedReader bufferedReader = null;
        InputStreamReader isr = null;
        InputStream is = null;
        try {
            is = App.get().getResources().openRawResource(R.raw.data);
            isr = new InputStreamReader(is, "UTF-8");
            bufferedReader = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line breaks and nothing is added back, so lines "a" and "b"
                // become "ab".
                sb.append(line);
            }
            LogUtil.e(sb.toString());
            rawData = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtil.close(bufferedReader);
            IOUtil.close(isr);
            IOUtil.close(is);
        }
        return rawData;
    }
}
