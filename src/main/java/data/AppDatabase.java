/*
 * Opens the wallpapers.db database once per process and keeps one DaoSession on it. LocalStore and
 * WallpaperRepository reach that session through getInstance. getAppConfig returns the first
 * stored config row.
 */
package data;

import android.content.Context;

import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.DaoMaster;
import com.pridanor.wallpapers.sparkling.model.DaoSession;

import java.util.List;

/**
 * Opens the app's one database and session; the other stores share this session.
 */
public class AppDatabase {
    public static AppDatabase instance;
    public final DaoSession daoSession;

    public AppDatabase(Context context) {
        // Using the application context keeps the database tied to the process rather than to the
        // caller that first asked for it.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(context.getApplicationContext(), "wallpapers.db").getWritableDb()).newSession();
    }

    public static synchronized AppDatabase getInstance(Context context) {
        // Synchronized on the class, so two threads asking at once still open only one database.
        if (instance == null) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    /**
     * The stored config, or null when none has been stored yet.
     */
    public AppConfig getAppConfig() {
        // limit(1) reads a single row in the builder's default order. Any other stored configs are
        // ignored.
        List<AppConfig> configs = daoSession.getAppConfigDao().queryBuilder().limit(1).list();
        return configs.isEmpty() ? null : configs.get(0);
    }
}
