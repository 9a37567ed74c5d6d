// Stand-in for AppCompat's ActionBar (what f.e_2.D() returns), over the platform action bar that the Toolbar provides.
package androidx.appcompat.app;

public final class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the title. */
    public void n() {
        bar.setDisplayShowTitleEnabled(false);
    }

    /** Shows or hides the home-as-up button. */
    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
