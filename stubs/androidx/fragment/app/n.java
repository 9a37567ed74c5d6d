// Stand-in for AndroidX's Fragment: the lifecycle hooks that FragmentStateAdapter calls while it hosts the fragment in a page.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n {
    /** True once resumed. */
    public boolean U;
    /** The activity that hosts this fragment, set before t(). */
    public Activity host;

    /** Create. */
    public void t(Bundle savedInstanceState) {
    }

    /** Builds the fragment's view. */
    public View v(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** After the view is made. */
    public void F() {
    }

    /** Resume. */
    public void B() {
        U = true;
    }

    public Context i() {
        return host;
    }
}
