/*
 * Image helpers: draws a CODE_128 barcode into a bitmap through QRCodeUtils.toBitmap, reads a
 * photo's Exif rotation and rotates a file in place. readPictureDegree returns one of the angles
 * rotateImage takes, so its result can be passed straight to it.
 */
package com.caldanor.labor.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 图片处理：条形码、旋转角度
 */
public class BitmapUtils {

    /**
     * 生成 CODE_128 条形码，800x200，白底
     */
    public static Bitmap createOneDcode(String content, int color) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // No quiet zone is added, so the bars span the whole 800-pixel width.
        hints.put(EncodeHintType.MARGIN, 0);
        return QRCodeUtils.toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, 800, 200, hints), color);
    }

    /**
     * 读取图片 Exif 中的旋转角度：0、90、180 或 270
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped, transposed and undefined orientations all count as 0, as does a file
                // whose Exif data cannot be read.
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 把图片旋转 degree 度后写回原文件（JPEG），角度为 0 时不动
     */
    public static void rotateImage(int degree, File file) {
        if (degree == 0) {
            return;
        }
        // The whole image is decoded before the file is opened for writing, since FileOutputStream
        // empties the file as soon as it opens. A file that cannot be decoded is left untouched.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (OutputStream out = new FileOutputStream(file)) {
            // Always writes JPEG at quality 100, whatever the original format was.
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
