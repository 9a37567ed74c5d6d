// Stand-in for Material's Snackbar: shows its text as a long Toast.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class Snackbar {
    private final Context context;
    private final CharSequence text;

    private Snackbar(Context context, CharSequence text) {
        this.context = context;
        this.text = text;
    }

    /** Makes a snackbar for the view's window. */
    public static Snackbar make(View view, CharSequence text) {
        return new Snackbar(view.getContext(), text);
    }

    public void show() {
        // This shows a long Toast, not Material's bar anchored to the view.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
