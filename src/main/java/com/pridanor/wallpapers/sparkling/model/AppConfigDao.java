/*
 * Maps AppConfig to the app_config table for greenDAO. The Properties ordinals, the column order
 * in createTable, the bind indexes and the cursor offsets in readEntity must all stay in the same
 * order, or fields land in the wrong columns. Inserts go through bindValues, and the new row id is
 * copied back with updateKeyAfterInsert. Loads go through readEntity.
 */
package com.pridanor.wallpapers.sparkling.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

/**
 * DAO for table "app_config".
 */
public class AppConfigDao extends AbstractDao<AppConfig, Long> {

    public static final String TABLENAME = "app_config";

    public static class Properties {
        /**
         * Ordinal 0 is the _id primary key, and the other ordinals follow the column order used in
         * createTable and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BannerId = new Property(1, String.class, "bannerId", false, "banner_id");
        public final static Property InterstitialId = new Property(2, String.class, "interstitialId", false, "interstitial_id");
        public final static Property VideoId = new Property(3, String.class, "videoId", false, "video_id");
        public final static Property RewardedInterstitialAd = new Property(4, String.class, "rewardedInterstitialAd", false, "rewarded_interstitial_ad");
        public final static Property Version = new Property(5, int.class, "version", false, "version");
    }

    public AppConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement can run on an existing database. Without it, an existing
        // table makes execSQL fail.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"app_config\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"banner_id\" TEXT," +
                "\"interstitial_id\" TEXT," +
                "\"video_id\" TEXT," +
                "\"rewarded_interstitial_ad\" TEXT," +
                "\"version\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"app_config\"");
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AppConfig entity) {
        // Wraps the platform statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AppConfig entity) {
        // A null field is left unbound and stored as NULL; bind indexes are the ordinals plus one.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // Positions follow column order: bannerId binds at 2, interstitialId at 3, videoId at 4
        // and rewardedInterstitialAd at 5. For example, i = 0 gives index 2.
        String[] texts = {entity.bannerId, entity.interstitialId, entity.videoId, entity.rewardedInterstitialAd};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // version is primitive and always bound, matching its NOT NULL column.
        stmt.bindLong(6, entity.version);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is read at offset
        // itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AppConfig readEntity(Cursor cursor, int offset) {
        AppConfig entity = new AppConfig();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppConfig entity, int offset) {
        // Each column is read at offset plus its property ordinal, so videoId is at offset + 3.
        // Text columns map NULL back to null.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.bannerId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.interstitialId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.videoId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.rewardedInterstitialAd = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // Read without a NULL check because the column is NOT NULL.
        entity.version = cursor.getInt(offset + 5);
    }

    @Override
    public final Long updateKeyAfterInsert(AppConfig entity, long rowId) {
        // Copies the id SQLite assigned into the entity, so later updates and deletes find the
        // same row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(AppConfig entity) {
        // Tolerates a null entity. hasKey below does not.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(AppConfig entity) {
        // A null id means the entity has not been inserted yet.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
