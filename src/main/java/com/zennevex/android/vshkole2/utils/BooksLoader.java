/*
 * Downloads a whole answer book for offline use. loadBook fetches the entity from the REST API,
 * stores it in Paper under entitiesId and hands it to an ImagesLoader task. The task saves each
 * image into the database while a progress dialog counts them. On success it records positionG
 * mapped to entitiesIdG in Paper and switches BagActivity to FragmentAnswerBook. Cancelling from
 * the dialog, or running out of memory, sets the task's isTerminated flag and removes the stored
 * images. positionG, entitiesIdG and progressDialog are static and read by the nested task, so
 * each loadBook call overwrites them.
 */
package com.zennevex.android.vshkole2.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zennevex.android.vshkole2.BagActivity;
import com.zennevex.android.vshkole2.database.DatabaseManager;
import com.zennevex.android.vshkole2.fragment.FragmentAnswerBook;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Image;
import com.zennevex.android.vshkole2.network.RestClient;

import io.paperdb.Paper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class for loading big answer books.
 */
public class BooksLoader {


    private static int positionG;
    private static int entitiesIdG;
    /**
     * Shared dialog that the task updates from its UI-thread callbacks; each loadBook call creates
     * a new one.
     */
    private static ProgressDialog progressDialog;


    public static void loadBook(int entityId, Context context, BagActivity bagActivity, int position, int entitiesId) {
        positionG = position;
        entitiesIdG = entitiesId;
        DatabaseManager.init(context);
        Paper.init(context);
        ImagesLoader imagesLoader = new ImagesLoader(context, bagActivity);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ініціалізація...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        // The cancel button runs the task's terminator, which can fire before the entity has even
        // arrived.
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Скасувати", imagesLoader.getTerminator());
        progressDialog.show();
        RestClient.getApi().getEntityById(entityId, "ab").enqueue(new Callback<Entity>() {
            @Override
            public void onResponse(@NonNull Call<Entity> call, @NonNull Response<Entity> response) {
                try {
                    Entity entity;
                    if (response.isSuccessful()) {
                        if (imagesLoader.isTerminated()) {
                            return;
                        }
                        if ((entity = response.body()) == null) {
                            return;
                        }
                        // The entity is stored before its images download, keyed by entitiesId as
                        // a string; for example, 42 becomes "42".
                        Paper.book().write(String.valueOf(entitiesId), entity);
                        Log.d("jjkahwdjkhawdjk", "onResponse entitiesId: " + entitiesId);

                        entity.hydrate();
                        // setImages reads the entity's image list, so it follows hydrate and must
                        // precede execute.
                        imagesLoader.setImages(entity);
                        // AsyncTask.execute must be called on the UI thread; Retrofit's Android
                        // callbacks are delivered there.
                        imagesLoader.execute();

                    }
                } catch (NullPointerException | IllegalArgumentException ignored) {
                    Log.d("jjkahwdjkhawdjk", "Null");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Entity> call, @NonNull Throwable t) {
                Log.d("jjkahwdjkhawdjk", "onFailure " + t);

            }
        });

    }

    /**
     * AsyncTask that saves the entity's images one at a time. setImages must be called before
     * execute because onPreExecute reads the image list.
     */
    public static class ImagesLoader extends AsyncTask<Void, Integer, Void> {

        private List<Image> images;
        private Entity entity;
        /**
         * volatile because the dialog's cancel handler sets it on the UI thread while
         * doInBackground reads it on a worker thread.
         */
        private volatile boolean isTerminated = false;
        private Context context;
        private BagActivity bagActivity;

        public ImagesLoader(Context context, BagActivity bagActivity) {
            this.bagActivity = bagActivity;
            this.context = context;
        }

        public void setImages(Entity entity) {
            this.entity = entity;
            images = entity.getAllImages();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("MyLog", "size " +images.size());
            // Progress counts images, so the bar's maximum is the image count; for example, 120
            // images give a bar from 0 to 120.
            BooksLoader.progressDialog.setMax(images.size());
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                int counter = 0;
                double totalSize = 0;
                for (Image image : images) {
                    // Checked before each image, so a cancel stops the loop after at most the
                    // image currently loading.
                    if (isTerminated) {
                        return null;
                    }
                    image.loadImage();
                    totalSize += image.getSizeInMB();

                    DatabaseManager.getInstance().addImage(image);
                    counter += 1;
                    // Publishes the number of images saved so far, which onProgressUpdate shows as
                    // the bar position.
                    publishProgress(counter);
                    Log.d("Total size: ", String.valueOf(totalSize));
                }
                entity.setSize(totalSize);
                // The entity is added to the database only after the loop completes; an early
                // return on cancel skips this.
                DatabaseManager.getInstance().addEntity(entity);
            }catch (OutOfMemoryError exception) {
                // The flag is set first so that onPostExecute skips the success path. The toast
                // and the message go through runOnUiThread because this code runs on the worker
                // thread.
                isTerminated = true;
                ((Activity) context).runOnUiThread(() -> {
                    Toast.makeText(context, "Недостатньо пам’яті", Toast.LENGTH_LONG).show();
                    BooksLoader.progressDialog.setMessage("Скасування змін");
                });
                deleteAllImages();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            BooksLoader.progressDialog.setMessage("Завантаження...");
            BooksLoader.progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            BooksLoader.progressDialog.dismiss();
            // A terminated run only closes the dialog.
            if (!isTerminated) {
                // Records which entity was saved for the position. For example, position 3 with
                // entities id 42 writes key "3" with value "42", and both statics then reset to
                // -1.
                Paper.book().write(String.valueOf(BooksLoader.positionG), String.valueOf(BooksLoader.entitiesIdG));
                BooksLoader.positionG = -1;
                BooksLoader.entitiesIdG = -1;
                Toast.makeText(context, "Завантаження пройшло успішно", Toast.LENGTH_SHORT).show();
                bagActivity.clearAllFragment();
                bagActivity.commitFragment(new FragmentAnswerBook());

            }
        }
        private void deleteAllImages() {
            for (Image image : images) {
                // Stops at the first image whose getImage() is null, leaving any later images in
                // the database.
                if(image.getImage() == null){
                    return;
                }
                DatabaseManager.getInstance().deleteImage(image);
            }
        }


        public DialogInterface.OnClickListener getTerminator() {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Before setImages there is nothing to undo; the flag keeps the response from
                    // storing anything.
                    if (images == null) {
                        isTerminated = true;
                        return;
                    }
                    BooksLoader.progressDialog.setMessage("Скасування змін");
                    // Set before the deletions so the worker loop stops at its next check.
                    isTerminated = true;
                    entity.delete();
                    deleteAllImages();

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                    // The background task may still be writing an image
                    // to the database while the entity's images are removed.

                    BooksLoader.progressDialog.dismiss();
                    Toast.makeText(context, "Завантаження скасоване", Toast.LENGTH_SHORT).show();

                }
            };
        }

        /**
         * True once the terminator has run.
         */
        public boolean isTerminated() {
            return isTerminated;
        }
    }
}
