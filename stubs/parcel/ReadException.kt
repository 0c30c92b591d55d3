// Library-name alias for Kotlin users: parcel.ReadException, a made-up name of play-services-basement's
// SafeParcelReader.ParseException(message, parcel).
package parcel

typealias ReadException = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
