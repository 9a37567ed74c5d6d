/*
 * One click handler whose behaviour is chosen by action, with target cast to the type that action
 * expects: a SearchActivity for 0 and a Dialog for any other value. Each instance must therefore
 * be built with a matching pair.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.pridanor.wallpapers.sparkling.activity.SearchActivity;

import api.ApiClient;

/**
 * Action 0: SearchActivity's retry asks for the categories again. Action 1: closes a dialog.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            SearchActivity activity = (SearchActivity) target;
            // The flipper returns to child 0 while the request runs, and CategoriesCallback or
            // SearchTextWatcher.filter moves it on when the answer arrives.
            activity.viewFlipper.setDisplayedChild(0);
            ApiClient.getApiService().getCategories().enqueue(new CategoriesCallback(activity));
        } else {
            ((Dialog) target).dismiss();
        }
    }
}
