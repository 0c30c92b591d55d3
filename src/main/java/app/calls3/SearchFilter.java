/*
 * Filters a captured list by the text in a search-query state. It returns the original list itself
 * when Zd.o_2.G0 is true for the query, and a new ArrayList of matches otherwise. Kind 0 treats
 * the items as Contact and keeps one when Zd.o_2.u0 accepts its name (called with true) or its
 * phone number (called with false). Kind 1 treats them as GroupEvent and any other kind as
 * TeamEvent, and both of those match on name only. The query is read from the state for each
 * check, so results follow its latest value.
 */
package app.calls3;

import app.callmodel.Contact;
import app.callmodel.GroupEvent;
import app.callmodel.TeamEvent;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SearchFilter implements Function0 {
    public final List items;
    public final MutableState searchQuery;
    public final int kind;

    public SearchFilter(List items, MutableState searchQuery, int kind) {
        this.kind = kind;
        this.items = items;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final MutableState searchQuery = this.searchQuery;
                // When Zd.o_2.G0 holds for the query, no filtering is done and the same list
                // object is returned, so callers must not assume they receive a fresh copy.
                if (!Zd.o_2.G0((String) searchQuery.getValue())) {
                    final Iterable $this$filter$iv = this.items;
                    final Collection destination$iv$iv = new ArrayList();
                    for (final Object element$iv$iv : $this$filter$iv) {
                        final Contact it = (Contact) element$iv$iv;
                        // The labelled block lets a contact that fails the name test still be kept
                        // if its phone number passes. The break skips the add only when both tests
                        // fail.
                        matchCheck: {
                            if (!Zd.o_2.u0(it.name, (String) searchQuery.getValue(), true)) {
                                if (!Zd.o_2.u0(it.phoneNumber, (String) searchQuery.getValue(), false)) {
                                    break matchCheck;
                                }
                            }
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    // Matches keep the order of the original list, because they are appended while
                    // iterating it.
                    return (List<Contact>) destination$iv$iv;
                }
                return this.items;
            }
            case 1: {
                final MutableState searchQuery2 = this.searchQuery;
                if (!Zd.o_2.G0((String) searchQuery2.getValue())) {
                    final Iterable $this$filter$iv2 = this.items;
                    final Collection destination$iv$iv2 = new ArrayList();
                    for (final Object element$iv$iv2 : $this$filter$iv2) {
                        final GroupEvent it2 = (GroupEvent) element$iv$iv2;
                        if (Zd.o_2.u0(it2.name, (String) searchQuery2.getValue(), true)) {
                            destination$iv$iv2.add(element$iv$iv2);
                        }
                    }
                    return (List<GroupEvent>) destination$iv$iv2;
                }
                // Falling out of the switch reaches the shared return of the unfiltered list.
                break;
            }
            default: {
                final MutableState searchQuery3 = this.searchQuery;
                if (!Zd.o_2.G0((String) searchQuery3.getValue())) {
                    final Iterable $this$filter$iv3 = this.items;
                    final Collection destination$iv$iv3 = new ArrayList();
                    for (final Object element$iv$iv3 : $this$filter$iv3) {
                        final TeamEvent it3 = (TeamEvent) element$iv$iv3;
                        if (Zd.o_2.u0(it3.name, (String) searchQuery3.getValue(), true)) {
                            destination$iv$iv3.add(element$iv$iv3);
                        }
                    }
                    return (List<TeamEvent>) destination$iv$iv3;
                }
                break;
            }
        }
        return this.items;
    }
}
