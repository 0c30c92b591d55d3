/*
 * Emits one tab per entry of pages and marks a tab selected when the pager's current page equals
 * that entry's page number. Kind 0 treats the entries as RecordingPage values, and any other kind
 * treats them as CallFilter values. Apart from those types and the group keys, both branches run
 * the same steps. Each entry's click callback is kept in the composer's remembered slots and
 * rebuilt only when the scope, pager state or entry changes.
 */
package app.calls2;

import functions.SuspendFunction2;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;

import material.Tabs;

import kotlin.jvm.functions.Function0;

import theme.AppColors;
import kotlin.enums.EnumEntries;


import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.util.ComposableLambdas;

import app.ui.compose.DropdownMenuLambda;

import widgets.PageIconContent;

import app.calllog.CallFilter;


public final class PagerPageContent implements SuspendFunction2 {

    /**
     * 0 selects the RecordingPage branch; every other value selects the CallFilter branch.
     */
    public final int kind;
    /**
     * The element type must match kind, because the loop casts each entry and a mismatch throws
     * ClassCastException.
     */
    public final EnumEntries pages;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public PagerPageContent(EnumEntries pages, PagerState pagerState, CoroutineScope scope, int kind) {
        this.kind = kind;
        this.pages = pages;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                // Nothing is emitted only when the low two bits of $changed equal 2 and the
                // composer is skipping; otherwise every entry gets a tab.
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    for (final RecordingPage page : (Iterable<RecordingPage>) pages) {
                        PagerState state = pagerState;
                        boolean isSelected = state.getCurrentPage() == page.getPageNumber();
                        ComposerImpl composerImpl = (ComposerImpl) it;
                        // A replace group is opened and closed once per entry around the
                        // remembered click callback. The start and end calls must stay balanced,
                        // or later slots are read at the wrong position.
                        composerImpl.startReplaceGroup(-2040753458);
                        CoroutineScope actionScope = scope;
                        // Using | instead of || makes all three changed calls run every time,
                        // because each one reads and records a slot; a short-circuit would leave
                        // slots unread.
                        boolean changed = composerImpl.changedInstance(actionScope)
                                | composerImpl.changed(state) | composerImpl.changed(page);
                        Object remembered = composerImpl.rememberedValue();
                        // The callback is rebuilt when any input changed or the slot holds h0.l.a.
                        // Otherwise the stored instance is reused, so the tab keeps the same
                        // callback object across recompositions.
                        if (changed || remembered == h0.l.a) {
                            remembered = new DropdownMenuLambda(actionScope, state, page, 16);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        Tabs.tab(12582912, AppColors.selectedTabColor(), AppColors.unselectedTabColor(), null,
                                composerImpl, null, onClick,
                                ComposableLambdas.composableLambda(-865730271, new PageIconContent(page, 9), composerImpl),
                                isSelected, false);
                    }
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                Composer it = (Composer) composerObj;
                int $changed = ((Number) changedObj).intValue();
                if (($changed & 0x3) != 0x2 || !((ComposerImpl) it).getSkipping()) {
                    // The CallFilter counterpart of the loop above; it differs only in the group
                    // key, the 17 passed to DropdownMenuLambda and the 10 passed to
                    // PageIconContent.
                    for (final CallFilter filter : (Iterable<CallFilter>) pages) {
                        PagerState state = pagerState;
                        boolean isSelected = state.getCurrentPage() == filter.getPageNumber();
                        ComposerImpl composerImpl = (ComposerImpl) it;
                        composerImpl.startReplaceGroup(162735647);
                        CoroutineScope actionScope = scope;
                        boolean changed = composerImpl.changedInstance(actionScope)
                                | composerImpl.changed(state) | composerImpl.changed(filter);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == h0.l.a) {
                            remembered = new DropdownMenuLambda(actionScope, state, filter, 17);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        Tabs.tab(12582912, AppColors.selectedTabColor(), AppColors.unselectedTabColor(), null,
                                composerImpl, null, onClick,
                                ComposableLambdas.composableLambda(-669726150, new PageIconContent(filter, 10), composerImpl),
                                isSelected, false);
                    }
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) it).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }

}
