/*
 * Keeps one DownloadInfo per target path and runs its transfer on a three-thread pool. download or
 * getDownloadInfo finds or creates the record, dlJarWithPool marks it WAIT and queues fetch, and
 * fetch streams the body while the state stays START. pause, remove and cancel act only by
 * changing that state, which the copy loop checks before every read. progress, fail and set store
 * the outcome through SpUtil and tell the listener. The apk methods wrap these, with the package
 * name as key and a fixed folder as path.
 */
package com.jalnoren.utils.downloadutils;

import com.jalnoren.app.C;
import com.jalnoren.utils.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads over HTTP on a small pool of threads. A download goes into its path + ".temp" and is
 * renamed to its path when complete, so a paused or broken one resumes from the bytes it has
 * (Range). Its percent is kept under C.SP.LUA_DL_PROGRESS_HEAD + key (-1 after a failure, with the
 * error code under C.SP.LUA_DL_ERRORCODE_HEAD + key).
 */
public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    private final ExecutorService pool = Executors.newFixedThreadPool(3);
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Every download of this process by path.
     */
    private final Map<String, DownloadInfo> infos = new ConcurrentHashMap<>();

    public static DownloadManager get() {
        return instance;
    }

    public interface DownloadListener {
        void doDownload(DownloadInfo info);
    }

    public DownloadInfo getDownloadInfo(String url, String suffix, String name, String dir) {
        return info(url, dir + name + suffix, name);
    }

    /**
     * Reuses the record of a path so that state and progress carry across calls, and replaces only
     * its url. A second download of the same path from a new url therefore continues the same
     * record and temp file with that url.
     */
    private DownloadInfo info(String url, String path, String key) {
        DownloadInfo info = infos.get(path);
        if (info == null) {
            info = new DownloadInfo(path, key);
            infos.put(path, info);
        }
        info.url = url;
        return info;
    }

    /**
     * Downloads on the pool unless it runs already, telling the listener when it starts (7), fails
     * (4) or completes (5).
     */
    public void dlJarWithPool(final DownloadInfo info, DownloadListener listener) {
        // A second call while the first is queued or transferring returns here instead of queuing
        // another fetch.
        if (info.running()) {
            return;
        }
        info.listener = listener;
        // WAIT is set on the caller's thread, so a pause that comes before the pool thread runs
        // makes fetch return at once.
        info.state = DownloadInfo.WAIT;
        pool.execute(new Runnable() {
            @Override
            public void run() {
                fetch(info);
            }
        });
    }

    /**
     * Starts or resumes the download of url into path, its progress kept under key.
     */
    public void download(String url, String path, String key) {
        dlJarWithPool(info(url, path, key), null);
    }

    /**
     * Pauses the running download of key, or all of them when key is null.
     */
    public void pause(String key) {
        for (DownloadInfo info : infos.values()) {
            if ((key == null || key.equals(info.key)) && info.running()) {
                info.state = DownloadInfo.PAUSE;
            }
        }
    }

    /**
     * Stops the download of key and removes its file (at path when it is not one of this process)
     * and its progress.
     */
    public void remove(String key, String path) {
        // Every record with the key is cancelled, and its own path replaces the given one. The
        // given path is used only when this process holds no record for the key.
        for (DownloadInfo info : infos.values()) {
            if (key.equals(info.key)) {
                info.state = DownloadInfo.CANCEL;
                path = info.path;
            }
        }
        clear(key, path);
    }

    private void clear(String key, String path) {
        new File(path).delete();
        new File(path + C.FileSuffixName.TEMP).delete();
        SpUtil.remove(C.SP.LUA_DL_PROGRESS_HEAD + key);
        SpUtil.remove(C.SP.LUA_DL_ERRORCODE_HEAD + key);
    }

    private void fetch(DownloadInfo info) {
        // The lock on the record keeps two fetches of the same path from writing one temp file
        // together.
        synchronized (info) {
            // A pause or cancel that came while the task was queued leaves a state other than
            // WAIT, and the task ends without a request.
            if (info.state != DownloadInfo.WAIT) {
                return;
            }
            File temp = new File(info.path + C.FileSuffixName.TEMP);
            temp.getParentFile().mkdirs();
            // The bytes already in the temp file decide where to resume. This is 0 when the file
            // does not exist.
            long done = temp.length();
            Request.Builder request = new Request.Builder();
            if (done > 0) {
                request.header("Range", "bytes=" + done + "-");
            }
            try (Response response = client.newCall(request.url(info.url).build()).execute()) {
                if (!response.isSuccessful()) {
                    fail(info, response.code(), response.message());
                    return;
                }
                // A 200 instead of 206 means the server ignored the Range and sends the whole
                // file. Counting restarts at 0, and the stream opened below overwrites instead of
                // appending.
                if (response.code() != 206) {
                    done = 0;
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                long total = done + length;
                if (info.state == DownloadInfo.WAIT) {
                    // With an unknown length (-1) the last percent is kept, and a -1 from a
                    // failure becomes 0. Otherwise, e.g. 300 bytes on disk plus 700 announced
                    // gives 300 * 100 / 1000 = 30.
                    progress(info, length < 0 ? Math.max(info.progress, 0) : (int) (done * 100 / Math.max(total, 1)));
                    set(info, DownloadInfo.START);
                }
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp, done > 0)) {
                    // The state is read before every read call, so a pause or cancel stops the
                    // copy after at most one more chunk of 8192 bytes.
                    for (int n; info.state == DownloadInfo.START && (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // 100 only once the file stands under its own name
                        int percent = (int) Math.min(99, done * 100 / Math.max(total, done));
                        // The percent is stored only when it changes: with a total of 1000000,
                        // 5000 bytes give 0 and write nothing new. If the server sends more than
                        // announced, total is raised to done.
                        if (length >= 0 && percent != info.progress) {
                            progress(info, percent);
                        }
                    }
                }
                // The streams are closed by now, so a cancel that came during the copy deletes a
                // temp file nothing writes to.
                if (info.state == DownloadInfo.CANCEL) {
                    clear(info.key, info.path);
                }
                // A pause leaves the temp file in place for the next Range request.
                if (info.state != DownloadInfo.START) {
                    return;
                }
                File file = new File(info.path);
                file.delete();
                if (!temp.renameTo(file)) {
                    throw new IOException("can't rename " + temp);
                }
                progress(info, 100);
                set(info, DownloadInfo.COMPLETE);
            } catch (Exception e) {
                fail(info, -1, e.toString());
            }
        }
    }

    /**
     * Updates the record and the stored value together, which is what getApkDlProgress reads.
     */
    private void progress(DownloadInfo info, int percent) {
        info.progress = percent;
        SpUtil.putString(C.SP.LUA_DL_PROGRESS_HEAD + info.key, String.valueOf(percent));
    }

    private void fail(DownloadInfo info, int code, String message) {
        info.errorCode = code;
        info.errorInfo = message;
        SpUtil.putString(C.SP.LUA_DL_ERRORCODE_HEAD + info.key, String.valueOf(code));
        progress(info, -1);
        set(info, DownloadInfo.FAIL);
    }

    private void set(DownloadInfo info, int state) {
        info.state = state;
        if (info.listener != null) {
            info.listener.doDownload(info);
        }
    }

    /**
     * Stops the download of url and removes its file.
     */
    public void cancel(String url) {
        for (DownloadInfo info : infos.values()) {
            if (url.equals(info.url)) {
                remove(info.key, info.path);
            }
        }
    }

    /**
     * Downloads a file into the folder path as name.
     */
    public void singleDownload(String url, String type, String path, String name) {
        download(url, new File(path, name).getPath(), name);
    }

    /**
     * Where the apk of a package is downloaded.
     */
    public static String getApkPath(String packageName) {
        return C.Path.APK_PATH + "/" + packageName + C.FileSuffixName.APK;
    }

    /**
     * Downloads the apk of the package (key of its progress); a retry starts it anew.
     */
    public void dlApk(String adType, String url, String packageName, boolean isReTry) {
        // A retry deletes the partial and finished files and the stored progress first, so the new
        // fetch sends no Range.
        if (isReTry) {
            removeApk(packageName);
        }
        download(url, getApkPath(packageName), packageName);
    }

    public void dlApk(String adType, String url, String packageName) {
        dlApk(adType, url, packageName, false);
    }

    public void removeApk(String packageName) {
        remove(packageName, getApkPath(packageName));
    }

    /**
     * Percent downloaded of the package's apk, "0" when none.
     */
    public String getApkDlProgress(String adType, String packageName) {
        return SpUtil.getString(C.SP.LUA_DL_PROGRESS_HEAD + packageName, "0");
    }

    /**
     * As above, "0" when this process downloads the package's apk from another url.
     */
    public String getApkDlProgress(String adType, String packageName, String url) {
        for (DownloadInfo info : infos.values()) {
            // Any record of the package with a different url makes the answer "0", whatever is
            // stored.
            if (packageName.equals(info.key) && !url.equals(info.url)) {
                return "0";
            }
        }
        return getApkDlProgress(adType, packageName);
    }
}
