/*
 * Blurs a bitmap with RenderScript's intrinsic blur, writing into a new ARGB_8888 bitmap of the
 * source's size and returning that new bitmap.
 */
package com.caldanor.labor.hbgh;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {
    public static Bitmap applyBlur(Context context, Bitmap bitmapSrc, int blurRadius) {
        RenderScript rs = RenderScript.create(context);

        // 从源Bitmap获取一个bitmap输出
        Bitmap output = Bitmap.createBitmap(bitmapSrc.getWidth(), bitmapSrc.getHeight(), Bitmap.Config.ARGB_8888);

        // Input and output use separate allocations, so the blur reads the source while writing
        // into the new bitmap.
        Allocation input = Allocation.createFromBitmap(rs, bitmapSrc);
        Allocation outputAllocation = Allocation.createFromBitmap(rs, output);

        // 创建ScriptIntrinsicBlur实例
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(blurRadius); // 模糊半径，取值范围0-25

        script.setInput(input);
        script.forEach(outputAllocation);

        outputAllocation.copyTo(output);

        // 释放资源
        bitmapSrc.recycle();
        rs.destroy();

        return output;
    }
}
