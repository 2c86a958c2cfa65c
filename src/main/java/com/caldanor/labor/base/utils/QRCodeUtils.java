/*
 * Renders QR codes with zxing into bitmaps on a white background, using UTF-8 and a 1-module quiet
 * zone. The public builders all go through create, which sets the error-correction level. create
 * then calls toBitmap, which paints set modules in the chosen color; BitmapUtils also calls
 * toBitmap for barcodes. An encoding failure is printed and returns null.
 */
package com.caldanor.labor.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing），白底
 */
public class QRCodeUtils {

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, Color.BLACK);
    }

    /**
     * 编码失败返回 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, int color) {
        return create(content, width, height, color, ErrorCorrectionLevel.M);
    }

    /**
     * 中间放 logo（边长为二维码的 1/5），用最高纠错级别
     */
    public static Bitmap createQRCodeWithLogo(String content, int size, Bitmap logo) {
        Bitmap bitmap = create(content, size, size, Color.BLACK, ErrorCorrectionLevel.H);
        if (bitmap != null && logo != null) {
            // The logo is a centered square one fifth of the side: size 500 gives logoSize 100,
            // drawn from 200 to 300 on both axes. Level H lets the code still scan with those
            // modules covered.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    private static Bitmap create(String content, int width, int height, int color, ErrorCorrectionLevel level) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, level);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // The matrix is at least the requested size, and larger if the content needs more
            // modules. The bitmap takes the matrix's size.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix, color);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    static Bitmap toBitmap(BitMatrix matrix, int color) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major packing: pixel (x, y) goes to index y * w + x, as setPixels with
                // stride w expects.
                pixels[y * w + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
