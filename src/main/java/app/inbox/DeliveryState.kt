package app.inbox

/** Where a sent message stands, as the server reports it. */
enum class DeliveryState { Failed, Received, Delivered, Undelivered, Unknown }
