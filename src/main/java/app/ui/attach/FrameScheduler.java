/*
 * Holds the shared state for scheduling work on a Choreographer: run, pause and stop flags, the
 * last frame time, a mode, two sets and four callback objects. Each callback object is built with
 * a reference to this scheduler.
 */
package app.ui.attach;

import android.view.Choreographer;

import app.ui4.FrameClock;
import app.util.CommonUtils;
import mms.DispatchingAdapter;

import java.util.HashSet;

public final class FrameScheduler {

  public boolean isRunning;
  public boolean isCallbackPosted;
  public final Choreographer choreographer;
  public volatile boolean isStopped;
  public long lastFrameTimeNanos;
  public CommonUtils callback;
  public final FrameClock frameClock;
  public boolean isPaused;
  public final HashSet pendingFrames;
  public final HashSet listeners;
  public int mode;
  public final ContentState frameCallback;
  public final DispatchingAdapter postRunnable;
  public final VsyncCallback vsyncCallback;
  public final ViewAttachListener screenshotCallback;

  public FrameScheduler() {
    // Choreographer.getInstance returns the calling thread's choreographer and throws if that
    // thread has no Looper, so build this on a looper thread.
    choreographer = Choreographer.getInstance();
    frameClock = new FrameClock();
    pendingFrames = new HashSet<>();
    listeners = new HashSet<>();
    mode = 2;

    frameCallback = new ContentState(this, 0);
    postRunnable = new DispatchingAdapter(this, 4);
    vsyncCallback = new VsyncCallback(this);
    screenshotCallback = new ViewAttachListener(this);
  }
}
