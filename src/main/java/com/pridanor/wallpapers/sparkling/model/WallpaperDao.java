/*
 * Maps Wallpaper objects to rows of the wallpaper table through greenDAO, covering table creation
 * and removal, statement binding and cursor reading. The same five columns appear in three
 * orderings that must agree: Properties ordinals 0 to 4, bind indices 1 to 5, and cursor offsets
 * offset+0 to offset+4. The id is the auto-increment key, and after an insert greenDAO calls
 * updateKeyAfterInsert to copy the new rowid back into the entity.
 */
package com.pridanor.wallpapers.sparkling.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "wallpaper".
 */
public class WallpaperDao extends AbstractDao<Wallpaper, Long> {

    public static final String TABLENAME = "wallpaper";

    /**
     * Properties of entity Wallpaper.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java field name, primary-key flag and column name; _id
         * is the key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "image");
        public final static Property ImageM = new Property(2, String.class, "imageM", false, "image_m");
        public final static Property Thumb = new Property(3, String.class, "thumb", false, "thumb");
        /**
         * A primitive boolean can't be null, which matches the NOT NULL is_last column stored as 0
         * or 1.
         */
        public final static Property IsLast = new Property(4, boolean.class, "isLast", false, "is_last");
    }


    public WallpaperDao(DaoConfig config) {
        super(config);
    }

    public WallpaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is not an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"wallpaper\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"image\" TEXT," + // 1: image
                "\"image_m\" TEXT," + // 2: imageM
                "\"thumb\" TEXT," + // 3: thumb
                "\"is_last\" INTEGER NOT NULL );"); // 4: isLast
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wallpaper\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Wallpaper entity) {
        // Cleared first so that a null field is bound as NULL rather than keeping a value from the
        // statement's previous use.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays unbound, so SQLite picks the next rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }

        String imageM = entity.getImageM();
        if (imageM != null) {
            stmt.bindString(3, imageM);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        // The bind index is the ordinal plus one, so isLast at ordinal 4 binds at 5, with true as
        // 1 and false as 0.
        stmt.bindLong(5, entity.getIsLast() ? 1L : 0L);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Wallpaper entity) {
        // Same binding as the SQLiteStatement overload above; the two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }

        String imageM = entity.getImageM();
        if (imageM != null) {
            stmt.bindString(3, imageM);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        stmt.bindLong(5, entity.getIsLast() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 3 the key is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wallpaper readEntity(Cursor cursor, int offset) {
        // A non-zero is_last value reads as true, and any string column holding NULL becomes null.
        Wallpaper entity = new Wallpaper( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageM
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumb
                cursor.getShort(offset + 4) != 0 // isLast
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Wallpaper entity, int offset) {
        // Refills an existing entity in place, column for column as in the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumb(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsLast(cursor.getShort(offset + 4) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(Wallpaper entity, long rowId) {
        // rowId is the row SQLite just inserted, so a rowId of 7 sets the entity's id to 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wallpaper entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wallpaper entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
