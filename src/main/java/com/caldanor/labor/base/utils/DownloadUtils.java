/*
 * Downloads one file per call into the app's external "uniDocument" directory, overwriting any
 * file with the same name. Progress, success and failure go to an OnDownloadListener together with
 * the caller's moduleName. The request runs asynchronously through enqueue, and the body is
 * streamed to disk in 8 KB chunks. onDownloadSuccess fires only after both streams have closed.
 */
package com.caldanor.labor.base.utils;

import com.caldanor.labor.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 小程序包下载，存到 getExternalFilesDir("uniDocument")/&lt;fileName&gt;。回调都在下载线程上。
 */
public class DownloadUtils {
    private static DownloadUtils downloadUtils;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    /**
     * Returns the shared instance, creating it on the first call, so downloads share its one
     * OkHttpClient.
     */
    public static DownloadUtils get() {
        if (downloadUtils == null) {
            synchronized (DownloadUtils.class) {
                downloadUtils = new DownloadUtils();
            }
        }
        return downloadUtils;
    }

    public void download(String url, final String fileName, final String moduleName, final OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL makes Request.Builder throw IllegalArgumentException. Failure is
            // then reported at once on the caller's thread, not on the download thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed(e, moduleName);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e, moduleName);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = BaseApplication.instance().getExternalFilesDir("uniDocument");
                File file = new File(dir, fileName);
                try (ResponseBody body = response.body()) {
                    // A non-2xx status becomes an IOException such as "HTTP 404", so it takes the
                    // same failure path as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long sum = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Percent done, computed in long so the multiplication cannot
                                // overflow: 500 of 2,000 bytes gives 25. It is reported after
                                // every chunk, so the same value can repeat. With no known length
                                // (contentLength -1) no progress is reported at all.
                                listener.onDownloading((int) (sum * 100 / total), moduleName);
                            }
                        }
                    }
                    // Runs after try-with-resources has closed the output, so the file is complete
                    // when the listener receives it.
                    listener.onDownloadSuccess(file, moduleName);
                } catch (IOException e) {
                    listener.onDownloadFailed(e, moduleName);
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file, String moduleName);

        /**
         * @param progress 0-100
         */
        void onDownloading(int progress, String moduleName);

        void onDownloadFailed(Exception e, String moduleName);
    }
}
