/*
 * Declares the Retrofit calls. Each returns a Call that does nothing until the caller executes or
 * enqueues it.
 */
package api;

import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.Category;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The backend's routes; a page number starts at 0, and a list without one is the whole list.
 */
public interface ApiService {
    @GET("config")
    Call<AppConfig> fetchConfig();

    /**
     * Sends page as a query parameter, so page 2 requests wallpapers?page=2 against the base
     * address.
     */
    @GET("wallpapers")
    Call<List<Wallpaper>> getWallpapers(@Query("page") int page);

    /** A category's feed; url may be relative to the base address. */
    @GET
    Call<List<Wallpaper>> getWallpapers(@Url String url, @Query("page") int page);

    @GET("categories")
    Call<List<Category>> getCategories(@Query("page") int page);

    /**
     * Same route as the paged call, with no page parameter in the query.
     */
    @GET("categories")
    Call<List<Category>> getCategories();
}
