// Stand-in for the collection library's array map, as RemoteMessage's data map: a plain HashMap.
package p;

import java.util.HashMap;

public class i_2 extends HashMap<String, String> {
}
