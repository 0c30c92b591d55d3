/*
 * Single callback that reports a success flag together with a Bridge result.
 */
package app.events;

import app.bridge.Bridge;

public interface ResultListener {
    void onResult(boolean success, Bridge result);
}
