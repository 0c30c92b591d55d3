/*
 * Fetch result for transfer targets; the data list may be null.
 */
package app.inbox

import java.util.ArrayList

data class TransferableListData(val isFetchSuccessful: Boolean, val errorMsg: String, val data: ArrayList<TransferableEntity>?)
