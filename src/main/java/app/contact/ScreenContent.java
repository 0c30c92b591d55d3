/*
 * Renders one Compose content piece chosen by slot, where slots 0 through 28 have their own
 * branches and any other value takes the default branch. Every branch first honours the composer's
 * skip request and then emits its piece, handing the stored action to it. Most branches pass a
 * prebuilt composable lambda from another holder class as the content of an app bar, button,
 * surface or empty-state card. Slot 9 nests a new ScreenContent with slot 8 inside a surface, so
 * one action serves both levels. Slots 25 and 28 instead draw clickable text whose handler is a
 * remembered DelegatingAction, rebuilt only when the action changes.
 */
package app.contact;

import app.ui.compose.DelegatingAction;

import layout.ContentColor;

import app.ui2.ButtonHost;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import material.AppBarComponents;
import material.ComponentDefaults;
import d0.MaterialTextComponent;

import kotlin.jvm.functions.Function0;

/**
 * Composable content for the contact screens; {@code slot} selects which piece is rendered.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch taken in invoke; it is fixed at construction, so a given instance renders
     * the same piece on every composition.
     */
    public final int slot;
    /**
     * Callback handed to the chosen host component as its action; in slots 25 and 28 it is not
     * passed directly but wrapped in a remembered DelegatingAction.
     */
    public final Function0 action;

    /**
     * Arguments arrive as action first and slot second, the order slot 9 uses when it builds its
     * nested instance.
     */
    public ScreenContent(Function0 action, int slot) {
        this.slot = slot;
        this.action = action;
    }

    /**
     * p1 must be the Composer and p2 the change mask as a Number; the Composer cast happens inside
     * each branch, so a wrong p1 type fails there. Every path, including a skipped group, returns
     * Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Sentinel the composer returns when nothing has been remembered at a position yet; only
        // slots 25 and 28 compare against it.
        runtime.ComposerEmpty composerEmpty = runtime.Composables.EMPTY;
        // Empty base modifier that slots 25 and 28 clip and then extend with click handling and
        // padding.
        modifiers.ModifierCompanion modifierCompanion = modifiers.ModifierCompanion.INSTANCE;
        // Local alias of action, captured by the nested ScreenContent in slot 9 and by the
        // remembered wrappers in slots 25 and 28.
        Function0 function0 = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (slot) {
            // Slot 0 is a top app bar whose content comes from ViewContext.contentLambda.
            case 0: {
                Composer composer = (Composer) p1;
                // Skip recomposition when nothing changed
                if ((((Number) p2).intValue() & 3) == 2) {
                    // The same guard opens every branch: only when the low two bits of the mask
                    // equal 2 is the composer asked whether it is skipping, and only then is the
                    // group skipped; any other mask value always emits the content.
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        // Skipping leaves the previously emitted content in place and returns
                        // early, so nothing below runs and the action is not touched.
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ContentColor contentColor = material.AppBarDefaults.contentColor;
                // Builds top-bar colours from the theme's primary and onPrimary colours; slots 2
                // and 22 build the identical set, so a colour change must be made in all three.
                material.TopAppBarColors topAppBarColors = material.AppBarDefaults.topAppBarColors(theme.AppColors.primary(), theme.AppColors.onPrimary(), 0L, 0L, composer, 12);
                composable.ComposableLambdaImpl contentLambda = ViewContext.contentLambda;
                AppBarComponents.topAppBar(this.action, null, false, null, topAppBarColors, null, null, null, null, contentLambda, composer, 805306374, 494);
                return unit;
            }
            // Slot 1 is the bottom-bar companion of slot 0, taking its content from the same
            // ViewContext holder.
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl actionsLambda = ViewContext.actionsLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, actionsLambda, composer, 196608, 30);
                return unit;
            }
            // Slot 2 repeats slot 0's top bar and colours exactly, differing only in drawing its
            // content from ContactSheetLambdas.
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ContentColor contentColor = material.AppBarDefaults.contentColor;
                material.TopAppBarColors topAppBarColors2 = material.AppBarDefaults.topAppBarColors(theme.AppColors.primary(), theme.AppColors.onPrimary(), 0L, 0L, composer, 12);
                composable.ComposableLambdaImpl contentLambda2 = ContactSheetLambdas.contentLambda;
                AppBarComponents.topAppBar(this.action, null, false, null, topAppBarColors2, null, null, null, null, contentLambda2, composer, 805306374, 494);
                return unit;
            }
            // Slot 3 mirrors slot 1 for ContactSheetLambdas, just as slot 2 mirrors slot 0.
            case 3: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl actionsLambda = ContactSheetLambdas.actionsLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, actionsLambda, composer, 196608, 30);
                return unit;
            }
            // Slots 4 through 8 share one shape: a bottom bar around the action whose content
            // lambda comes from a different holder each time, and only that source differs.
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = lists.ListBarLambdas.contentLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            }
            // Slot 5 uses the row lambda of the list holders, while slot 4 uses the bar lambda.
            case 5: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = lists.ListRowLambdas.contentLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            }
            // Slots 6 and 7 both read a second lambda, one from the categories holder and one from
            // the filters holder.
            case 6: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.calls3.ComposableCacheCategories.secondLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.calls3.ComposableCacheFilters.secondLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            }
            // Slot 8 is also rendered as the inner content of slot 9, so a change here shows up in
            // both places.
            case 8: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl bodyStyle = app.player.PlayerStyles.bodyStyle;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, bodyStyle, composer, 196608, 30);
                return unit;
            }
            // Slot 9 is the only branch that builds a nested ScreenContent: it places slot 8's
            // bottom bar inside a surface styled by PlayerStyles.headerStyle.
            case 9: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl headerStyle = app.player.PlayerStyles.headerStyle;
                // The fixed key lets the composer match this lambda from one recomposition to the
                // next; because function0 is this.action, the inner bar and this surface share one
                // callback.
                composable.ComposableLambdaImpl content = app.compose.util.ComposableLambdas.composableLambda(414504273, new ScreenContent(function0, 8), composer);
                float spacing = ComponentDefaults.spacing;
                // The surface gets a border stroke built from the theme primary colour around the
                // nested content.
                material.Surfaces.surface(headerStyle, null, content, null, 0.0F, null, ComponentDefaults.borderStroke(theme.AppColors.primary(), composer), composer, 390, 186);
                return unit;
            }
            // Slots 10 through 15 and 17 through 20 use ButtonHost.button instead of an app bar,
            // differing from each other only in the content lambda.
            case 10: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.contacts.PhoneBookLambdas.contactsLambda;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            // Slots 11 and 12 take the confirm and cancel lambdas from the same
            // ContactsDialogLambdas holder; each instance carries its own action, so confirm and
            // cancel handlers are supplied by separate ScreenContent objects.
            case 11: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.contacts.ContactsDialogLambdas.confirmLambda;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.contacts.ContactsDialogLambdas.cancelLambda;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = gallery.TextStyles.textStyle;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            // Slots 14 and 15 both draw their content from the call UI style holders, icon style
            // first and list style second.
            case 14: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.calls.ui.IconStyles.iconStyle;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.calls.ui.ListStyles.listStyle;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            // Slot 16 breaks the run of buttons with a bottom bar around CountryLambdas content.
            case 16: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = country.CountryLambdas.contentLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            }
            // Slot 17 takes the chat action content, and slot 18 the primary button style.
            case 17: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.chat.ActionLambdas.contentA;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = buttons.ButtonStyles.primaryStyle;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            // Slots 19 and 20 put the disabled and on toggle styles on buttons, while slot 21 uses
            // the off style elsewhere.
            case 19: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.messages.ToggleStyles.toggleDisabledStyle;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.messages.ToggleStyles.toggleOnStyle;
                ButtonHost.button(this.action, null, false, null, composableLambda, composer, 24576, 14);
                return unit;
            }
            // Slot 21 is the only branch that uses CardHost.emptyState, placing the toggle-off
            // style in it as content.
            case 21: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.messages.ToggleStyles.toggleOffStyle;
                cards.CardHost.emptyState(this.action, null, false, null, null, null, null, composableLambda, composer, 805306368, 510);
                return unit;
            }
            // Slot 22 repeats the top-bar layout and colours of slots 0 and 2 with
            // RephraseLambdas.bodyLambda as content.
            case 22: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ContentColor contentColor = material.AppBarDefaults.contentColor;
                material.TopAppBarColors topAppBarColors3 = material.AppBarDefaults.topAppBarColors(theme.AppColors.primary(), theme.AppColors.onPrimary(), 0L, 0L, composer, 12);
                composable.ComposableLambdaImpl composableLambda2 = app.cta.RephraseLambdas.bodyLambda;
                AppBarComponents.topAppBar(this.action, null, false, null, topAppBarColors3, null, null, null, null, composableLambda2, composer, 805306374, 494);
                return unit;
            }
            // Slot 23 is the bottom-bar companion of slot 22, using the icon lambda from the same
            // RephraseLambdas holder.
            case 23: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl composableLambda = app.cta.RephraseLambdas.iconLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, composableLambda, composer, 196608, 30);
                return unit;
            }
            // Slot 24 is a bottom bar whose content comes from the footer icon lambda.
            case 24: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl footerIconLambda = app.cta.FooterLambdas.footerIconLambda;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, footerIconLambda, composer, 196608, 30);
                return unit;
            }
            // Slot 25 renders clickable text rather than handing the action to a host component.
            case 25: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Clip is applied before clickable and padding, so the clickable region and its
                // indication follow the clipped shape and the padding of 8 sits inside it.
                Modifier modifier = draw.ClipModifiers.clip(modifierCompanion, shapes.ShapeDefaults.dp(4));
                androidx.compose.runtime.ComposerImpl composer3 = (androidx.compose.runtime.ComposerImpl) composer;
                // The group with a fixed key brackets the remember logic; its start and the end
                // call below must stay paired, or the composer's record of groups falls out of
                // step.
                composer3.startReplaceableGroup(503266782);
                // True when function0 differs from the value recorded at this position on the
                // previous composition.
                boolean valuesEqual = composer3.changed(function0);
                Object rememberedValue = composer3.rememberedValue();
                // Remember the click handler for as long as the action stays the same
                if (valuesEqual || rememberedValue == composerEmpty) {
                    // Example: the first composition finds the empty sentinel and stores a new
                    // wrapper; a recomposition with the same action reuses the stored one; a new
                    // action replaces it.
                    rememberedValue = new DelegatingAction(function0, 26);
                    composer3.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                // Closes the group opened above before the modifier chain and text are emitted.
                composer3.endReplaceableGroup(false);
                Modifier clickableModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(modifier,
                        false, null, onClick, 7), 8);
                // The label is a string resource drawn in the onPrimary colour; slot 28 shows the
                // same resource.
                MaterialTextComponent.text(resources.StringResources.stringResource(composer3, 2132018275), clickableModifier, theme.AppColors.onPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer3, 0, 0, 131064);
                return unit;
            }
            // Slots 26 and 27 are bottom bars around the popup button style and popup body text
            // style.
            case 26: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl popupStyle = popup.PopupButtonStyles.primaryStyle;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, popupStyle, composer, 196608, 30);
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl popupStyle2 = popup.PopupTextStyles.bodyStyle;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, popupStyle2, composer, 196608, 30);
                return unit;
            }
            // Slot 28 repeats slot 25 with its own group key and a DelegatingAction tagged 29, so
            // the two slots keep separate remembered wrappers.
            case 28: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier = draw.ClipModifiers.clip(modifierCompanion, shapes.ShapeDefaults.dp(4));
                androidx.compose.runtime.ComposerImpl composer4 = (androidx.compose.runtime.ComposerImpl) composer;
                composer4.startReplaceableGroup(-1798957073);
                boolean valuesEqual2 = composer4.changed(function0);
                Object rememberedValue2 = composer4.rememberedValue();
                // Same rule as in slot 25: build a fresh wrapper when the action changed or
                // nothing has been stored yet.
                if (valuesEqual2 || rememberedValue2 == composerEmpty) {
                    rememberedValue2 = new DelegatingAction(function0, 29);
                    composer4.updateRememberedValue(rememberedValue2);
                }
                Function0 onClick2 = (Function0) rememberedValue2;
                composer4.endReplaceableGroup(false);
                Modifier clickableModifier2 = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(modifier,
                        false, null, onClick2, 7), 8);
                MaterialTextComponent.text(resources.StringResources.stringResource(composer4, 2132018275), clickableModifier2, theme.AppColors.onPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer4, 0, 0, 131064);
                return unit;
            }
            // Any slot other than 0 through 28, negative values included, lands here and renders a
            // bottom bar around the unselected chip style.
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                composable.ComposableLambdaImpl popupStyle3 = app.reply.send.ChipStyles.unselectedChipStyle;
                AppBarComponents.bottomAppBar(this.action, null, false, null, null, popupStyle3, composer, 196608, 30);
                return unit;
            }
        }
    }
}
