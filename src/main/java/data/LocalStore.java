/*
 * Reads and replaces the stored categories through the shared AppDatabase session.
 */
package data;

import android.content.Context;

import com.pridanor.wallpapers.sparkling.model.Category;
import com.pridanor.wallpapers.sparkling.model.CategoryDao;
import com.pridanor.wallpapers.sparkling.model.DaoSession;

import java.util.List;

/**
 * The categories kept for search, on AppDatabase's session.
 */
public class LocalStore {
    public static LocalStore instance;
    public final DaoSession daoSession;

    public LocalStore(Context context) {
        daoSession = AppDatabase.getInstance(context).daoSession;
    }

    public List<Category> getCategories() {
        return daoSession.getCategoryDao().loadAll();
    }

    /**
     * Replaces the kept categories with these.
     */
    public void saveCategories(List<Category> categories) {
        CategoryDao dao = daoSession.getCategoryDao();
        // deleteAll and insertInTx are separate calls. If the insert fails, the table can be left
        // empty.
        dao.deleteAll();
        for (Category category : categories) {
            // Clearing ids makes SQLite assign fresh keys, so duplicate or leftover ids in the
            // incoming list never clash. Each object then receives its new row id.
            category.id = null;
        }
        dao.insertInTx(categories);
    }
}
