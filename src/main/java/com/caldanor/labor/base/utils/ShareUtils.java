/*
 * Shows a share panel whose three buttons call the caller's callbacks, and sends web-page shares
 * to WeChat through the shared API object from WxUtils. The two sharePageToWx overloads differ
 * only in where the thumbnail bitmap comes from: a local resource or a downloaded image. Both pass
 * it to send, which builds the page object, the message and the request, and uses the scene value
 * to choose between a chat and the timeline.
 */
package com.caldanor.labor.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldanor.labor.base.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.InputStream;
import java.net.URL;

/**
 * 分享面板和分享网页到微信
 */
public class ShareUtils {
    /**
     * Edge length in pixels of the thumbnail. send scales every thumbnail to a 150 by 150 square,
     * whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    public static void showShareDialog(Context context, OnShareQqListener qqListener,
                                       OnShareWeChatFriendListener friendListener, OnShareWeChatSpaceListener spaceListener) {
        // Each button calls only its own listener, and only when it is clicked.
        ShareDialog dialog = ShareDialog.show(context, true);
        dialog.SetQQClickListener(view -> qqListener.onQq());
        dialog.SetWeChatFriendClickListener(view -> friendListener.onWeChatFriend());
        dialog.SetWeChatSpaceClickListener(view -> spaceListener.onWeChatSpace());
    }

    /**
     * 缩略图为本地资源
     *
     * @param scene 0 微信好友，1 朋友圈
     */
    public static void sharePageToWx(Context context, String url, String title, String description, int thumbRes, int scene) {
        send(url, title, description, BitmapFactory.decodeResource(context.getResources(), thumbRes), scene);
    }

    /**
     * 缩略图为网络图片，在后台线程下载后分享
     */
    public static void sharePageToWx(Context context, String url, String title, String description, String thumbUrl, int scene) {
        // Android forbids network reads on the main thread, so the download and the send run on a
        // new thread. If the download or decoding fails, thumb stays null and the page is still
        // shared, without a thumbnail.
        new Thread(() -> {
            Bitmap thumb = null;
            try (InputStream in = new URL(thumbUrl).openStream()) {
                thumb = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            send(url, title, description, thumb, scene);
        }).start();
    }

    private static void send(String url, String title, String description, Bitmap thumb, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time keeps transaction ids distinct for shares made in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline; 0 and every other value send to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WxUtils.getWxApi().sendReq(req);
    }

    public interface OnShareQqListener {
        void onQq();
    }

    public interface OnShareWeChatFriendListener {
        void onWeChatFriend();
    }

    public interface OnShareWeChatSpaceListener {
        void onWeChatSpace();
    }
}
