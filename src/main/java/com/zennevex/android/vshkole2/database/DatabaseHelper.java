/*
 * Opens the SQLite file vshkole2.db through OrmLite and creates one table each for Entity, Content
 * and Image on first open. When the version rises, it drops all three and recreates them empty.
 * Each DAO is created on first request and cached in its field, so later callers share one
 * instance per helper. Image rows are keyed by a String, the other two by an Integer.
 */
package com.zennevex.android.vshkole2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zennevex.android.vshkole2.model.Content;
import com.zennevex.android.vshkole2.model.Entity;
import com.zennevex.android.vshkole2.model.Image;

import java.sql.SQLException;

/**
 * The database of saved books: their entities, contents trees and images.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "vshkole2.db";
    /**
     * Raising this number makes onUpgrade drop every table, which loses all saved books.
     */
    private static final int DATABASE_VERSION = 1;

    private Dao<Entity, Integer> entityDao;
    private Dao<Content, Integer> contentDao;
    private Dao<Image, String> imageDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Entity.class);
            TableUtils.createTable(connectionSource, Content.class);
            TableUtils.createTable(connectionSource, Image.class);
        } catch (SQLException e) {
            // onCreate cannot declare SQLException, so a table that fails to create is rethrown
            // unchecked to whoever opened the database.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors for tables that are absent, so a schema with only some
            // tables still upgrades.
            TableUtils.dropTable(connectionSource, Entity.class, true);
            TableUtils.dropTable(connectionSource, Content.class, true);
            TableUtils.dropTable(connectionSource, Image.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }

    public Dao<Entity, Integer> getEntityDao() throws SQLException {
        // getDao runs only while the field is null. If it throws, the field stays null and the
        // next call tries again.
        if (entityDao == null) {
            entityDao = getDao(Entity.class);
        }
        return entityDao;
    }

    public Dao<Content, Integer> getContentDao() throws SQLException {
        if (contentDao == null) {
            contentDao = getDao(Content.class);
        }
        return contentDao;
    }

    public Dao<Image, String> getImageDao() throws SQLException {
        if (imageDao == null) {
            imageDao = getDao(Image.class);
        }
        return imageDao;
    }
}
