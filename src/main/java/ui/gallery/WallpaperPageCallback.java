/*
 * Handles the answer to each further wallpaper page that WallpaperScrollListener requests. A
 * successful response with a body is appended to the fragment's wallpapers, the list the adapter
 * shows, and lastPage is read from the page's last item. A failure or any other response steps
 * pageNumber back. In every case the progress bar is hidden and loading is cleared.
 */
package ui.gallery;

import android.view.View;

import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;
import java.util.List;

public final class WallpaperPageCallback implements Callback<List<Wallpaper>> {
    public final WallpaperFragment fragment;

    public WallpaperPageCallback(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<List<Wallpaper>> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        fragment.pageNumber--;
    }

    @Override
    public final void onResponse(Call<List<Wallpaper>> call, Response<List<Wallpaper>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Shuffles only the items already loaded; the new page is appended after them in the
            // order received.
            Collections.shuffle(fragment.wallpapers);
            fragment.wallpapers.addAll(response.body());
            fragment.adapter.notifyDataSetChanged();
            List<Wallpaper> page = response.body();
            // Read from the last item of the page just received; an empty page has none.
            if (!page.isEmpty()) {
                fragment.lastPage = page.get(page.size() - 1).getIsLast();
            }
        } else {
            fragment.pageNumber--;

        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}
