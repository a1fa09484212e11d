package com.zennevex.android.vshkole2.utils;

import android.graphics.Bitmap;

import com.zennevex.android.vshkole2.model.Image;

/**
 * Downloads and decodes one image on its own thread; start() it and join() it before getBitmap.
 */
public class BitmapLoader extends Thread {

    private String url;
    private Bitmap bitmap;

    public BitmapLoader(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        Image image = new Image(url);
        image.loadImage();
        bitmap = image.getBitmap();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Draws this image above the given one, as MassiveImageLoader stacks saved pages.
     */
    public Bitmap overlay(Bitmap below) {
        return ImageUtil.overlay(bitmap, below);
    }

    /**
     * Drops the reference only: the merged result may be this very bitmap.
     */
    public void freeUpMemory() {
        bitmap = null;
    }
}
