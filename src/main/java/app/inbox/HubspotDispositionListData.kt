/*
 * Fetch result for HubSpot dispositions; the star-projected list takes elements of any type.
 */
package app.inbox

import java.util.ArrayList

data class HubspotDispositionListData(
    val isFetchSuccessful: Boolean,
    val errorMsg: String?,
    val hubspotDispositionList: ArrayList<*>
)
