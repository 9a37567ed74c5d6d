/*
 * Hands out one Retrofit ApiService shared by the whole process. The base address is read from a
 * system property on every call. The static base and service fields are guarded by the class lock
 * on getApiService, which both aliases go through.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend service. The base address is the system property wallpapers.api, by default
 * the local server in stubs/server. Responses are handed to the callbacks on the main thread.
 */
public class ApiClient {
    public static final String BASE_PROPERTY = "wallpapers.api";
    public static final String DEFAULT_BASE = "http://localhost:8089/";
    private static String base;
    private static ApiService service;

    public static synchronized ApiService getApiService() {
        String url = System.getProperty(BASE_PROPERTY, DEFAULT_BASE);
        if (!url.endsWith("/")) {
            url += "/";
        }
        // Built again only when the address changes.
        if (service == null || !url.equals(base)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            base = url;
        }
        return service;
    }

    public static ApiService getApi() {
        return getApiService();
    }

    public static ApiService getService() {
        return getApiService();
    }
}
