/*
 * Depending on kind, either reports whether any listed filter category currently has a non-empty
 * selection, or writes Dd.z_2.a into the selection state of each listed category. Each
 * FilterCategory constant is paired with one of six MutableState fields, and both branches walk
 * the same categories list through that pairing. Kind 0 only reads the states and returns a
 * Boolean. Every other kind writes to the states and returns Cd.C_2.a.
 */
package app.calls3;

import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CategoryStateAction implements Function0 {
    /**
     * Only the states whose category appears in this list are read or written, so a category
     * missing from the list keeps its selection untouched.
     */
    public final List categories;
    public final MutableState callTypeSelection;
    public final MutableState missedCallSelection;
    public final MutableState numberSelection;
    public final MutableState teamSelection;
    public final MutableState groupSelection;
    public final MutableState dispositionSelection;
    /**
     * Selects the behaviour of invoke: 0 runs the any-selected check, and every other value runs
     * the write loop.
     */
    public final int kind;

    public CategoryStateAction(List categories, MutableState callTypeSelection, MutableState missedCallSelection, MutableState numberSelection, MutableState teamSelection, MutableState groupSelection, MutableState dispositionSelection, int kind) {
        this.kind = kind;
        this.categories = categories;
        this.callTypeSelection = callTypeSelection;
        this.missedCallSelection = missedCallSelection;
        this.numberSelection = numberSelection;
        this.teamSelection = teamSelection;
        this.groupSelection = groupSelection;
        this.dispositionSelection = dispositionSelection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The loop stops at the first category whose state holds a non-empty collection.
                // For example, with categories [CALL_TYPE, TEAM_MEMBERS], an empty call-type
                // collection and one selected team member, it passes CALL_TYPE and returns true at
                // TEAM_MEMBERS.
                final Iterable $this$any$iv = this.categories;
                final Iterator iterator = $this$any$iv.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        final Object element$iv = iterator.next();
                        final FilterCategory it = (FilterCategory)element$iv;
                        switch (it) {
                            case CALL_TYPE: {
                                // Each state value is cast to Collection and asked isEmpty, so
                                // every selection state must hold a non-null collection; a null
                                // value throws NullPointerException here.
                                if (!((Collection)callTypeSelection.getValue()).isEmpty()) {
                                    return true;
                                }
                                continue;
                            }
                            case MISSED_CALL_TYPE: {
                                if (!((Collection)missedCallSelection.getValue()).isEmpty()) {
                                    return true;
                                }
                                continue;
                            }
                            case JUSTCALL_NUMBERS: {
                                if (!((Collection)numberSelection.getValue()).isEmpty()) {
                                    return true;
                                }
                                continue;
                            }
                            case TEAM_MEMBERS: {
                                if (!((Collection)teamSelection.getValue()).isEmpty()) {
                                    return true;
                                }
                                continue;
                            }
                            case USER_GROUPS: {
                                if (!((Collection)groupSelection.getValue()).isEmpty()) {
                                    return true;
                                }
                                continue;
                            }
                            case CALL_DISPOSITIONS: {
                                if (!((Collection)dispositionSelection.getValue()).isEmpty()) {
                                    return true;
                                }
                                continue;
                            }
                            // Reached only for a FilterCategory constant with no case above, which
                            // throws instead of silently skipping that category.
                            default: {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    }
                    else {
                        // An empty categories list, or one whose every paired state is empty,
                        // yields false.
                        return false;
                    }
                }
            }
            default: {
                // The same value Dd.z_2.a is written into each listed category's state. A category
                // listed twice is simply written twice, and the loop always finishes before
                // returning.
                for (final FilterCategory it2 : (List<FilterCategory>) this.categories) {
                    switch (it2) {
                        case CALL_TYPE: {
                            this.callTypeSelection.setValue(Dd.z_2.a);
                            continue;
                        }
                        case MISSED_CALL_TYPE: {
                            this.missedCallSelection.setValue(Dd.z_2.a);
                            continue;
                        }
                        case JUSTCALL_NUMBERS: {
                            this.numberSelection.setValue(Dd.z_2.a);
                            continue;
                        }
                        case TEAM_MEMBERS: {
                            this.teamSelection.setValue(Dd.z_2.a);
                            continue;
                        }
                        case USER_GROUPS: {
                            this.groupSelection.setValue(Dd.z_2.a);
                            continue;
                        }
                        case CALL_DISPOSITIONS: {
                            this.dispositionSelection.setValue(Dd.z_2.a);
                            continue;
                        }
                        default: {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                }
                return Cd.C_2.a;
            }
        }
    }
}
