/*
 * Renders one of fifteen small composable bodies, chosen by the kind number fixed at construction,
 * with the single captured object as that body's input. Each branch casts captured to the type its
 * body needs, so pairing a kind with the wrong object fails with ClassCastException only when
 * invoke runs. Every branch opens with the same skip check on the second argument and the
 * composer. Branches that hand out click callbacks cache them in the composer's remembered slots
 * inside a replace group, so the callback object survives recomposition.
 */
package app.ui.compose;

import com.obvezo.justcall.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.painter.Painter;
import W.o4_2;
import W.q4_2;
import app.calls3.DateRangeProvider;
import app.calls3.Last7Days;
import app.calls3.Last30Days;
import app.calls3.LastMonth;
import app.calls3.ThisMonth;
import app.chat.ChatViewModel;
import app.chat.ComposableLambdas;
import app.chat.EmitEventAction;
import app.chat.GroupCreateViewModel;
import app.chat.ToolbarLambdas;
import app.contacts.ContactFormLambda;
import app.inbox.ConversationTag;
import app.calling.CRMDetails;
import app.cta.CtaListener;
import app.cta.RephraseLambdas;
import app.login.AuthComposableSingletons;
import app.login.LoginActionAdapter;
import app.login.LoginViewModel;
import app.player.PlaybackProgress;
import app.player.PlaybackSpeed;
import app.player.PlayerStyles;
import app.player.PlayingState;
import app.reply.send.SavedReplyViewModel;
import app.reply.send.ViewModelEventCallback;
import theme.AppColors;
import app.ui.components.EmptyStateKt;
import app.ui.main.ContentLambdas;
import app.ui.main.MainActivityAction;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obvezo.justcall.ui.MainActivity;
import d0.M2_2;
import d0.m5_2;
import d0.t4_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeLambda2 implements Function2 {
    /**
     * Values 0 to 13 pick a dedicated branch; any other value, including a negative one, falls to
     * the default saved-reply dismiss body.
     */
    public final int kind;
    /**
     * Sole input of the chosen body; its required type depends on kind, e.g. a MainActivity for 1
     * or a List of ConversationTag for 8.
     */
    public final Object captured;

    /**
     * The object comes first and the kind second, the reverse of the field order.
     */
    public ComposeLambda2(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read from the second argument, which must be a Number; only its low two bits are used.
        int flags;
        Composer composer = (Composer) obj;
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Compared by identity with the remembered slot to tell that nothing has been cached there
        // yet.
        Object emptyMarker = h0.l.a;
        Unit unit = Unit.INSTANCE;
        // kind selects which composable body this instance renders
        switch (this.kind) {
            case 0:
                flags = ((Number) obj2).intValue();
                // Skip rule shared by every branch: the body is skipped only when the low two bits
                // of flags equal 2 and the composer reports skipping. For example, flags 2 while
                // skipping goes to skipToGroupEnd; flags 3 or 0, or any flags while not skipping,
                // runs the body.
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Function2 content = (Function2) this.captured;
                    // A null captured function emits nothing but still returns Unit; when present
                    // it gets 0 as its own flags.
                    if (content != null) {
                        content.invoke(composer, 0);
                    }
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skipping leaves what this group emitted last time in place instead of
                    // running the body again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key marks the replace group that wraps the remember step; start and end
                    // must pair up before the button call, or the group structure would be
                    // unbalanced.
                    composerImpl.startReplaceGroup(-455312438);
                    MainActivity activity = (MainActivity) this.captured;
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    Object remembered = composerImpl.rememberedValue();
                    // A new MainActivityAction is built only when the activity instance differs
                    // from the one seen last time or the slot still holds the marker; otherwise
                    // the cached callback is reused, so the button gets the same onClick object on
                    // every recomposition.
                    if (activityChanged || remembered == emptyMarker) {
                        remembered = new MainActivityAction(activity, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    androidx.compose.foundation.layout.PaddingValues buttonDefault = d0.y_2.a;
                    // The two AppColors values go through d0.y_2.d with flag 12 to build the
                    // colors argument; the button content is ContentLambdas.UPDATE_BUTTON.
                    long iconColor = AppColors.onPrimary();
                    long containerColor = AppColors.primary();
                    M2_2.j(onClick, null, false, null, d0.y_2.d(iconColor, containerColor, 0L, 0L, composerImpl, 12), null, null, null, null, ContentLambdas.UPDATE_BUTTON, composerImpl, 805306368, 494);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    LoginViewModel loginViewModel = (LoginViewModel) this.captured;
                    // The button is emitted only when Zd.o_2.G0 returns false for the current
                    // email text; otherwise this branch emits nothing and creates no replace
                    // group.
                    if (!Zd.o_2.G0((CharSequence) loginViewModel.emailState.getValue())) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-980826960);
                        boolean viewModelChanged = composerImpl.changedInstance(loginViewModel);
                        Object remembered = composerImpl.rememberedValue();
                        if (viewModelChanged || remembered == emptyMarker) {
                            // The adapter is tied to this view model instance with variant 1, and
                            // is rebuilt when the instance changes.
                            remembered = new LoginActionAdapter(loginViewModel, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        W.t1_2.a(onClick, null, false, null, AuthComposableSingletons.iconContent, composerImpl, 24576, 14);
                    }
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 3:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The content description is looked up as a string resource through I9.b_2.r0;
                    // the captured Painter is drawn with the textSecondary tint.
                    String description = I9.b_2.r0(composer, 2132018459);
                    long tint = AppColors.textSecondary();
                    W.v1_2.a((Painter) this.captured, description, null, tint, composer, 0, 4);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 4:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String crmName = ((CRMDetails) this.captured).crmName;
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = m5_2.a;
                    // bodyLarge comes from the material3 typography provided through m5_2.a; the
                    // font weight and text color are passed beside the style rather than inside
                    // it.
                    TextStyle textStyle = ((androidx.compose.material3.Typography) ((ComposerImpl) composer).consume(typographyLocal)).getBodyLarge();
                    FontWeight fontWeight = g1.y_2.d;
                    long textColor = AppColors.textPrimary();
                    t4_2.b(crmName, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65498);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 5:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    DateRangeProvider dateRangeProvider = (DateRangeProvider) this.captured;
                    int labelRes;
                    // Maps the four known DateRangeProvider subtypes to label resources. For
                    // example, a ThisMonth fails the first two checks and yields
                    // date_range_this_month. Any other subtype, or null, throws
                    // NoWhenBranchMatchedException, so a new provider type needs its own branch
                    // here.
                    if (!(dateRangeProvider instanceof Last7Days)) {
                        if (!(dateRangeProvider instanceof Last30Days)) {
                            if (dateRangeProvider instanceof ThisMonth) {
                                labelRes = R.string.date_range_this_month;
                            } else {
                                if (!(dateRangeProvider instanceof LastMonth)) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                labelRes = R.string.date_range_last_month;
                            }
                        } else {
                            labelRes = R.string.date_range_last_30_days;
                        }
                    } else {
                        labelRes = R.string.date_range_last_7_days;
                    }
                    String label = I9.b_2.r0(composer, labelRes);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = m5_2.a;
                    // The label uses labelLarge with no color override, unlike the other text
                    // branches.
                    t4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) ((ComposerImpl) composer).consume(typographyLocal)).getLabelLarge(), composer, 0, 0, 65534);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 6:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The text comes from the speed object itself, not from a string resource.
                    String label = ((PlaybackSpeed) this.captured).getLabel();
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = m5_2.a;
                    TextStyle textStyle = ((androidx.compose.material3.Typography) ((ComposerImpl) composer).consume(typographyLocal)).getBodyLarge();
                    long textColor = AppColors.textPrimary();
                    t4_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 7:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The play/pause control is told whether playback needs starting (PlayPauseContent):
                    // it shows Pause only when the progress is a PlayingState; the test tag string is
                    // what UI tests look up.
                    app.ui.compose3.G_2.b(!(((PlaybackProgress) this.captured) instanceof PlayingState), null, null, null, "player_play_pause_button", null, PlayerStyles.playPauseContent, composer, 1597440, 46);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 8:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // One chip per tag in list order; an empty list emits nothing. The cast is
                    // unchecked, so an element of another type fails inside the loop.
                    for (ConversationTag conversationTag : (List<ConversationTag>) this.captured) {
                        app.ui.compose3.TagChipKt.ConversationTagChip(conversationTag, composer, 0);
                    }
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 9:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-174420077);
                    GroupCreateViewModel groupCreateViewModel = (GroupCreateViewModel) this.captured;
                    boolean viewModelChanged = composerImpl.changedInstance(groupCreateViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (viewModelChanged || remembered == emptyMarker) {
                        // ClickAction with variant 12 is tied to the group-create view model and
                        // is rebuilt only when that instance changes.
                        remembered = new ClickAction(groupCreateViewModel, 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // The close content comes from ComposableLambdas.closeButton; everything else
                    // is left at its default through the 510 mask.
                    EmptyStateKt.EmptyState(onClick, null, false, null, null, null, null, (Function3) ComposableLambdas.closeButton, composerImpl, 805306368, 510);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 10:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1381289871);
                    ChatViewModel chatViewModel = (ChatViewModel) this.captured;
                    boolean viewModelChanged = composerImpl.changedInstance(chatViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (viewModelChanged || remembered == emptyMarker) {
                        // Same remember pattern as kind 9, but with the chat view model's
                        // EmitEventAction and ToolbarLambdas.cancelButton as content.
                        remembered = new EmitEventAction(chatViewModel, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    EmptyStateKt.EmptyState(onClick, null, false, null, null, null, null, (Function3) ToolbarLambdas.cancelButton, composerImpl, 805306368, 510);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 11:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = q4_2.b;
                    // This branch reads body2 from the material (not material3) typography local
                    // q4_2.b, unlike the other text branches.
                    TextStyle textStyle = ((androidx.compose.material.Typography) ((ComposerImpl) composer).consume(typographyLocal)).getBody2();
                    FontWeight fontWeight = g1.y_2.b;
                    long textColor = AppColors.textTertiary();
                    Modifier modifier = androidx.compose.foundation.layout.c_2.u(modifierCompanion, null, false, 3);
                    // The captured value must be an AnnotatedString, not a plain String; the
                    // weight g1.y_2.b and the textTertiary color are passed beside the body2
                    // style.
                    o4_2.c((AnnotatedString) this.captured, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 196656, 0, 131032);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 12:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The modifier starts from c_2.c and gets 16 as the first dimension through
                    // a_2.m; it is built before the replace group opens.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 16, 0.0f, 2);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(354338085);
                    Object remembered = composerImpl.rememberedValue();
                    // Remembered with no key: ContactFormLambda(25) is built on the first
                    // composition only and reused for as long as this slot lives, since no
                    // changedInstance check can invalidate it.
                    if (remembered == emptyMarker) {
                        remembered = new ContactFormLambda(25);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 transitionSpec = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    androidx.compose.runtime.internal.ComposableLambda content = RephraseLambdas.infoLambda;
                    // The captured CtaListener is the state handed to G_2.b;
                    // "rephrase_response_state" is its test tag and RephraseLambdas.infoLambda
                    // draws the content.
                    app.ui.compose3.G_2.b((CtaListener) this.captured, modifier, transitionSpec, null, "rephrase_response_state", null, content, composerImpl, 1597872, 40);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 13:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same as kind 6, but for the PlaybackSpeed type from app.player2; the two
                    // types are distinct, so kinds 6 and 13 are not interchangeable.
                    String label = ((app.player2.PlaybackSpeed) this.captured).getLabel();
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = m5_2.a;
                    TextStyle textStyle = ((androidx.compose.material3.Typography) ((ComposerImpl) composer).consume(typographyLocal)).getBodyLarge();
                    long textColor = AppColors.textPrimary();
                    t4_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                flags = ((Number) obj2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Modifier chain order: i1.o_2.p with P.h_2.c(4), then a_2.g adding the
                    // remembered click handler, then a_2.k with 8.
                    Modifier clippedModifier = i1.o_2.p(modifierCompanion, P.h_2.c(4));
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1112244612);
                    SavedReplyViewModel savedReplyViewModel = (SavedReplyViewModel) this.captured;
                    boolean viewModelChanged = composerImpl.changedInstance(savedReplyViewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (viewModelChanged || remembered == emptyMarker) {
                        // ViewModelEventCallback with variant 2 is tied to the saved-reply view
                        // model and is rebuilt only when that instance changes.
                        remembered = new ViewModelEventCallback(savedReplyViewModel, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    Modifier clickableModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.g(clippedModifier, false, null, onClick, 7), 8);
                    String text = I9.b_2.r0(composerImpl, R.string.dismiss);
                    // The dismiss label is a string resource shown in the primary color, and the
                    // modifier chain is what makes it respond to clicks.
                    t4_2.b(text, clickableModifier, AppColors.primary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
