/*
 * Starts delayed transitions on a view group. A laid-out root that is not yet pending is recorded,
 * and the given or default transition is cloned. Transitions already running on that root are
 * paused, and a listener holding the clone is attached to the root. Running transitions come from
 * a per-thread map that is rebuilt once its weak reference is cleared.
 */
package app.transition;

import X1.Y;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import collection.TransitionMap;

public abstract class TransitionManager {
    public static final DefaultTransition defaultTransition;
    public static final ThreadLocal runningTransitions;
    public static final ArrayList pendingTransitions;

    static {
        DefaultTransition transition = new DefaultTransition();
        transition.playTogether = false;
        transition.addTransition(new Fade(2));
        transition.addTransition(new ChangeBounds());
        transition.addTransition(new Fade(1));
        defaultTransition = transition;
        runningTransitions = new ThreadLocal();
        pendingTransitions = new ArrayList();
    }

    public static void beginDelayedTransition(ViewGroup viewGroup, Transition transition) {
        ArrayList arrayList = pendingTransitions;
        // A root already in the pending list is skipped, so repeated calls for the same root do
        // nothing while it stays in this list.
        if (!arrayList.contains(viewGroup)) {
            // Reading the field makes sure the class is initialized
            WeakHashMap weakHashMap = Y.a;
            // A root that has not been laid out returns here before it is added to the pending
            // list, so a later call for it can still start a transition.
            if (!viewGroup.isLaidOut()) {
                return;
            }
            arrayList.add(viewGroup);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Cloned so that neither the shared default nor the caller's instance is changed by
            // running on this root.
            Transition clone = transition.clone();
            ArrayList arrayList2 = (ArrayList) getRunningTransitions().get(viewGroup);
            if (arrayList2 != null && arrayList2.size() > 0) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(viewGroup);
                }
            }
            if (clone != null) {
                clone.playTransition(viewGroup, true);
            }
            Object tag = viewGroup.getTag(R.id.transition_current_scene);
            if (tag != null) {
                throw new ClassCastException();
            }
            viewGroup.setTag(R.id.transition_current_scene, null);
            if (clone != null) {
                // One listener object serves as both the attach-state and the pre-draw listener,
                // and holds the clone and its root.
                TransitionAttachListener transitionAttachListener = new TransitionAttachListener();
                transitionAttachListener.transition = clone;
                transitionAttachListener.sceneRoot = viewGroup;
                viewGroup.addOnAttachStateChangeListener(transitionAttachListener);
                viewGroup.getViewTreeObserver().addOnPreDrawListener(transitionAttachListener);
            }
        }
    }

    public static TransitionMap getRunningTransitions() {
        ThreadLocal threadLocal = runningTransitions;
        // The map is held only through a weak reference. Once garbage collection clears it, a
        // fresh empty map replaces it and earlier entries are gone.
        WeakReference weakReference = (WeakReference) threadLocal.get();
        if (weakReference != null) {
            TransitionMap transitionMap = (TransitionMap) weakReference.get();
            if (transitionMap != null) {
                return transitionMap;
            }
        }
        TransitionMap transitionMap2 = new TransitionMap(0);
        threadLocal.set(new WeakReference(transitionMap2));
        return transitionMap2;
    }
}
