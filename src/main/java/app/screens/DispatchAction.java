/*
 * No-argument action that calls ListItemComponent.openDetails for kind 0, or openActions for any
 * other kind, with the stored navigation controller and the DirectMessageDraftViewModel's number.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final androidx.navigation.NavHostController argument;
    public final DirectMessageDraftViewModel owner;

    public DispatchAction(int kind, DirectMessageDraftViewModel owner, androidx.navigation.NavHostController argument) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                // owner.number is read when the action runs, not when it is built, so a number
                // changed in between is picked up.
                app.components.ListItemComponent.openDetails(argument, owner.number);
                return Unit.INSTANCE;
            }
            default -> {
                app.components.ListItemComponent.openActions(argument, owner.number);
                return Unit.INSTANCE;
            }
        }
    }
}
