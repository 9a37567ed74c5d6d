/*
 * Shows categories in a two-column grid, loaded page by page. onCreateView inflates the layout and
 * keeps its views; onViewCreated, which relies on those fields, shows the flipper's first child,
 * requests the current page with CategoryLoadCallback, and wires CategoryScrollListener and
 * CategoryRetryListener. All of these helpers read and write this fragment's public fields, so
 * loading, lastPage and pageNumber are the paging state they share.
 */
package ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.Category;

import adapters.CategoryAdapter;
import api.ApiClient;

import java.io.Serializable;
import java.util.List;

public class CategoryFragment extends Fragment implements Serializable {
    public static final int INITIAL_PAGE = 0;
    public boolean loading = false;
    public boolean lastPage = false;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ViewFlipper viewFlipper;
    public CategoryAdapter adapter;
    public GridLayoutManager layoutManager;
    public List<Category> categories;
    /**
     * Starts at INITIAL_PAGE. The scroll listener raises it before each further request, and the
     * page callback lowers it again when that request fails, so it always names the last page
     * asked for.
     */
    public int pageNumber = INITIAL_PAGE;
    public View rootView;
    public Button retryButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        progressBar = rootView.findViewById(R.id.progress);
        recyclerView = rootView.findViewById(R.id.main_rv);
        viewFlipper = rootView.findViewById(R.id.view_flipper_main);
        retryButton = rootView.findViewById(R.id.btn_refresh);
        recyclerView.setHasFixedSize(true);
        requireContext();
        layoutManager = new GridLayoutManager(2);
        recyclerView.setLayoutManager(layoutManager);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(new CategoryScrollListener(this, layoutManager));
        viewFlipper.setDisplayedChild(0);
        ApiClient.getApi().getCategories(pageNumber).enqueue(new CategoryLoadCallback(this));
        retryButton.setOnClickListener(new CategoryRetryListener(this));
    }
}
