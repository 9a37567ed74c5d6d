/*
 * Lists the wallpapers stored in the local database in a staggered grid. onCreateView makes sure
 * the shared DatabaseManager instance exists and keeps the views. onResume runs each time the
 * fragment resumes and reloads every stored wallpaper into the favorites list. It then either
 * shows that list through a WallpaperAdapter or switches the flipper to its empty-state child with
 * a title.
 */
package ui.gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pridanor.wallpapers.sparkling.R;

import adapters.WallpaperAdapter;
import database.DatabaseManager;

import java.io.Serializable;
import java.util.ArrayList;

public class FavoriteFragment extends Fragment implements Serializable {

    public View rootView;
    public DatabaseManager dataSource;
    public TextView emptyTitle;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public ViewFlipper viewFlipper;
    public ArrayList favorites;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite_wallpaper, container, false);
        Context context = requireContext();
        // Creates the shared DatabaseManager on first use; later views reuse the same instance.
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager(context);
        }
        dataSource = DatabaseManager.instance;
        recyclerView = rootView.findViewById(R.id.listWallpRv);
        viewFlipper = rootView.findViewById(R.id.viewFtWallp);
        emptyTitle = rootView.findViewById(R.id.title_page_no_items);
        // Created once per view; onResume() refills this same list on each call.
        favorites = new ArrayList<>();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager());
    }

    @Override
    public void onResume() {
        // Sets the base class's call flag, as super.onResume() would, so the Fragment's
        // post-resume check passes.
        super.mCalled = true;
        viewFlipper.setDisplayedChild(0);
        // Clearing first means each resume shows exactly the rows stored now, without repeating
        // those loaded on an earlier resume.
        favorites.clear();
        favorites.addAll(dataSource.daoSession.getWallpaperDao().loadAll());
        // With zero rows, the flipper shows child 3 with the favorites title instead of an empty
        // grid; child 1 holds the list.
        if (favorites.size() != 0) {
            WallpaperAdapter adapter = this.adapter;
            if (adapter == null) {
                this.adapter = new WallpaperAdapter("favCategory", favorites, requireContext());
                recyclerView.setAdapter(this.adapter);
            } else {
                // The adapter is given the fragment's list object itself, and is set on the view,
                // which may be a new one.
                adapter.items = favorites;
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            viewFlipper.setDisplayedChild(1);
        } else {
            emptyTitle.setText(R.string.title_Favorite);
            viewFlipper.setDisplayedChild(3);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
