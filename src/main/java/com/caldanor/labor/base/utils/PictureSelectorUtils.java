/*
 * Opens the PictureSelector gallery from an Activity with a common set of options: the engine from
 * GlideEngine.createGlideEngine(), a three-column grid, a camera entry, compression and an aspect
 * ratio. Each method starts the picker with forResult, so the chosen media comes back to the
 * activity's onActivityResult under the request code. The methods differ in media type (images
 * only or all), the crop switch, the ratio, the WebP setting, and whether the request code is
 * fixed at 188 or passed in.
 */
package com.caldanor.labor.base.utils;

import android.app.Activity;

import com.caldanor.labor.base.net.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectorUtils {
    private static PictureSelectorUtils pictureSelectorUtils;

    /**
     * Lazily creates the instance on the first call. The class has no fields, so any instance
     * opens the same pickers.
     */
    public static PictureSelectorUtils getInstance() {
        if (null == pictureSelectorUtils) {
            synchronized (PictureSelectorUtils.class) {
                pictureSelectorUtils = new PictureSelectorUtils();
            }
        }
        return pictureSelectorUtils;
    }

    /**
     * The request code is fixed at 188, so the caller's onActivityResult must match on 188. Crop
     * is not set here and stays at the library's setting.
     */
    public void openAlbum(Activity activity, int count) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(count)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)
                .forResult(188);
    }

    /**
     * Same as the two-argument openAlbum but also sets isWebp(false); results still arrive under
     * 188.
     */
    public void openAlbumReport(Activity activity, int count) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(count)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)
                .isWebp(false)
                .forResult(188);
    }

    /**
     * Like the two-argument form, but the caller chooses the request code, which lets one activity
     * tell several pickers apart.
     */
    public void openAlbum(Activity activity, int count, int RequestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(count)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)
                .forResult(RequestCode);
    }

    public void openAlbum(Activity activity, int count, boolean openCut, int RequestCode) {
        // The two branches differ only in the value passed to isEnableCrop, so the result equals
        // passing openCut directly; the ratio stays 1:1.
        if (openCut) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(count)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .isEnableCrop(true) // 是否裁剪
                    .withAspectRatio(1, 1)
                    .forResult(RequestCode);
        } else {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(count)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .isEnableCrop(false) // 是否裁剪
                    .withAspectRatio(1, 1)
                    .forResult(RequestCode);
        }

    }

    public void openAlbum(Activity activity, int count, boolean openCut, int aspectRatioX,int aspectRatioY, int RequestCode) {
            // The crop switch and ratio come from the caller, for example aspectRatioX 16 with
            // aspectRatioY 9 sets a 16:9 ratio; the other options match the forms above.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(count)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .isEnableCrop(openCut) // 是否裁剪
                    .withAspectRatio(aspectRatioX, aspectRatioY)
                    .forResult(RequestCode);

    }

    public void openAlbumMarryLogo(Activity activity, int count, boolean openCut, int aspectRatioX,int aspectRatioY, int RequestCode) {
        // Same as the caller-ratio openAlbum plus isWebp(false).
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(count)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮
                .isCompress(true)// 是否压缩
                .isEnableCrop(openCut) // 是否裁剪
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .isWebp(false)
                .forResult(RequestCode);

    }

    public void openAlbumOfAll(Activity activity, int count, boolean openCut, int RequestCode) {
        // PictureMimeType.ofAll() lets the gallery list every media type it supports, not only
        // images. The two branches again differ only in isEnableCrop.
        if (openCut) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(count)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .isEnableCrop(true) // 是否裁剪
                    .withAspectRatio(1, 1)
                    .forResult(RequestCode);
        } else {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(count)// 最大图片选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isCamera(true)// 是否显示拍照按钮
                    .isCompress(true)// 是否压缩
                    .isEnableCrop(false) // 是否裁剪
                    .withAspectRatio(1, 1)
                    .forResult(RequestCode);
        }

    }
}
