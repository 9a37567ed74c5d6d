package q2;

import com.pridanor.wallpapers.sparkling.activity.SplashActivity;
import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.AppConfigDao;

import j9.b0_2;
import j9.b_2;
import j9.d_2;

/**
 * Stores the fetched config in place of the old one, then opens the main screen; when the fetch
 * fails the main screen opens all the same, with the config stored before.
 */
public final class SplashConfigCallback implements d_2<AppConfig> {
    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<AppConfig> call, Throwable t) {
        openMain();
    }

    @Override
    public void b(b_2<AppConfig> call, b0_2<AppConfig> response) {
        if (response.a() && response.b != null) {
            AppConfigDao dao = activity.appDatabase.daoSession.getAppConfigDao();
            dao.deleteAll();
            response.b.id = null;
            dao.insert(response.b);
        }
        openMain();
    }

    private void openMain() {
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
