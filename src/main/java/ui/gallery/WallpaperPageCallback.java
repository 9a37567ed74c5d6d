package ui.gallery;

import android.view.View;

import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import j9.b0_2;
import j9.b_2;
import j9.d_2;

import java.util.Collections;
import java.util.List;

/**
 * Handles pages after the first and appends them to the loaded wallpapers.
 */
public final class WallpaperPageCallback implements d_2<List<Wallpaper>> {
    public final WallpaperFragment fragment;

    public WallpaperPageCallback(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(b_2<List<Wallpaper>> call, Throwable t) {
        WallpaperFragment fragment = this.fragment;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
        // Undoes the increment from loadMoreItems so the failed page is requested again.
        fragment.pageNumber--;
    }

    @Override
    public final void b(b_2<List<Wallpaper>> call, b0_2<List<Wallpaper>> response) {
        if (response.a() && response.b != null) {
            // The wallpapers already shown are reshuffled; the new page is added unshuffled at the
            // end.
            Collections.shuffle(fragment.wallpapers);
            fragment.wallpapers.addAll(response.b);
            fragment.adapter.f();
            List<Wallpaper> wallpaper = response.b;
            // Read from the last item of the page just received; an empty page has none.
            if (!wallpaper.isEmpty()) {
                fragment.lastPage = wallpaper.get(wallpaper.size() - 1).getIsLast();
            }
        } else {
            WallpaperFragment fragment = this.fragment;
            fragment.pageNumber--;

        }
        // Reached on both paths, so scrolling can request again.
        WallpaperFragment fragment = this.fragment;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loading = false;
    }
}
