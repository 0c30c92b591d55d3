package app.validation

/** The attachments break a rule; the message tells which. */
typealias ValidationError = validation.ValidationResult.Error
