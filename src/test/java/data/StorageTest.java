/*
 * Works on the database layer directly. Wallpaper rows round-trip with their nullable fields, can
 * be counted by image and can be removed with the LIKE statement. The config table returns the row
 * inserted, or null when it is empty. Each test clears the AppDatabase singleton first.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;
import com.pridanor.wallpapers.sparkling.model.WallpaperDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Before
    public void freshDatabase() {
        // Without this, the static instance from an earlier test would be reused instead of one
        // built on this test's application.
        AppDatabase.instance = null;
    }

    @Test
    public void favouriteIsStoredListedCountedAndDeleted() {
        WallpaperRepository repository = new WallpaperRepository(RuntimeEnvironment.getApplication());
        WallpaperDao dao = repository.daoSession.getWallpaperDao();
        // The first row leaves imageM null, to check that a null column reads back as null.
        dao.insert(new Wallpaper(null, "http://h/full/1.png", null, "http://h/thumb/1.png", true));
        dao.insert(new Wallpaper(null, "http://h/full/2.png", "http://h/m/2.png", "t2", false));

        List<Wallpaper> stored = dao.queryBuilder().orderAsc(WallpaperDao.Properties.Id).list();
        // detachAll empties the session cache, so loadAll reads the rows from the database rather
        // than returning the inserted objects.
        dao.detachAll();
        Wallpaper first = dao.loadAll().get(0);
        assertEquals(stored.get(0).getId(), first.getId());
        assertEquals("http://h/full/1.png", first.getImage());
        assertNull(first.getImageM());
        assertEquals("http://h/thumb/1.png", first.getThumb());
        assertTrue(first.getIsLast());
        // Only the row with exactly this image counts: 1 for the stored URL and 0 for one never
        // inserted.
        assertEquals(1, repository.countByImage("http://h/full/2.png"));
        assertEquals(0, repository.countByImage("http://h/full/3.png"));

        // The statement SetWallpaperActivity runs to remove a favourite.
        repository.daoSession.getDatabase().execSQL("DELETE FROM wallpaper WHERE " + WallpaperDao.Properties.Image.columnName + " LIKE ?",
                new Object[]{"http://h/full/1.png"});
        assertEquals(0, repository.countByImage("http://h/full/1.png"));
        assertEquals(1, dao.loadAll().size());
    }

    @Test
    public void storedConfigIsReadBack() {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // An empty config table gives null rather than a default object.
        assertNull(database.getAppConfig());
        database.daoSession.getAppConfigDao().insert(new AppConfig(null, "banner", "", "video", "", 7));
        AppConfig config = database.getAppConfig();
        assertEquals("banner", config.getBannerId());
        assertEquals("", config.getInterstitialId());
        assertEquals("video", config.getVideoId());
        assertEquals(7, config.getVersion());
    }
}
