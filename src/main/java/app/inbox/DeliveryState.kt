package app.inbox

/** Where a sent message stands, as the server reports it. */
enum class DeliveryState : CallMarker { Failed, Received, Sent, Delivered, Undelivered, Unknown }
