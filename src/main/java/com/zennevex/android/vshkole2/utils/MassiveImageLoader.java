/*
 * Background task that builds one bitmap for an ImageView from one or more image pieces given as
 * URLs, and sets it on the view when done. For a book, only urls[0] is fetched. Otherwise the
 * pieces come from the database when present, or are all downloaded on parallel threads and merged
 * with BitmapLoader.overlay. resultBitmap carries the result from doInBackground to onPostExecute,
 * which sets it even if it is still null.
 */
package com.zennevex.android.vshkole2.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.model.Image;

import java.util.Arrays;

public class MassiveImageLoader extends AsyncTask {

    private String[] urls;
    private ImageView imageView;
    private Bitmap resultBitmap;
    private boolean isBook;

    public MassiveImageLoader(String[] urls, ImageView imageView, boolean isBook) {
        this.urls = urls;
        this.imageView = imageView;
        this.isBook = isBook;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        Log.d("DEBUG", "Begin loading: " + Arrays.toString(urls));

        // The database lookup of urls[0] decides whether the pieces are read from the database
        // or downloaded; a later piece missing from the database sends the whole page to the
        // server.
        if(!isBook) {
            Image image = null;
            try {
                image = DatabaseManager.getInstance().getImageByURL(urls[0]);
            } catch (NullPointerException ignored) {}
            if (image != null) {
                loadImageFromDatabase(image);
            } else {
                try {
                    loadImageFromServer(urls);
                }catch (NullPointerException e) {
                    e.printStackTrace();
                }catch (OutOfMemoryError e) {
                    Log.e("Error", "OutOfMemoryError");
                }
            }

        }else {
            // Runs a single worker thread and joins it at once, so this background task waits for
            // it; an interrupt leaves resultBitmap null.
            BitmapLoader bitmapLoader = new BitmapLoader(urls[0]);
            bitmapLoader.start();
            Log.d("DEBUG", "Started: " + urls[0]);
            try {
                bitmapLoader.join();
                resultBitmap = bitmapLoader.getBitmap();
                Log.d("DEBUG", "Finished: " + urls[0]);

            } catch (InterruptedException ignored) {
            }

        }

        return null;

    }
    private void loadImageFromDatabase(Image image) {
        resultBitmap = image.getBitmap();
        for (int i = 1; i < urls.length; i++) {
            Image piece = DatabaseManager.getInstance().getImageByURL(urls[i]);
            if (piece == null) {
                // Rebuilds resultBitmap from every URL, replacing the partly merged one.
                loadImageFromServer(urls);
                return;
            }
            // Each later piece is stacked above the result so far; for example, urls a, b, c give
            // c on top of b on top of a.
            resultBitmap = ImageUtil.overlay(piece.getBitmap(), resultBitmap);
        }
    }
    private boolean loadImageFromServer(String[] urls) {
        if(urls == null || urls.length == 0){
            return true;
        }
        BitmapLoader[] bitmapLoaders = new BitmapLoader[urls.length];
        // All threads start before any join, so the downloads overlap.
        for (int i = 0; i < urls.length; i++) {
            bitmapLoaders[i] = new BitmapLoader(urls[i]);
            bitmapLoaders[i].start();
        }
        for (int i = 0; i < urls.length; i++) {
            try {
                bitmapLoaders[i].join();
            } catch (InterruptedException ignored) {
                // An interrupt stops before merging and leaves resultBitmap unchanged.
                return true;
            }
        }
        Log.d("DEBUG", "Loaded: " + Arrays.toString(urls));
        resultBitmap = bitmapLoaders[0].getBitmap();
        for (int i = 1; i < urls.length; i++) {
            resultBitmap = bitmapLoaders[i].overlay(resultBitmap);
            // Frees both loaders once their bitmaps are merged, so a middle loader is freed on two
            // passes.
            bitmapLoaders[i-1].freeUpMemory();
            bitmapLoaders[i].freeUpMemory();
        }
        Log.d("DEBUG", "Merged: " + Arrays.toString(urls));
        return false;
    }
    @Override
    protected void onPostExecute(Object o) {
        imageView.setImageBitmap(resultBitmap);
    }
}
