/*
 * Builds one DAO for each entity from DaoMaster's registered configs, each with its own identity
 * scope. It registers each DAO under its entity class so that generic session calls find it. The
 * stores in the data package all share one session of this class.
 */
package com.pridanor.wallpapers.sparkling.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity on a single database.
 */
public class DaoSession extends AbstractDaoSession {

    public final WallpaperDao wallpaperDao;
    public final AppConfigDao appConfigDao;
    public final CategoryDao categoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Each DAO is constructed before it is registered, so the entity-to-DAO map only ever
        // holds ready instances.
        wallpaperDao = new WallpaperDao(config(daoConfigMap, WallpaperDao.class, type), this);
        appConfigDao = new AppConfigDao(config(daoConfigMap, AppConfigDao.class, type), this);
        categoryDao = new CategoryDao(config(daoConfigMap, CategoryDao.class, type), this);
        registerDao(Wallpaper.class, wallpaperDao);
        registerDao(AppConfig.class, appConfigDao);
        registerDao(Category.class, categoryDao);
    }

    /**
     * Throws NullPointerException when daoClass was not registered in DaoMaster, because the map
     * lookup then returns null.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, Class<?> daoClass, IdentityScopeType type) {
        // Each session works on its own copy, so identity scopes are not shared between sessions.
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public WallpaperDao getWallpaperDao() {
        return wallpaperDao;
    }

    public AppConfigDao getAppConfigDao() {
        return appConfigDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }
}
