/*
 * Draws one call log row as a composable lambda. invoke formats the CallLog's duration, timestamp
 * and result, remembers two no-argument callbacks that hand the CallLog to the stored Function1
 * callbacks, and passes everything to a row composable. Kind 0 draws with
 * TextButtonKt.textButtonContent and any other kind with ClassLookup.textButtonContentAlt. Apart
 * from the group keys and the action kinds (2/3 versus 6/7), both branches take the same steps.
 * The String in $onDialog and the flag in callbackOnDialog2 are passed through unchanged.
 */
package app.calllog;

import androidx.compose.runtime.Composer;

import app.call.status.CallStatus;
import app.calling.CallLog;
import app.calllog.ui.CallLogComposables;
import app.calllog.ui.ClassLookup;
import app.calllog.ui.TextButtonKt;
import app.calllog.ui.UntypedValueDecoder;
import app.download.RelativeDateTime;
import java.lang.invoke.MethodHandle;

import libnames.Mangled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ItemRowContent implements Function2 {

    /** DurationFormat.format: kotlin.time.Duration's text ("12s", "1m 3s"), whose JVM name Java cannot spell. */
    private static final MethodHandle DURATION_TEXT = Mangled.find(kotlin.time.Duration.class, "toString-impl", long.class);

    /**
     * Selects the branch in invoke: 0 picks the TextButtonKt row, and every other value picks the
     * ClassLookup row.
     */
    public final int  openOnPlaySpeedSelect;
    public final String $onDialog;
    public final CallLog $callbackOnDialog;

    /**
     * Two callbacks that each receive the row's CallLog: openOnPlaySpeedSelect2 backs the first
     * no-argument action passed to the row composable, and onPlaySpeedSelect backs the second.
     */
    public final Function1 openOnPlaySpeedSelect2;
    public final Function1 onPlaySpeedSelect;
    public final boolean  callbackOnDialog2;

    /**
     * The parameter str2 is the CallLog for the row, and j becomes the branch selector.
     */
    public ItemRowContent(String str, CallLog str2,  boolean z, Function1 item, Function1 callbackOnDialog, int  j) {
      this.openOnPlaySpeedSelect =j;
      this.$onDialog = str;
      this.$callbackOnDialog = str2;
      this.callbackOnDialog2 = z;
      this.openOnPlaySpeedSelect2 = item;
        this.onPlaySpeedSelect = callbackOnDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object3) {


        int i = this.openOnPlaySpeedSelect;
        Composer composer;
        CallLog callLog;
        DurationUnit seconds;
        String duration;
        RelativeDateTime relative;
        CallStatus callStatus;
        Object empty;
        boolean changed;
        boolean changed2;
        switch (i) {
            case 0:
                composer = (Composer) object;
                // Low two bits equal to 2 mean no input changed and no recomposition was forced.
                // If the composer is also skipping, skipToGroupEnd keeps the earlier output and
                // nothing below runs.
                if ((((Number) object3).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    callLog = this.$callbackOnDialog;
                    seconds = DurationUnit.SECONDS;
                    // For example, a duration of 125 is read as seconds and converted before
                    // DurationFormat formats it ("2m 5s").
                    duration = (String) Mangled.call(DURATION_TEXT, DurationKt.toDuration(callLog.duration, seconds));
                    // Duration, relative time and status are recomputed on every pass through this
                    // branch rather than remembered.
                    relative = UntypedValueDecoder.formatRelativeTime(callLog.timestamp);
                    callStatus = CallLogComposables.mapCallResult(callLog.result);
                    // Each startReplaceGroup must be matched by endReplaceGroup before the next
                    // group starts; the distinct keys keep the two remembered callbacks in
                    // separate slots.
                    composer.startReplaceGroup(1010511943);
                    Function1 function1 = this.openOnPlaySpeedSelect2;
                    // changed compares the callback by equality and changedInstance compares the
                    // CallLog by identity, so a new but equal CallLog object still rebuilds the
                    // action.
                    changed = composer.changed(function1) | composer.changedInstance(callLog);
                    Object obj6 = composer.rememberedValue();
                    empty = Composer.Companion.getEmpty();
                    // The action is rebuilt when either input changed or the slot is still empty
                    // on first composition. Otherwise the same InvokeCallbackAction instance is
                    // reused, so the row receives a stable lambda.
                    if (changed || obj6 == empty) {
                        obj6 = new InvokeCallbackAction(function1, callLog, 2);
                        composer.updateRememberedValue(obj6);
                    }
                    Function0 anObject = (Function0) obj6;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1010514410);
                    Function1 anotherFunction1 = this.onPlaySpeedSelect;
                    changed2 = composer.changed(anotherFunction1) | composer.changedInstance(callLog);
                    Object nextSlot = composer.rememberedValue();
                    if (changed2 || nextSlot == empty) {
                        nextSlot = new InvokeCallbackAction(anotherFunction1, callLog, 3);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function0 anObject2 = (Function0) nextSlot;
                    composer.endReplaceGroup();
                    // Passes 0 as the changed flags, so the row composable gets no change
                    // information from here and checks its own inputs.
                    TextButtonKt.textButtonContent(this.$onDialog, callLog.number, duration, relative, callLog.hasRecording, callLog.isVoicemailDropped, this.callbackOnDialog2, callStatus, anObject, anObject2, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) object;
                if ((((Number) object3).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    callLog = this.$callbackOnDialog;
                    seconds = DurationUnit.SECONDS;
                    duration = (String) Mangled.call(DURATION_TEXT, DurationKt.toDuration(callLog.duration, seconds));
                    relative = UntypedValueDecoder.formatRelativeTime(callLog.timestamp);
                    callStatus = CallLogComposables.mapCallResult(callLog.result);
                    // Same steps as the first branch under different group keys, using action
                    // kinds 6 and 7, which behave like every other kind in InvokeCallbackAction.
                    composer.startReplaceGroup(1834170195);
                    Function1 anotherFunction12 = this.openOnPlaySpeedSelect2;
                    changed = composer.changed(anotherFunction12) | composer.changedInstance(callLog);
                    Object obj65 = composer.rememberedValue();
                    empty = Composer.Companion.getEmpty();
                    if (changed || obj65 == empty) {
                        obj65 = new InvokeCallbackAction(anotherFunction12, callLog, 6);
                        composer.updateRememberedValue(obj65);
                    }
                    Function0 anotherFunction02 = (Function0) obj65;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1834172854);
                    Function1 callbackOnDialog = this.onPlaySpeedSelect;
                    changed2 = composer.changed(callbackOnDialog) | composer.changedInstance(callLog);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changed2 || nextSlot2 == empty) {
                        nextSlot2 = new InvokeCallbackAction(callbackOnDialog, callLog, 7);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function0 function02 = (Function0) nextSlot2;
                    composer.endReplaceGroup();
                    ClassLookup.textButtonContentAlt(this.$onDialog, callLog.number, duration, relative, callLog.hasRecording, callLog.isVoicemailDropped, this.callbackOnDialog2, callStatus, anotherFunction02, function02, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
