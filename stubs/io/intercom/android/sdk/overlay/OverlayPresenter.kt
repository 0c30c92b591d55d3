// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. Its in-app overlay's
// presenter, as app/callbacks/CallbackDispatcher.kt (kind 15) hands it a new app configuration: it keeps it.
package io.intercom.android.sdk.overlay

import io.intercom.android.sdk.identity.AppConfig

class OverlayPresenter {
    var appConfig: AppConfig? = null

    companion object {
        @JvmStatic
        fun b(presenter: OverlayPresenter, config: AppConfig) {
            presenter.appConfig = config
        }
    }
}
