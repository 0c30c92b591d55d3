/*
 * Gives each instance a memory cache and a disk cache, while a static lock and an
 * insertion-ordered map are shared by every instance.
 */
package app.cache;

import java.util.LinkedHashMap;

import app.core.DependencyDao;
import app.core.ViewHost;

public final class ResourceCache {
    public static final Object lock = new Object();
    /**
     * The map is raw and static, so all instances read and write the same entries, in insertion
     * order.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();
    public final ViewHost memoryCache = new ViewHost(3);
    public final DependencyDao diskCache = new DependencyDao(2);
}
