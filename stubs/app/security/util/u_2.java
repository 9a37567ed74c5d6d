// Stand-in for the support library's inbox (lines) notification style: the lines in b.
package app.security.util;

import java.util.ArrayList;

public class u_2 {
    public final ArrayList<CharSequence> b = new ArrayList<>();
}
