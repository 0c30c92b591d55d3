/*
 * Save-button handler with two modes, set by the constructor: variant 0 serves ContactViewModel
 * and variant 1 serves EditContactViewModel. Both check the view model's name first and its number
 * second, and stop with an error at the first blank one. Only when both are non-blank do they
 * clear saveEnabled and dispatch a save action whose callbacks share saveEnabled and errorState.
 * Variant 0 reports errors through launched coroutines, while variant 1 writes the error text
 * straight into errorState.
 */
package app.contacts;

import app.ui.compose.MultiActionCallback;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.compose.material.SnackbarHostState;
import app.pullrefresh.BottomSheetState;
import Zd.Strings;
import android.content.Context;
import ce.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.calls.StateSetterLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SaveContactAction implements Function0 {
    public final int variant;
    /**
     * Typed as the common ViewModel base. Each invoke branch casts it to the class its constructor
     * stored.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    public final Context context;
    public final MutableState errorState;
    public final MutableState saveEnabled;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;
    /**
     * Holds a NavHostController in variant 0 and a SnackbarHostState in variant 1, and invoke
     * casts it according to variant.
     */
    public final Object holder;

    public SaveContactAction(ContactViewModel contactViewModel, CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableState mutableState2, NavHostController callItemActions, BottomSheetState bottomSheetState) {
        this.variant = 0;
        this.viewModel = contactViewModel;
        this.scope = coroutineScope;
        this.context = context;
        this.errorState = mutableState;
        this.saveEnabled = mutableState2;
        this.holder = callItemActions;
        this.sheetState = bottomSheetState;
    }

    public SaveContactAction(EditContactViewModel editContactViewModel, Context context, MutableState mutableState, MutableState mutableState2, CoroutineScope actionScope, BottomSheetState bottomSheetState, SnackbarHostState filterStateHolder) {
        this.variant = 1;
        this.viewModel = editContactViewModel;
        this.context = context;
        this.errorState = mutableState;
        this.saveEnabled = mutableState2;
        this.scope = actionScope;
        this.sheetState = bottomSheetState;
        this.holder = filterStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ContactViewModel contactViewModel = (ContactViewModel) this.viewModel;
                boolean z = Strings.isBlank((CharSequence) contactViewModel.name.getValue());
                MutableState mutableState = this.errorState;
                CoroutineScope coroutineScope = this.scope;
                Context context = this.context;
                if (z) {
                    // The error coroutines are launched on scope, and invoke returns at once
                    // without waiting for them.
                    CoroutineBuilders.launch(coroutineScope, null, null, new NameErrorCoroutine(context, mutableState, null), 3);
                } else if (Strings.isBlank((CharSequence) contactViewModel.number.getValue())) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new NumberErrorCoroutine(context, mutableState, null), 3);
                } else {
                    MutableState mutableState2 = this.saveEnabled;
                    // saveEnabled goes false before onAction. That same state then goes into both
                    // MultiActionCallback and StateSetterLambda, the latter along with errorState.
                    mutableState2.setValue(Boolean.FALSE);
                    contactViewModel.onAction(new EditSaveClicked(new MultiActionCallback(coroutineScope, (NavHostController) this.holder, this.sheetState, mutableState2, 5), new StateSetterLambda(mutableState2, mutableState, 5)));
                }
                return Unit.INSTANCE;
            }
            default: {
                EditContactViewModel editContactViewModel = (EditContactViewModel) this.viewModel;
                boolean z2 = Strings.isBlank((CharSequence) editContactViewModel.name.getValue());
                MutableState mutableState3 = this.errorState;
                Context context2 = this.context;
                if (z2) {
                    // Here the message is read through context.getString and stored directly, so
                    // it appears without any coroutine.
                    mutableState3.setValue(context2.getString(2132017237));
                } else if (Strings.isBlank((CharSequence) editContactViewModel.number.getValue())) {
                    mutableState3.setValue(context2.getString(2132017238));
                } else {
                    MutableState mutableState4 = this.saveEnabled;
                    mutableState4.setValue(Boolean.FALSE);
                    // The scope is cast to CoroutineScope because only that constructor stores one
                    // here.
                    editContactViewModel.onAction(new SaveClicked(new MultiActionCallback((CoroutineScope) this.scope, this.sheetState, (SnackbarHostState) this.holder, mutableState4, 7), new StateSetterLambda(mutableState4, mutableState3, 6)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
