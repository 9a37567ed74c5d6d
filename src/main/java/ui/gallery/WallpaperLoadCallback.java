package ui.gallery;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;

import adapters.WallpaperAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles the first wallpaper request; onFailure is the failure path, onResponse the response
 * path.
 */
public final class WallpaperLoadCallback implements Callback<List<Wallpaper>> {
    public final WallpaperFragment fragment;

    public WallpaperLoadCallback(WallpaperFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onFailure(Call<List<Wallpaper>> call, Throwable t) {
        // Child 2 is shown on failure; the retry listener switches back to 0.
        fragment.viewFlipper.setDisplayedChild(2);
    }

    @Override
    public final void onResponse(Call<List<Wallpaper>> call, Response<List<Wallpaper>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Replaces any earlier list, so a retry starts from this response alone.
            fragment.wallpapers = new ArrayList<>();
            fragment.wallpapers.addAll(response.body());
            List<Wallpaper> allWallpaper = response.body();
            // an empty response has no last item to read the flag from
            if (!allWallpaper.isEmpty()) {
                fragment.lastPage = allWallpaper.get(allWallpaper.size() - 1).getIsLast();
            }
            // Shuffles the fragment's copy only; response.body() keeps the server order.
            Collections.shuffle(fragment.wallpapers);
            if (fragment.wallpapers.size() != 0) {
                fragment.viewFlipper.setDisplayedChild(1);
                WallpaperAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    // The adapter holds the fragment's list object itself, not a copy.
                    fragment.adapter = new WallpaperAdapter("top Category", fragment.wallpapers, fragment.requireContext());
                    fragment.recyclerView.setAdapter(fragment.adapter);
                } else {
                    // The adapter's list is refilled in place rather than replaced, and becomes the
                    // fragment's list again, which the page callback extends. The adapter is set on
                    // the view, which may be a new one.
                    adapter.items.clear();
                    fragment.adapter.items.addAll(fragment.wallpapers);
                    fragment.wallpapers = adapter.items;
                    fragment.recyclerView.setAdapter(adapter);
                    fragment.adapter.notifyDataSetChanged();
                }
            } else {
                // An empty first page shows child 3, titled with the favorites string.
                fragment.emptyTitle.setText(R.string.title_Favorite);
                fragment.viewFlipper.setDisplayedChild(3);
            }

        } else {
            fragment.viewFlipper.setDisplayedChild(2);

        }
    }
}
