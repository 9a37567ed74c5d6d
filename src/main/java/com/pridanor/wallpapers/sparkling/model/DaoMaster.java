/*
 * Defines schema version 1 with three tables: wallpaper, app_config and category. The constructor
 * registers each DAO class, which gives the config map that every new session copies. OpenHelper
 * creates all tables the first time the database file is opened.
 */
package com.pridanor.wallpapers.sparkling.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Schema of the app's database: creates the tables and opens sessions on them.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // newSession builds its DAOs from these registrations. A DAO left out here gets a null
        // config in DaoSession and fails there.
        registerDaoClass(WallpaperDao.class);
        registerDaoClass(AppConfigDao.class);
        registerDaoClass(CategoryDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        WallpaperDao.createTable(db, ifNotExists);
        AppConfigDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so the same row read twice in one session
        // yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open. Version 1 is the only schema, so there is nothing to
     * upgrade.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because a freshly created database has no tables yet.
            createAllTables(db, false);
        }
    }
}
