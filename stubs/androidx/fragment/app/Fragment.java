// Stand-in for AndroidX's Fragment: the lifecycle hooks that FragmentStateAdapter calls while it hosts the fragment in a page.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** True once resumed. */
    public boolean mCalled;
    /** The activity that hosts this fragment, set before onCreate(). */
    public Activity host;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public Context requireContext() {
        // Null until hosted; AndroidX throws IllegalStateException when the fragment is not
        // attached.
        return host;
    }
}
