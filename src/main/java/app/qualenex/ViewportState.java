/*
 * Holds the per-host viewport state: orientation, screen size, a per-View window cache, seen keys,
 * last update time, surface window and pause flag.
 */
package app.qualenex;

import android.graphics.Point;
import android.view.View;

import app.core.ViewHost;
import app.video.Orientation;
import app.viewhierarchy.Window2;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ViewportState {
    public final ViewHost host;
    public Orientation orientation;
    public final Point screenSize;
    /**
     * A LinkedHashMap, so iteration follows insertion order of the Views.
     */
    public final LinkedHashMap<View, Window2> pageCache;
    public final HashSet seenKeys;
    public long lastUpdateTime;
    public Window2 surfaceState;
    public boolean paused;

    /**
     * The screen size starts at (0,0) and orientation at PORTRAIT; lastUpdateTime, surfaceState
     * and paused keep their Java defaults.
     */
    public ViewportState(ViewHost viewHost) {
        host = viewHost;
        pageCache = new LinkedHashMap();
        seenKeys = new HashSet();
        screenSize = new Point();
        orientation = Orientation.PORTRAIT;
    }
}
