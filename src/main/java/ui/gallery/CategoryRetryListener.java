/*
 * On click, shows the flipper's first child and asks again for the fragment's current page;
 * CategoryLoadCallback handles the answer and replaces the loaded categories.
 */
package ui.gallery;

import android.view.View;

import api.ApiClient;

public final class CategoryRetryListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public CategoryRetryListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.viewFlipper.setDisplayedChild(0);
        ApiClient.getApi().getCategories(fragment.pageNumber).enqueue(new CategoryLoadCallback(fragment));

    }
}
