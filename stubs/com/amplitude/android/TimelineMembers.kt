// A private member of Amplitude's Timeline (com.amplitude:analytics-android, served) that
// app.sdk.tasks.BackgroundTask reads on shutdown: hands on to the real field.
package com.amplitude.android

import kotlinx.coroutines.channels.Channel

val Timeline.eventMessageChannel: Channel<*>
    get() = Timeline::class.java.getDeclaredField("eventMessageChannel").apply { isAccessible = true }.get(this) as Channel<*>
