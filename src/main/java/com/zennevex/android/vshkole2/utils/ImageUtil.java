/*
 * Stacks two bitmaps vertically, bmp1 on top and bmp2 below, in a new RGB_565 bitmap. The result
 * is as wide as the wider input and as tall as both; for example, 100×50 over 80×30 gives 100×80.
 */
package com.zennevex.android.vshkole2.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class ImageUtil {
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        // When either input is null, the other is returned as the same object, not a copy.
        if (bmp1 == null && bmp2 == null){
            return null;
        }
        if (bmp1 == null) {
            return bmp2;
        }
        if (bmp2 == null) {
            return bmp1;
        }
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth() > bmp2.getWidth() ?
                bmp1.getWidth() : bmp2.getWidth(), bmp1.getHeight() + bmp2.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = bmOverlay != null ? new Canvas(bmOverlay) : new Canvas();
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, bmp1.getHeight(), null);
        return bmOverlay;
    }


}
