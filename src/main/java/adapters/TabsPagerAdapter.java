/*
 * Supplies the main screen's ViewPager2 pages. The page count is the number of titles passed in,
 * and each position gets a newly created fragment.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridanor.wallpapers.sparkling.activity.MainActivity;

import ui.gallery.CategoryFragment;
import ui.gallery.FavoriteFragment;
import ui.gallery.WallpaperFragment;

/**
 * The main screen's pages, in tab order: popular, categories, favorites.
 */
public class TabsPagerAdapter extends FragmentStateAdapter {
    public final String[] titles;

    public TabsPagerAdapter(MainActivity activity, String[] titles) {
        super(activity);
        this.titles = titles;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 give the wallpaper and category pages. Every other position gives a
        // FavoriteFragment, including any past 2 when more than three titles are passed.
        switch (position) {
            case 0:
                return new WallpaperFragment();
            case 1:
                return new CategoryFragment();
            default:
                return new FavoriteFragment();
        }
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
