/*
 * Retrofit callback for the splash screen's config request; both outcomes end in openMain, so the
 * splash always moves on.
 */
package listeners;

import com.pridanor.wallpapers.sparkling.activity.SplashActivity;
import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.AppConfigDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the fetched config in place of the old one, then opens the main screen; when the fetch
 * fails the main screen opens all the same, with the config stored before.
 */
public final class SplashConfigCallback implements Callback<AppConfig> {
    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AppConfig> call, Throwable t) {
        openMain();
    }

    @Override
    public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
        if (response.isSuccessful() && response.body() != null) {
            AppConfigDao dao = activity.appDatabase.daoSession.getAppConfigDao();
            // deleteAll runs before insert, so the fetched config is left as the only stored row.
            dao.deleteAll();
            // With its id cleared, the DAO assigns a new key on insert instead of using the id
            // that came in the response.
            response.body().id = null;
            dao.insert(response.body());
        }
        openMain();
    }

    private void openMain() {
        // intent is prepared by SplashActivity; finish removes the splash screen from the back
        // stack.
        activity.startActivity(activity.intent);
        activity.finish();
    }
}
