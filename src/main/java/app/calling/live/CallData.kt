/*
 * Holds the details of one live call and flattens them into an Android Parcel so they can pass
 * between components, with the companion CREATOR rebuilding an instance from that parcel.
 * writeToParcel fixes the order and form of the values, and the creator has to read them back in
 * exactly that order.
 */
package app.calling.live

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class CallData(
    @JvmField
    val isIncoming: Boolean,
    val clientTime: String?,
    val clientName: String? = null,
    val clientNumber: String?,
    val jcNumber: String?,
    val jcNumberAssignedName: String? = null,
    val jcNumberCountryCode: String? = null,
    val isJcNumberSMSEnabled: Boolean = false,
    val isAnyMessagingNumberAvailable: Boolean = false,
    @JvmField
    val sid: String? = null,
    val callStartTime: Instant? = null,
    val ivrDigitsSent: String? = null,
    val callNotes: String? = "",
    val isRecordingRestricted: Boolean? = null,
    val isRecordingEnabled: Boolean? = null,
    val shouldShowCallCompliancePrompt: Boolean = false,
    val isClientNameFetched: Boolean = false,
    val transferredBy: String? = null,
    val transferredNotes: String? = null,
    val ivrLineName: String? = null,
    val ivrMessage: String? = null
) : Parcelable {
    /**
     * Booleans go out as ints, 1 for true and 0 for false, and strings may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isIncoming) 1 else 0)
        dest.writeString(clientTime)
        dest.writeString(clientName)
        dest.writeString(clientNumber)
        dest.writeString(jcNumber)
        dest.writeString(jcNumberAssignedName)
        dest.writeString(jcNumberCountryCode)
        dest.writeInt(if (isJcNumberSMSEnabled) 1 else 0)
        dest.writeInt(if (isAnyMessagingNumberAvailable) 1 else 0)
        dest.writeString(sid)
        // The optional start time is written as a Serializable object, not as a string.
        dest.writeSerializable(callStartTime)
        dest.writeString(ivrDigitsSent)
        dest.writeString(callNotes)
        // Nullable flags write a presence marker first: null writes only 0, false writes 1 then 0,
        // and true writes 1 then 1, so the reader has to check the marker before reading a second
        // int.
        if (isRecordingRestricted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRecordingRestricted) 1 else 0)
        }
        if (isRecordingEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRecordingEnabled) 1 else 0)
        }
        dest.writeInt(if (shouldShowCallCompliancePrompt) 1 else 0)
        dest.writeInt(if (isClientNameFetched) 1 else 0)
        dest.writeString(transferredBy)
        dest.writeString(transferredNotes)
        dest.writeString(ivrLineName)
        dest.writeString(ivrMessage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CallData> = CallUiStateCreator()
    }
}
