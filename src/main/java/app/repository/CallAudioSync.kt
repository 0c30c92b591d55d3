package app.repository

import app.flow.UserSettings
import app.loader.PageLoader
import app.network.api.CallApi
import io.sentry.Y0_2

/**
 * The source of the pages of group conversations of the number [jcNumber] (the inbox,
 * app.screens.ViewModelSupplier), from the settings and API [holder] keeps; [messageId] and
 * [kind] choose nothing.
 */
fun CallAudioSync(holder: Y0_2, jcNumber: String, messageId: String?, kind: Int): () -> PageLoader =
    { PageLoader(holder.data as CallApi, jcNumber, messageId, holder.flag as UserSettings) }
