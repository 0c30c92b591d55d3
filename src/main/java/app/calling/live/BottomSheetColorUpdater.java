/*
 * Runs once per start as a coroutine body and, from an integer state code, writes a matching
 * colour pair, a title value and a subtitle value into shared Compose state holders. Codes 0 to 4
 * each pick one branch, and any other code, including null, writes nothing. The bottom sheet's
 * current value is read only to decide whether the expanded flag may be changed. The state objects
 * come from the creator and are shared with it, so every write here is seen by whoever reads those
 * holders.
 */
package app.calling.live;

import theme.AppColors;

public final class BottomSheetColorUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Nullable: null, or any value other than 0 to 4, leaves all five state holders as they were.
     */
    public final Integer stateCode;
    public final androidx.compose.material.BottomSheetState bottomSheet;
    /**
     * colorState and backgroundState receive AppColors values passed through A0.z_2.d, while
     * titleState and subtitleState receive plain int values.
     */
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableIntState titleState;
    public final androidx.compose.runtime.MutableIntState subtitleState;
    public final androidx.compose.runtime.MutableState backgroundState;
    /**
     * Set to TRUE by codes 0 to 2 and FALSE by codes 3 and 4, but only when the sheet reads
     * Collapsed at that moment.
     */
    public final androidx.compose.runtime.MutableState sheetExpanded;

    public BottomSheetColorUpdater(Integer stateCode, androidx.compose.material.BottomSheetState bottomSheet, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableIntState titleState, androidx.compose.runtime.MutableIntState subtitleState, androidx.compose.runtime.MutableState backgroundState, androidx.compose.runtime.MutableState sheetExpanded, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateCode = stateCode;
        this.bottomSheet = bottomSheet;
        this.colorState = colorState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.backgroundState = backgroundState;
        this.sheetExpanded = sheetExpanded;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The new instance keeps the same state holder references, so writes made by any instance
        // land in the same holders.
        return new BottomSheetColorUpdater(this.stateCode, this.bottomSheet, this.colorState, this.titleState, this.subtitleState, this.backgroundState, this.sheetExpanded, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BottomSheetColorUpdater updater = (BottomSheetColorUpdater) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Cd.C_2.a;
        // The result of invokeSuspend is dropped. The body has no suspension point, so it finishes
        // inside this call.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(result);
        Integer code = this.stateCode;
        // Each state code sets its colors and texts; the flag is only touched while the sheet is collapsed
        if (code != null && code.intValue() == 0) {
            this.colorState.setValue(A0.z_2.d(AppColors.highlightColor()));
            this.titleState.setIntValue(2132018254);
            this.subtitleState.setIntValue(2132018255);
            this.backgroundState.setValue(A0.z_2.d(AppColors.highlightBackgroundColor()));
            if (this.bottomSheet.getCurrentValue() == androidx.compose.material.BottomSheetValue.Collapsed) {
                this.sheetExpanded.setValue(Boolean.TRUE);
            }
        } else {
            // Code 1 uses the same highlight colours as code 0 and differs only in its two text
            // values.
            if (code != null && code.intValue() == 1) {
                this.colorState.setValue(A0.z_2.d(AppColors.highlightColor()));
                this.titleState.setIntValue(2132018510);
                this.subtitleState.setIntValue(2132018511);
                this.backgroundState.setValue(A0.z_2.d(AppColors.highlightBackgroundColor()));
                if (this.bottomSheet.getCurrentValue() == androidx.compose.material.BottomSheetValue.Collapsed) {
                    this.sheetExpanded.setValue(Boolean.TRUE);
                }
            } else {
                // Code 2 writes the same subtitle value as code 1, but uses the muted colour pair
                // and its own title.
                if (code != null && code.intValue() == 2) {
                    this.colorState.setValue(A0.z_2.d(AppColors.mutedColor()));
                    this.titleState.setIntValue(2132017234);
                    this.subtitleState.setIntValue(2132018511);
                    this.backgroundState.setValue(A0.z_2.d(AppColors.mutedBackgroundColor()));
                    if (this.bottomSheet.getCurrentValue() == androidx.compose.material.BottomSheetValue.Collapsed) {
                        this.sheetExpanded.setValue(Boolean.TRUE);
                    }
                } else {
                    // Codes 3 and 4 are the only branches that can clear sheetExpanded.
                    if (code != null && code.intValue() == 3) {
                        this.colorState.setValue(A0.z_2.d(AppColors.accentColor()));
                        this.titleState.setIntValue(2132017503);
                        this.subtitleState.setIntValue(2132017504);
                        this.backgroundState.setValue(A0.z_2.d(AppColors.accentBackgroundColor()));
                        if (this.bottomSheet.getCurrentValue() == androidx.compose.material.BottomSheetValue.Collapsed) {
                            this.sheetExpanded.setValue(Boolean.FALSE);
                        }
                    } else {
                        // The chain has no final else, so a code such as 5 falls through and only
                        // the return runs.
                        if (code != null && code.intValue() == 4) {
                            this.colorState.setValue(A0.z_2.d(AppColors.accentColor()));
                            this.titleState.setIntValue(2132017411);
                            this.subtitleState.setIntValue(2132017504);
                            this.backgroundState.setValue(A0.z_2.d(AppColors.accentBackgroundColor()));
                            if (this.bottomSheet.getCurrentValue() == androidx.compose.material.BottomSheetValue.Collapsed) {
                                this.sheetExpanded.setValue(Boolean.FALSE);
                            }
                        }
                    }
                }
            }
        }
        return Cd.C_2.a;
    }
}
