package network.dto

/** A block-status request's switch (ContactRequest.type): blacklist, do not disturb or do not message, sent as 0, 1, 2. */
sealed interface AccessTarget

object EmailKind : AccessTarget

object PhoneKind : AccessTarget

object OtherKind : AccessTarget
