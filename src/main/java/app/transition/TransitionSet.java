/*
 * Groups child transitions and forwards lifecycle calls such as cancel, pause, resume, target
 * changes and most settings to its children. Settings applied to the set are recorded in flags so
 * addTransition can copy them to children added later. Depending on playTogether, start either
 * runs every child at once or starts the first child and chains a listener from each child to the
 * next. clone gives the copy its own cloned children, each pointing back to the copy as parent.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import app.calls2.ChatUtils;
import app.compose.ComposeUtils;
import app.core.ApiService;
import app.util.CommonUtils;

public class TransitionSet extends Transition {
    /**
     * Bit set recording which settings were applied to the set, so addTransition can copy them to
     * later children: 1 interpolator, 2 ready flag, 4 path motion, 8 propagation.
     */
    public int flags;
    /**
     * True by default, which makes start run every child at once; false makes start begin only the
     * first child and attach a listener from each child to the next.
     */
    public boolean playTogether;
    public boolean started;
    public ArrayList transitions;
    /**
     * Set to the number of children each time start runs.
     */
    public int transitionCount;

    public TransitionSet() {
        this.transitions = new ArrayList();
        this.playTogether = true;
        this.started = false;
        this.flags = 0;
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // The set's own targets are checked first, and a view the set rejects reaches no child.
        // Each child that accepts the view records its values and is added to
        // transitionValues.transitions.
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                Transition transition = (Transition) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void resetValues(TransitionValues transitionValues) {
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).resetValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        if (isValidTarget(transitionValues.view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                Transition transition = (Transition) it.next();
                if (transition.isValidTarget(transitionValues.view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        // A fresh list keeps the copy from sharing children with the original; each child is
        // cloned and its parent is pointed at the copy.
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition clone = ((Transition) this.transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, ApiService apiService, ApiService apiService2, ArrayList arrayList, ArrayList arrayList2) {
        // The set's start delay is added to the children's own delays: to every child when playing
        // together, to the first child only when sequential. Example: a set delay of 100 with a
        // child delay of 50 gives 150, and with a child delay of 0 gives 100. A set delay of 0 or
        // less changes nothing.
        long j = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) this.transitions.get(i);
            if (j > 0 && (this.playTogether || i == 0)) {
                long j2 = transition.startDelay;
                if (j2 > 0) {
                    transition.setStartDelay(j2 + j);
                } else {
                    transition.setStartDelay(j);
                }
            }
            transition.createAnimators(viewGroup, apiService, apiService2, arrayList, arrayList2);
        }
    }

    @Override
    public final void pause(ViewGroup viewGroup) {
        super.pause(viewGroup);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).pause(viewGroup);
        }
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i)).removeTarget(view);
        }
        this.targetViews.remove(view);
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).resume(view);
        }
    }

    @Override
    public final void start() {
        // An empty set still reports start and then end at once, so its listeners see both events.
        if (this.transitions.isEmpty()) {
            notifyStart();
            end();
            return;
        }
        // One shared listener is attached to every child before any child is started.
        ChildStartListener childStartListener = new ChildStartListener();
        childStartListener.transitionSet = this;
        Iterator it = this.transitions.iterator();
        while (it.hasNext()) {
            ((Transition) it.next()).addListener(childStartListener);
        }
        this.transitionCount = this.transitions.size();
        if (this.playTogether) {
            Iterator it2 = this.transitions.iterator();
            while (it2.hasNext()) {
                ((Transition) it2.next()).start();
            }
            return;
        }
        // In sequential mode each child gets a listener that refers to the next child, and then
        // only the first child is started. Example with three children: listeners are added from 0
        // to 1 and from 1 to 2, then child 0 starts.
        for (int i = 1; i < this.transitions.size(); i++) {
            Transition transition = (Transition) this.transitions.get(i - 1);
            Transition transition2 = (Transition) this.transitions.get(i);
            transition.addListener(new ChildStartListener(transition2, 1));
        }
        Transition transition3 = (Transition) this.transitions.get(0);
        if (transition3 != null) {
            transition3.start();
        }
    }

    @Override // app.transition.Transition
    public final String describe(String str) {
        // Each child's description follows on a new line with the prefix grown by two spaces, so
        // nesting shows as indentation.
        String describe = super.describe(str);
        for (int i = 0; i < this.transitions.size(); i++) {
            StringBuilder concatTwo = ChatUtils.concatTwo(describe, "\n");
            concatTwo.append(((Transition) this.transitions.get(i)).describe(str + "  "));
            describe = concatTwo.toString();
        }
        return describe;
    }

    @Override
    public final void addTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i)).addTarget(view);
        }
        this.targetViews.add(view);
    }

    public final void addTransition(Transition transition) {
        // Adding a child also hands it the set's settings: a duration of zero or more, and each
        // setting whose flag bit is set. Example: calling setInterpolator and then addTransition
        // gives the new child that interpolator; settings applied after the child is added reach
        // it through the setters.
        this.transitions.add(transition);
        transition.parent = this;
        long j = this.duration;
        if (j >= 0) {
            transition.setDuration(j);
        }
        if ((this.flags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            transition.setReadyFlag();
        }
        if ((this.flags & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.flags & 8) != 0) {
            transition.setPropagation(this.propagation);
        }
    }

    @Override
    public final void setDuration(long j) {
        this.duration = j;
        // A negative duration is stored but not pushed to children. The null check covers any call
        // made before the constructor assigns the list.
        if (j < 0 || this.transitions == null) {
            return;
        }
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setDuration(j);
        }
    }

    @Override
    public final void setPathMotion(CommonUtils usersManager) {
        super.setPathMotion(usersManager);
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition) this.transitions.get(i)).setPathMotion(usersManager);
            }
        }
    }

    @Override
    public final void setPropagation(ComposeUtils composeUtils) {
        this.propagation = composeUtils;
        this.flags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setPropagation(composeUtils);
        }
    }

    @Override
    public final void setStartDelay(long j) {
        // Only stored on the set; children receive it when createAnimators runs.
        this.startDelay = j;
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.flags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setReadyFlag() {
        // Sets bit 2 so that children added later also get the ready flag.
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).setReadyFlag();
        }
    }
}
