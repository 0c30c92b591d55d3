package app.calllog.ui

import androidx.compose.runtime.Composer

/** The missed calls' row actions (app.calllog.PagedItemContent kind 1). */
object ItemActionsKt {
    /** A missed call's row the user may archive: TextButtonKt.swipeRow mode 1. */
    @JvmStatic
    fun itemActions(
        isArchived: Boolean, onUnarchive: () -> Any?, onArchive: () -> Any?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int,
    ) = TextButtonKt.swipeRow(isArchived, onUnarchive, onArchive, content, 1, composer, changed)
}
