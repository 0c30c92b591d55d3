// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. The messenger card's web
// view, as app/callbacks/CallbackDispatcher.kt (kind 13) hands it the messenger's events: it keeps the last one.
package io.intercom.android.sdk.blocks.messengercard

import android.content.Context
import android.webkit.WebView
import io.intercom.android.sdk.m5.data.IntercomEvent

class CardWebView(context: Context) : WebView(context) {
    var lastEvent: IntercomEvent? = null

    companion object {
        @JvmStatic
        fun a(view: CardWebView, event: IntercomEvent) {
            view.lastEvent = event
        }
    }
}
