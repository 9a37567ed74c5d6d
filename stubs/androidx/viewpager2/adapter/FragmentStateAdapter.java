// Stand-in for AndroidX's FragmentStateAdapter: hosts one fragment a page of a ViewPager2 and resumes it (onResume()) when its page is
// shown and when the host activity resumes while that page is current.
package androidx.viewpager2.adapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private int current = -1;
    private boolean resumed;

    public FragmentStateAdapter(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
            }

            public void onActivityStarted(Activity a) {
            }

            public void onActivityResumed(Activity a) {
                resumed = true;
                Fragment fragment = fragments.get(current);
                if (fragment != null) {
                    fragment.onResume();
                }
            }

            public void onActivityPaused(Activity a) {
                // No fragment is ever paused here; AndroidX also pauses the current fragment and
                // keeps fragments that are not current at STARTED.
                resumed = false;
            }

            public void onActivityStopped(Activity a) {
            }

            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            public void onActivityDestroyed(Activity a) {
            }
        });
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
        };
    }

    // The pager binds a page each time it shows it.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        current = position;
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(position, fragment);
            fragment.host = activity;
            fragment.onCreate(null);
            ViewGroup container = (ViewGroup) holder.itemView;
            View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
            if (view != null) {
                container.addView(view);
            }
            // Called even when the view is null; a real fragment gets onViewCreated only after a
            // non-null view.
            fragment.onViewCreated(view, null);
        }
        if (resumed) {
            fragment.onResume();
        }
    }
}
