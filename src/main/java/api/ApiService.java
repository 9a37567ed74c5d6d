package api;

import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.Category;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import java.util.List;

import j9.b_2;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's routes; a page number starts at 0, and a list without one is the whole list.
 */
public interface ApiService {
    @GET("config")
    b_2<AppConfig> fetchConfig();

    @GET("wallpapers")
    b_2<List<Wallpaper>> getWallpapers(@Query("page") int page);

    /** A category's feed; url may be relative to the base address. */
    @GET
    b_2<List<Wallpaper>> getWallpapers(@Url String url, @Query("page") int page);

    @GET("categories")
    b_2<List<Category>> getCategories(@Query("page") int page);

    @GET("categories")
    b_2<List<Category>> getCategories();
}
