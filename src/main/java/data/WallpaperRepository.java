/*
 * Answers, on the shared AppDatabase session, how many stored wallpapers have a given image url.
 */
package data;

import android.content.Context;

import com.pridanor.wallpapers.sparkling.model.DaoSession;
import com.pridanor.wallpapers.sparkling.model.WallpaperDao;

import data.AppDatabase;

/**
 * The favourites as SetWallpaperActivity sees them, on AppDatabase's session.
 */
public class WallpaperRepository {
    public static WallpaperRepository instance;
    public final DaoSession daoSession;

    public WallpaperRepository(Context context) {
        daoSession = AppDatabase.getInstance(context).daoSession;
    }

    public long countByImage(String image) {
        // Counts exact matches on the image column. 0 means the wallpaper is not stored, and
        // duplicate rows are each counted.
        return daoSession.getWallpaperDao().queryBuilder().where(WallpaperDao.Properties.Image.eq(image)).count();
    }
}
