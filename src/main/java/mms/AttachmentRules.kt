package mms

import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import messaging.mms.MmsData
import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData
import validation.ValidationResult

/**
 * The attachment rules of a message or saved reply: the mime types the file picker offers, the
 * 600 KB limit on a picked file that is not an image, and at most five attachments of less than
 * 5 MB in all (the limits the older compose screen applies).
 */
class AttachmentRules {

    val mimeTypes: Array<String> = arrayOf(
        "image/jpeg", "image/gif", "image/png", "image/bmp", "video/mpeg", "video/mp4", "video/quicktime",
        "video/webm", "video/3gpp", "video/3gpp2", "video/3gpp-tt", "video/H261", "video/H263", "video/H263-1998",
        "video/H263-2000", "video/H264", "application/pdf"
    )

    /** The same types, as the saved-reply screen names them. */
    val tabTitles: Array<String> get() = mimeTypes

    /** An image of any size, or another picked file of at most 600 KB; uploaded files passed already. */
    fun isWithinSizeLimit(attachment: MmsData): Boolean =
        attachment !is SelectedMmsData || attachment.mime.startsWith("image/") || attachment.fileSize <= MAX_FILE_BYTES

    fun validate(attachments: List<MmsData>): ValidationResult {
        if (attachments.size > MAX_ATTACHMENTS) return ValidationResult.Error("You can only add upto 5 attachments")
        val total = attachments.sumOf {
            when (it) {
                is SelectedMmsData -> it.fileSize
                is UploadedMmsData -> it.fileSize
            }
        }
        if (total >= MAX_TOTAL_BYTES) return ValidationResult.Error("The total size of attachments should be less than 5 MB.")
        return ValidationResult.Valid
    }

    /** [validate] as a load state: an [EmptyState] carries the error. */
    fun validateAttachments(attachments: List<MmsData>): LoadState =
        when (val result = validate(attachments)) {
            is ValidationResult.Error -> EmptyState(result.message)
            ValidationResult.Valid -> Loaded(attachments)
        }

    private companion object {
        const val MAX_ATTACHMENTS = 5
        const val MAX_FILE_BYTES = 600L * 1024
        const val MAX_TOTAL_BYTES = 5L * 1024 * 1024
    }
}

/** The attachment rules, as the compose and saved-reply view models make them. */
fun DispatchingAdapter(): AttachmentRules = AttachmentRules()

fun DispatchingAdapter(@Suppress("UNUSED_PARAMETER") variant: Int): AttachmentRules = AttachmentRules()
