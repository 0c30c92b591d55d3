package app.remote

import app.calling.NumberFilterOption

/**
 * A number filter option as the numbers' filter request builds it: the phone number, and the
 * owner's name under status.
 */
internal fun NumberFilterOption(id: Long, countryCode: String, customName: String, number: String, status: String) =
    NumberFilterOption(id = id, countryCode = countryCode, customName = customName, phoneNumber = number, ownerName = status)
