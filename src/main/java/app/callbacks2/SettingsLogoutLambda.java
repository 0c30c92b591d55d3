/*
 * Navigation route content called with a scope, a back stack entry, a composer and change flags.
 * kind selects the screen: kind 0 shows AppUtils.ProfileScreen with the controller and onDismiss,
 * and kind 1 shows ChatComposables.renderChatScreen. For the chat screen it keeps two
 * ConstantSupplier callbacks, a PairMapper and two route actions built on the controller in the
 * composer across recompositions. The two constructors differ only in argument order, and that
 * order sets the kind.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.navigation.NavHostController;

import androidx.navigation.NavBackStackEntry;

import app.call.PairMapper;

import app.callbacks.NavigationBase;
import app.callbacks.NavigationModel;

import app.chat.ui.ChatComposables;

import app.ui.compose.ConstantSupplier;

import app.ui.util.AppUtils;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;


import androidx.compose.animation.AnimatedContentScope;
public final class SettingsLogoutLambda implements Function4 {
    public final int kind;
    /**
     * The captured nav controller. In kind 1 it also keys the two route actions, so a new
     * controller rebuilds them.
     */
    public final NavHostController controller;
    public final Function0 onDismiss;

    public SettingsLogoutLambda(NavHostController callItemActions, Function0 function0) {
        this.kind = 0;
        this.controller = callItemActions;
        this.onDismiss = function0;
    }

    public SettingsLogoutLambda(Function0 function0, NavHostController callItemActions) {
        this.kind = 1;
        this.onDismiss = function0;
        this.controller = callItemActions;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
                Composer composer = (Composer) composerArg;
                S3.u_2.x((Number) changed, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // The 0 passed last is the change-flags value handed to ProfileScreen, and the
                // null fills a parameter that is left unset.
                AppUtils.ProfileScreen(this.controller, this.onDismiss, null, composer, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scope;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) entry;
                Composer composer2 = (Composer) composerArg;
                S3.u_2.x((Number) changed, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Each startReplaceGroup is paired with an endReplaceGroup and a fixed key, so the
                // remembered slots inside keep stable positions across recompositions. Changing
                // the number or order of remembered values inside a group would misalign those
                // slots.
                composerImpl.startReplaceGroup(-664160004);
                Object supplier1 = composerImpl.rememberedValue();
                // A single marker object is used for every slot check below; a slot holding it has
                // nothing stored yet.
                Object empty = h0.l.a;
                // A new supplier is built only when the fetched value is h0.l.a;
                // otherwise the earlier object is reused.
                if (supplier1 == empty) {
                    // No key is checked, so this supplier is created once for this slot and then
                    // reused for as long as the slot lives.
                    supplier1 = new ConstantSupplier(0);
                    composerImpl.updateRememberedValue(supplier1);
                }
                Function0 firstSupplier = (Function0) supplier1;
                // The value returned by a_2.h is handled like a remembered value: it is replaced
                // and stored only when it equals the marker.
                Object supplier2 = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-664161412, composerImpl, false);
                if (supplier2 == empty) {
                    supplier2 = new ConstantSupplier(0);
                    composerImpl.updateRememberedValue(supplier2);
                }
                Function0 secondSupplier = (Function0) supplier2;
                Object mapper = com.amplifyframework.storage.s3.transfer.worker.a_2.h(-664156443, composerImpl, false);
                if (mapper == empty) {
                    // The PairMapper is created once, in the same way as the suppliers, and kept
                    // until the group is discarded.
                    mapper = new PairMapper(0);
                    composerImpl.updateRememberedValue(mapper);
                }
                Function2 suspendFunction2 = (Function2) mapper;
                // The three unkeyed slots are closed here before the controller-keyed groups, so a
                // change of controller leaves them in place.
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-664141493);
                NavHostController callItemActions = this.controller;
                // changedInstance compares the controller with the one recorded on the last
                // composition, so a new controller replaces the remembered NavigationBase instead
                // of keeping one that still holds the old controller.
                boolean changedFirst = composerImpl.changedInstance(callItemActions);
                Object routeAction1 = composerImpl.rememberedValue();
                if (changedFirst || routeAction1 == empty) {
                    routeAction1 = new NavigationBase(callItemActions);
                    composerImpl.updateRememberedValue(routeAction1);
                }
                Function1 firstRouteAction = (Function1) routeAction1;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(-664154517);
                // A separate changedInstance call is needed, because each call compares against
                // its own stored slot in this group.
                boolean changedSecond = composerImpl.changedInstance(callItemActions);
                Object routeAction2 = composerImpl.rememberedValue();
                // Same rule for the second route action: the video player, where the first opens
                // the image viewer.
                if (changedSecond || routeAction2 == empty) {
                    routeAction2 = new NavigationModel(callItemActions);
                    composerImpl.updateRememberedValue(routeAction2);
                }
                Function1 secondRouteAction = (Function1) routeAction2;
                composerImpl.endReplaceGroup();
                // The composer passed on is the same one the remembered values came from, so the
                // chat screen composes inside this route's groups.
                ChatComposables.renderChatScreen(this.onDismiss, firstSupplier, secondSupplier, suspendFunction2, true, firstRouteAction, secondRouteAction, null, composerImpl, 28080);
                return Unit.INSTANCE;
        }
    }
}
