/*
 * Groups small composables that draw fixed icons, labels and sample-data previews in the app's
 * colors and typography. Each icon passes a drawable, a tint from AppColors and usually a fixed dp
 * size to ImageComponent. Each label passes a string resource to Text with the shared typography
 * style. None of them takes parameters or holds state, so each call renders the same output.
 */
package app.messages

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.ImageComponent
import app.ui2.LocalTypography
import app.ui2.Text
import app.inbox.MmsItem
import app.inbox.SentState
import app.inbox.ConversationTag
import theme.AppColors
import app.chat.ui.ChatComposables
import app.ui.compose3.ComposeSections
import messaging.mms.DocumentType
import messaging.mms.AudioType
import messaging.mms.VideoType
import messaging.mms.ImageType
import messaging.mms.ContactType
import messaging.mms.PdfType

object PreviewComposables {

    @Composable
    fun InboxIcon() {
        ImageComponent(
            painter = painterResource(R.drawable.chat_icon),
            contentDescription = null,
            tint = AppColors.primaryIconColor,
            modifier = Modifier.size(24.dp)
        )
    }

    @Composable
    fun ArchiveIcon() {
        ImageComponent(
            painter = painterResource(R.drawable.archive_icon),
            contentDescription = null,
            tint = AppColors.primaryIconColor,
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * Shares its color, weight and style with TitleLabel; only the string resource differs.
     */
    @Composable
    fun SubjectLabel() {
        Text(
            stringResource(R.string.subject),
            color = AppColors.labelTextColor,
            fontWeight = g1.y_2.b,
            style = LocalTypography.current.j
        )
    }

    @Composable
    fun SendIcon() {
        // This is the largest icon here at 28dp, and it is also used by SendIconLarge.
        ImageComponent(
            painter = painterResource(R.drawable.send_icon),
            contentDescription = "Send",
            tint = AppColors.sendIconColor,
            modifier = Modifier.size(28.dp)
        )
    }

    @Composable
    fun CameraIcon() {
        ImageComponent(
            painter = painterResource(R.drawable.camera_icon),
            contentDescription = null,
            tint = AppColors.smallIconColor,
            modifier = Modifier.size(16.dp)
        )
    }

    @Composable
    fun AvatarIcon() {
        ImageComponent(
            painter = painterResource(R.drawable.image_icon),
            contentDescription = null,
            tint = AppColors.mediumIconColor,
            modifier = Modifier.size(20.dp)
        )
    }

    @Composable
    fun SmallAvatarIcon() {
        ImageComponent(
            painter = painterResource(R.drawable.gallery_icon),
            contentDescription = null,
            tint = AppColors.mediumIconColor,
            modifier = Modifier.size(20.dp)
        )
    }

    /**
     * Builds one attachment of each of the six media types so the message renderer draws every
     * kind side by side.
     */
    @Composable
    fun AttachmentList() {
        // All six items share this single Uri; only their type differs.
        val uri = Uri.parse("")
        val documentType = DocumentType
        val audioType = AudioType
        val videoType = VideoType
        val imageType = ImageType
        val contactType = ContactType
        val pdfType = PdfType

        val attachments = listOf(
            MmsItem(uri, documentType),
            MmsItem(uri, audioType),
            MmsItem(uri, videoType),
            MmsItem(uri, imageType),
            MmsItem(uri, contactType),
            MmsItem(uri, pdfType)
        )

        // The id, the "12:00" status and the no-op callbacks are fixed sample values, so the
        // preview renders one sent message that does nothing when tapped or long-pressed.
        ChatComposables.renderMessageSource(
            id = "Message",
            status = "12:00",
            attachments = attachments,
            messageState = SentState,
            onOpenMedia = {},
            onLongClick = {}
        )
    }

    @Composable
    fun GoBackIcon() {
        // Renders text in the secondary text color rather than an image.
        Text(
            stringResource(R.string.wb_canBack),
            color = AppColors.secondaryTextColor,
            style = LocalTypography.current.j
        )
    }

    @Composable
    fun FilterIcon() {
        // Uses the same drawable, tint and size as CameraIcon but, unlike it, passes a content
        // description.
        ImageComponent(
            painter = painterResource(R.drawable.camera_icon),
            contentDescription = "Go back",
            tint = AppColors.smallIconColor,
            modifier = Modifier.size(16.dp)
        )
    }

    @Composable
    fun FilterIconLarge() {
        // Matches SmallAvatarIcon except for its non-null content description.
        ImageComponent(
            painter = painterResource(R.drawable.gallery_icon),
            contentDescription = "Filter messages",
            tint = AppColors.mediumIconColor,
            modifier = Modifier.size(20.dp)
        )
    }

    @Composable
    fun ErrorIcon() {
        // ErrorIcon and LoadingIcon draw the same drawable with the same tint and no size
        // modifier, so they look the same.
        ImageComponent(
            painter = painterResource(R.drawable.done_icon),
            contentDescription = null,
            tint = AppColors.defaultIconColor
        )
    }

    @Composable
    fun LoadingIcon() {
        ImageComponent(
            painter = painterResource(R.drawable.done_icon),
            contentDescription = null,
            tint = AppColors.defaultIconColor
        )
    }

    @Composable
    fun TagChipPreview() {
        // Sample tag: the color is a hex string, and selectMode is true so the row renders in its
        // selection state.
        val tag = ConversationTag(
            id = "101",
            title = "TAG 1",
            color = "#0000FF"
        )

        ComposeSections.ItemActionsRow(
            tag = tag,
            selectMode = true,
            onClick = {},
            onEdit = {},
            onDelete = {}
        )
    }

    @Composable
    fun EmptySlot() { /* Empty slot */ }

    @Composable
    fun ErrorLabel() {
        Text(
            stringResource(R.string.db_last_updated),
            color = AppColors.labelTextColor,
            style = LocalTypography.current.j
        )
    }

    @Composable
    fun SendIconLarge() {
        // Delegates to SendIcon, so it keeps the same 28dp size and description.
        SendIcon()
    }

    @Composable
    fun TitleLabel() {
        Text(
            stringResource(R.string.hint_title),
            color = AppColors.labelTextColor,
            fontWeight = g1.y_2.b,
            style = LocalTypography.current.j
        )
    }

    @Composable
    fun LoadingIconLarge() {
        // Unlike the smaller camera icon, this one uses the default tint and passes no size
        // modifier.
        ImageComponent(
            painter = painterResource(R.drawable.camera_icon),
            contentDescription = null,
            tint = AppColors.defaultIconColor
        )
    }
}
