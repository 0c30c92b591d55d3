// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. Its workspace's app
// configuration, as app/callbacks/CallbackDispatcher.kt (kind 15) passes it on.
package io.intercom.android.sdk.identity

open class AppConfig
