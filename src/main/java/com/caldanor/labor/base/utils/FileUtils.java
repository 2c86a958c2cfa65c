/*
 * Downloads images asynchronously with one shared OkHttpClient into the app's external Pictures
 * directory. savePicture starts two independent downloads, one for a module's normal icon and one
 * for its active icon. downLoadFile fixes the target file first, then streams a successful
 * response into it. Failures are only printed, so callers get no result or callback and must check
 * for the file later.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;
import android.os.Environment;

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

/**
 * 图片下载到应用的 Pictures 目录（getExternalFilesDir(DIRECTORY_PICTURES)），在后台线程进行
 */
public class FileUtils {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 保存模块图标：&lt;moduleCode&gt;_icon.png 和 &lt;moduleCode&gt;_active_icon.png
     */
    public static void savePicture(Context context, String moduleCode, String icon, String iconActive) {
        downLoadFile(context, icon, moduleCode + "_icon.png");
        downLoadFile(context, iconActive, moduleCode + "_active_icon.png");
    }

    /**
     * 下载 url 存为 fileName，已有同名文件时覆盖
     */
    public static void downLoadFile(Context context, String url, String fileName) {
        // The target path is fixed before the request is sent. Once a successful response arrives,
        // FileOutputStream empties any file already at that path before writing.
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response writes nothing and leaves any earlier file as it was.
                if (response.isSuccessful()) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                }
                // Closes the response on both the success and the non-success path.
                response.close();
            }
        });
    }
}
