/*
 * Shows wallpapers in a three-column grid, loaded page by page. onCreateView inflates the layout
 * and keeps its views. onViewCreated builds the layout manager, attaches WallpaperScrollListener,
 * shows the flipper's first child, requests the current page with WallpaperLoadCallback and wires
 * WallpaperRetryListener. These helpers share this fragment's public fields: loading and lastPage
 * gate further requests, pageNumber names the page asked for, and wallpapers is the list the
 * adapter shows and the page callback extends.
 */
package ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.R;

import adapters.WallpaperAdapter;
import api.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;

public class WallpaperFragment extends Fragment implements Serializable {

    public boolean loading = false;
    public boolean lastPage = false;
    /**
     * Replaced on each successful first load, where it becomes the adapter's list; later pages are
     * added to that same list.
     */
    public ArrayList wallpapers = new ArrayList<>();
    public View rootView;
    public TextView emptyTitle;
    public ProgressBar progressBar;
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public ViewFlipper viewFlipper;
    public Button retryButton;
    public int pageNumber = INITIAL_PAGE;

    public static final int INITIAL_PAGE = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_wallp, container, false);
        recyclerView = rootView.findViewById(R.id.listWallpRv);
        viewFlipper = rootView.findViewById(R.id.viewFtWallp);
        emptyTitle = rootView.findViewById(R.id.title_page_no_items);
        retryButton = rootView.findViewById(R.id.btn_refresh);
        progressBar = rootView.findViewById(R.id.progress);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        requireContext();
        layoutManager = new GridLayoutManager(3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new WallpaperScrollListener(this, layoutManager));
        viewFlipper.setDisplayedChild(0);
        ApiClient.getApi().getWallpapers(pageNumber).enqueue(new WallpaperLoadCallback(this));
        retryButton.setOnClickListener(new WallpaperRetryListener(this));
    }

}
