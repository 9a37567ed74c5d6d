/*
 * Hands out the DaoSession held by AppDatabase.getInstance(context), so favourites are read
 * through the same session as the rest of the app's data.
 */
package database;

import android.content.Context;

import com.pridanor.wallpapers.sparkling.model.DaoSession;

import data.AppDatabase;

/**
 * The favourites as FavoriteFragment reads them, on AppDatabase's session.
 */
public class DatabaseManager {
    public static DatabaseManager instance;
    public final DaoSession daoSession;

    public DatabaseManager(Context context) {
        daoSession = AppDatabase.getInstance(context).daoSession;
    }
}
