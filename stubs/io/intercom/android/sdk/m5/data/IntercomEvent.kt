// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. An event of its messenger
// (app/callbacks/CallbackDispatcher.kt kind 13 passes one on).
package io.intercom.android.sdk.m5.data

open class IntercomEvent
