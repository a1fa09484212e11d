/*
 * Wraps a DatabaseHelper in one process-wide instance and offers create, read and delete calls for
 * entities, contents and images through the helper's DAOs. init must run before getInstance, which
 * returns null until then; later init calls keep the first instance and ignore their context. Each
 * data method catches database exceptions and prints the stack trace instead of throwing, so reads
 * return null and writes do nothing on failure.
 */
package com.zennevex.android.vshkole2.database;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Image;

import java.sql.SQLException;
import java.util.List;

public class DatabaseManager {

    private DatabaseHelper helper;

    private static DatabaseManager instance;

    public static void init(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
    }

    private DatabaseManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    public List<Entity> getAllEntities() {
        // Stays null if the query throws, so callers get null rather than an empty list on
        // failure.
        List<Entity> entities = null;
        try {
            entities = getHelper().getEntityDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return entities;
    }

    public Entity getEntityById(int id) {
        Entity entity = null;
        try {
            entity = getHelper().getEntityDao().queryForId(id);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
        return entity;
    }

    public Content getContentById(int id) {
        Content content = null;
        try {
            content = getHelper().getContentDao().queryForId(id);
            Log.d("MyLog", "get content from db " + content);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return content;
    }

    public void addEntity(Entity entity) {
        try {
            // createOrUpdate inserts a new row or overwrites the row with the same id, so adding
            // an existing entity replaces it.
            getHelper().getEntityDao().createOrUpdate(entity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addContent(Content content) {
        try {
            getHelper().getContentDao().createOrUpdate(content);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
    }

    public void addImage(Image image) {
        try {
            // Uses create rather than createOrUpdate, so adding an image whose URL id is already
            // stored fails and the error is only printed.
            getHelper().getImageDao().create(image);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
    }

    public Image getImageByURL(String url) {
        Image image = null;
        try {
            // Images are keyed by their URL string.
            image = getHelper().getImageDao().queryForId(url);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
        return image;
    }

    public void deleteImage(Image image) {
        try {
            getHelper().getImageDao().delete(image);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
    }

    public void deleteImageById(String url) {
        try {
            getHelper().getImageDao().deleteById(url);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
    }

    public void deleteContentById(int id) {
        try {
            getHelper().getContentDao().deleteById(id);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
    }

    public void deleteEntityById(int id) {
        try {
            getHelper().getEntityDao().deleteById(id);
        } catch (SQLException | SQLiteException e) {
            e.printStackTrace();
        }
    }

    private DatabaseHelper getHelper() {
        return helper;
    }

    public static DatabaseManager getInstance() {
        return instance;
    }
}
