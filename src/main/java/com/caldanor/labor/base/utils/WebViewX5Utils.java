/*
 * Shared setup for android.webkit WebView: page settings, a progress bar, back-key handling, host
 * extraction, and finding the media-store Uri for an image file. webShowProgressBar installs a new
 * WebChromeClient, which replaces any client set before it; a later setWebChromeClient call
 * replaces it in turn.
 */
package com.caldanor.labor.base.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.io.File;

/**
 * WebView 公共设置（android.webkit）
 */
public class WebViewX5Utils {

    public static void webSetting(Context context, WebView webView, boolean javaScriptEnabled) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode lays the page out at its viewport width and
        // zooms out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Compatibility mode lets an https page load some http content, such as images.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 加载进度显示在 progressBar 上，加载完成后隐藏
     */
    public static void webShowProgressBar(final ProgressBar progressBar, WebView webView) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar reappears whenever progress drops below 100, as happens when the next
                // page starts loading.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * 网页能后退就后退，否则关闭页面；总是返回 true（按键已处理）
     */
    public static boolean webCanGoBack(Activity activity, WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
        return true;
    }

    /**
     * 如 https://a.b.com/x?y=1 -> https://a.b.com
     */
    public static String getHostName(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost();
    }

    /**
     * 图片文件对应的媒体库 content:// Uri，媒体库中没有时先插入
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // The lookup matches the file's absolute path against the DATA column. The first row's _ID
        // is appended to the base Uri, so id 42 gives .../images/media/42.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
            }
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        // insert returns the Uri of the new row, or null when the provider does not create one.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
