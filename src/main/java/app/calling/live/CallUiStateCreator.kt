/*
 * CallData comes back from a Parcel by reading the fields in the exact order they were written.
 * Reading one value out of place shifts every value after it. Booleans travel as ints, and
 * nullable Booleans carry an extra presence int.
 */
package app.calling.live

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

/** Reads a [CallData] back in the order [CallData.writeToParcel] wrote it. */
class CallUiStateCreator : Parcelable.Creator<CallData> {
    override fun createFromParcel(source: Parcel): CallData {
        // Any non-zero int reads as true.
        fun flag() = source.readInt() != 0
        // A 0 marker means null, with no value after it. For example, the ints 1, 0 give false and
        // 1, 1 give true.
        fun optionalFlag() = if (source.readInt() == 0) null else flag()
        // The argument order is the parcel's field order. callStartTime comes back as a
        // Serializable, cast to a nullable Instant.
        return CallData(
            isIncoming = flag(),
            clientTime = source.readString(),
            clientName = source.readString(),
            clientNumber = source.readString(),
            jcNumber = source.readString(),
            jcNumberAssignedName = source.readString(),
            jcNumberCountryCode = source.readString(),
            isJcNumberSMSEnabled = flag(),
            isAnyMessagingNumberAvailable = flag(),
            sid = source.readString(),
            callStartTime = source.readSerializable() as Instant?,
            ivrDigitsSent = source.readString(),
            callNotes = source.readString(),
            isRecordingRestricted = optionalFlag(),
            isRecordingEnabled = optionalFlag(),
            shouldShowCallCompliancePrompt = flag(),
            isClientNameFetched = flag(),
            transferredBy = source.readString(),
            transferredNotes = source.readString(),
            ivrLineName = source.readString(),
            ivrMessage = source.readString(),
        )
    }

    /**
     * Used when a CallData array is unparcelled; every slot starts null.
     */
    override fun newArray(size: Int): Array<CallData?> = arrayOfNulls(size)
}
