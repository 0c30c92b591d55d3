// Made-up name: models.Payload is the tone (messaging.mms.LogLevel) that app.core.TaggedHolder's
// runWithPayload hands to the rephrase request (app.remote.ReplyWithTone).
package models

typealias Payload = messaging.mms.LogLevel
