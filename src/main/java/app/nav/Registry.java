/*
 * A mutable name with an entry list that starts empty for each instance.
 */
package app.nav;

import java.util.ArrayList;

public final class Registry {
    public String name;
    public final ArrayList entries = new ArrayList();
}
