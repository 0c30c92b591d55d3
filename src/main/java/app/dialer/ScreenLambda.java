/*
 * Composable content lambda for the dialer screen, with two branches chosen by index. Index 0
 * draws the call-logs icon, whose modifier carries two callbacks that send PrimaryAction and
 * SecondaryAction to the view model through remembered ActionLambda instances. Any other index
 * renders the number entry field from the view model's numberFieldFlow, using emphasized body text
 * and app colors, and routes key input to a remembered DialerKeyCallback. Remembered callbacks are
 * keyed on the view model, so a different view model yields new callbacks.
 */
package app.dialer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.calllog.ui.TextFieldValueHolder;
import app.compose.ComposeUtils;
import fonts.FontWeights;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import layout.ButtonDefaults;
import layout.ContentColor;
import lists.ListItemComponent;
import androidx.compose.foundation.BorderStroke;
import app.ui2.BorderStrokeFactory;
import app.ui2.LocalTypography;
import app.ui2.TextFieldColors;
import app.ui2.TextFieldDefaults;
import app.ui2.ThemeTypography;
import resources.StringResources;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import theme.AppColors;
import widgets.EmptyStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements Function2 {
    public final int index;
    public final DialerViewModel viewModel;

    public ScreenLambda(DialerViewModel dialerViewModel, int i) {
        this.index = i;
        this.viewModel = dialerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifierSized = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 40.0f);
                    ComposerImpl composerImpl1 = (ComposerImpl) composer;
                    composerImpl1.startReplaceGroup(1509965095);
                    // The interaction source is created only while the slot still holds h0.l.a and
                    // is reused afterwards, so interaction state survives recomposition.
                    Object rememberedValue = composerImpl1.rememberedValue();
                    ComposerEmpty composerEmpty = h0.l.a;
                    if (rememberedValue == composerEmpty) {
                        rememberedValue = com.amplifyframework.storage.s3.transfer.worker.a_2.c(composerImpl1);
                    }
                    MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
                    composerImpl1.endReplaceGroup(false);
                    BorderStroke borderStroke = BorderStrokeFactory.create(40.0f, 4, 0L);
                    // Each replace group wraps one remembered slot, and the groups must open and
                    // close in this same order on every composition so that each slot keeps its
                    // own value.
                    composerImpl1.startReplaceGroup(1509978192);
                    boolean zChanged = composerImpl1.changed(this.viewModel);
                    Object rememberedValue2 = composerImpl1.rememberedValue();
                    // Rebuilt only when the view model changes; otherwise the same ActionLambda is
                    // reused, so the modifier receives a stable callback.
                    if (zChanged || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ActionLambda(this.viewModel, 0);
                        composerImpl1.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    composerImpl1.endReplaceGroup(false);
                    composerImpl1.startReplaceGroup(1509973324);
                    boolean zChanged2 = composerImpl1.changed(this.viewModel);
                    Object rememberedValue3 = composerImpl1.rememberedValue();
                    if (zChanged2 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new ActionLambda(this.viewModel, 1);
                        composerImpl1.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    composerImpl1.endReplaceGroup(false);
                    // The index-0 lambda (PrimaryAction) is passed before the index-1 lambda
                    // (SecondaryAction); swapping the arguments swaps which slot each event fills.
                    Modifier clickableModifier = androidx.compose.foundation.a_2.h(modifierSized, mutableInteractionSource, borderStroke, function0, function02, 188);
                    EmptyStateKt.EmptyStateIcon(ComposeUtils.painterResource(R.drawable.ic_call_logs_white, composerImpl1, 0), StringResources.stringResource(composerImpl1, R.string.cd_call_image), clickableModifier, null, null, 0.0f, null, composerImpl1, 0, 120);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    Modifier modifierWeight = ButtonDefaults.scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                    // Read on every composition, so the field shows the latest value in
                    // numberFieldFlow.
                    TextFieldValueHolder textFieldValueHolderValue = (TextFieldValueHolder) this.viewModel.numberFieldFlow.getValue();
                    ContentColor paddingValues = new ContentColor(4, 16.0f, 16.0f, 16.0f);
                    CompositionLocal compositionLocal = LocalTypography.provider;
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // Copies the theme's body style, with FontWeights.emphasis as the weight.
                    TextStyle textStyle = TextStyle.copy(((ThemeTypography) composerImpl.consume(compositionLocal)).bodyStyle, 0L, 0L, FontWeights.emphasis, null, 0L, null, 0, 0L, null, null, 16777211);
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    long j = AppColors.placeholderColor();
                    // One placeholder color fills five color slots, so changing it recolors all
                    // five at once.
                    TextFieldColors textFieldColors = TextFieldDefaults.colors(AppColors.textColor(), 0L, j, AppColors.containerColor(), j, j, j, j, composer2, 2096658);
                    composerImpl.startReplaceGroup(1851933811);
                    boolean zChanged3 = composerImpl.changed(this.viewModel);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    // Remembered per view model, like the icon callbacks; DialerKeyCallback
                    // receives argument 4.
                    if (zChanged3 || rememberedValue4 == h0.l.a) {
                        rememberedValue4 = new DialerKeyCallback(this.viewModel, 4);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    composerImpl.endReplaceGroup(false);
                    ListItemComponent.render(textFieldValueHolderValue, function1, modifierWeight, false, false, textStyle, null, null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors, paddingValues, composerImpl, 0, 24576, 0, 507864);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
