package feedback

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.feedback.ui.FeedbackState

/**
 * Restart block of ComposeUtils.feedbackScreen: re-runs it with the same values, bit 0 of the
 * flags forced so the restart counts as changed.
 */
class FeedbackScreenRestart(
    val rating: Int,
    val feedbackText: String,
    val ratingNoteLength: Int,
    val feedbackSubmitState: FeedbackState,
    val onEvent: Function1<*, *>,
    val navigateBack: Function0<*>,
    val navigateToContactSupport: Function0<*>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUtils.feedbackScreen(rating, feedbackText, ratingNoteLength, feedbackSubmitState, onEvent, navigateBack,
            navigateToContactSupport, composer, h0.d_2.d0(changed or 1))
    }
}

/** Restart block of ComposeUtils.ratingSection, the same way. */
class RatingSectionRestart(
    val rating: Int,
    val ratingNote: String,
    val ratingNoteLength: Int,
    val feedbackSubmitState: FeedbackState,
    val onEvent: Function1<*, *>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUtils.ratingSection(rating, ratingNote, ratingNoteLength, feedbackSubmitState, onEvent, composer,
            h0.d_2.d0(changed or 1))
    }
}

/** Restart block of ComposeUtils.selectableIconButton (the rating's star buttons), the same way. */
class IconButtonRestart(
    val iconRes: Int,
    val isSelected: Boolean,
    val enabled: Boolean,
    val onClick: Function0<*>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ComposeUtils.selectableIconButton(iconRes, isSelected, enabled, onClick, composer, h0.d_2.d0(changed or 1))
    }
}
