/*
 * Maps Category to the category table for greenDAO. Property ordinals, createTable's column order,
 * the bind indexes and readEntity's offsets must stay in step. Otherwise values end up in the
 * wrong columns. Inserts go through bindValues and get their row id back through
 * updateKeyAfterInsert. Loads build entities in readEntity.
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
 * DAO for table "category", the categories kept for search.
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "category";

    public static class Properties {
        /**
         * Ordinal 0 is the _id primary key, and the other ordinals follow the column order in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "thumb");
        public final static Property Url = new Property(3, String.class, "url", false, "url");
        public final static Property IsLast = new Property(4, boolean.class, "isLast", false, "is_last");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement can run on an existing database. Without it, an existing
        // table makes execSQL fail.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"category\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"name\" TEXT," +
                "\"thumb\" TEXT," +
                "\"url\" TEXT," +
                "\"is_last\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"category\"");
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Category entity) {
        // Wraps the platform statement so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Category entity) {
        // A null field is left unbound and stored as NULL; bind indexes are the ordinals plus one.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        // name binds at 2, thumb at 3 and url at 4, so i = 2 gives index 4.
        String[] texts = {entity.name, entity.thumb, entity.url};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // The boolean is stored as 1 for true and 0 for false in the NOT NULL is_last column.
        stmt.bindLong(5, entity.isLast ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, so the key is read at offset itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Each column is read at offset plus its property ordinal. Text columns map NULL back to
        // null.
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.thumb = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.url = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Any nonzero value reads back as true, whether 1 or 2, and only 0 reads as false.
        entity.isLast = cursor.getShort(offset + 4) != 0;
    }

    @Override
    public final Long updateKeyAfterInsert(Category entity, long rowId) {
        // Copies the id SQLite assigned, so the same object can later be updated or deleted.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        // Tolerates a null entity. hasKey below does not.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Category entity) {
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
