/*
 * One Function2 class with six shared instances, each fixed to a branch by $type and used as
 * composable bodies by ComposableLambdas and PlaceholderLambdas. invoke takes the composer and a
 * changed mask; every branch first checks whether it may skip, then emits its content. Branch 0
 * passes a string resource, a text color and the body2 style to o4_2.b. Branches 1 to 4 make one
 * identical v1_2.a call with a status drawable and icon tint. The default branch passes the
 * call_merge string and the caption style to o4_2.b.
 */
package app.calls;

import W.o4_2;
import androidx.compose.material.Typography;
import W.q4_2;
import W.v1_2;

import androidx.compose.runtime.Composer;

import com.obvezo.justcall.R;
import theme.AppColors;

public final class PostCallComposables implements kotlin.jvm.functions.Function2 {
    public static final PostCallComposables headerContent = new PostCallComposables(0);
    public static final PostCallComposables bodyContent = new PostCallComposables(1);
    public static final PostCallComposables footerContent = new PostCallComposables(2);
    public static final PostCallComposables emptyContent = new PostCallComposables(3);
    public static final PostCallComposables errorContent = new PostCallComposables(4);
    public static final PostCallComposables loadingContent = new PostCallComposables(5);
    /**
     * Set only by the constructor; values 0 to 4 pick their own case, and anything else, including
     * loadingContent's 5, takes the default.
     */
    public final int $type;

    public PostCallComposables(int type) {
        this.$type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$type) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skipping needs the two low mask bits to read exactly 2 and the composer to
                // report it is skipping; e.g. mask 6 gives 6 & 3 = 2, while masks 3 or 1 always
                // draw. On a skip nothing is emitted and the composer jumps to the group's end.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Cd.C_2.a;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // The Typography comes from consume on q4_2.b, so the style follows whatever value
                // is provided at this point in the tree.
                o4_2.b(I9.b_2.r0(composer, 2132018318), null, AppColors.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl2.consume(q4_2.b)).getBody2(), composer, 0, 0, 65530);
                return Cd.C_2.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Cd.C_2.a;
                    }
                }
                // Cases 1 to 4 repeat this call verbatim, so bodyContent, footerContent,
                // emptyContent and errorContent render identically; to keep them alike, a change
                // to one has to be copied to every case.
                v1_2.a(I8.a_2.U(R.drawable.ic_status, composer2, 0), I9.b_2.r0(composer2, 2132017287), null, AppColors.iconTint(), composer2, 0, 4);
                return Cd.C_2.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Cd.C_2.a;
                    }
                }
                v1_2.a(I8.a_2.U(R.drawable.ic_status, composer3, 0), I9.b_2.r0(composer3, 2132017287), null, AppColors.iconTint(), composer3, 0, 4);
                return Cd.C_2.a;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Cd.C_2.a;
                    }
                }
                v1_2.a(I8.a_2.U(R.drawable.ic_status, composer4, 0), I9.b_2.r0(composer4, 2132017287), null, AppColors.iconTint(), composer4, 0, 4);
                return Cd.C_2.a;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Cd.C_2.a;
                    }
                }
                v1_2.a(I8.a_2.U(R.drawable.ic_status, composer5, 0), I9.b_2.r0(composer5, 2132017287), null, AppColors.iconTint(), composer5, 0, 4);
                return Cd.C_2.a;
            default:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer6;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Cd.C_2.a;
                    }
                }
                // Passes 0L where case 0 passes AppColors.textColor(), ends with a different
                // trailing mask, and takes the caption style.
                o4_2.b(I9.b_2.r0(composer6, R.string.call_merge), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((androidx.compose.runtime.ComposerImpl) composer6).consume(q4_2.b)).getCaption(), composer6, 0, 0, 65534);
                return Cd.C_2.a;
        }
    }
}
