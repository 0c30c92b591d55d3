package messaging.mms

/**
 * The contact lists a number can be put on or taken off (blacklist, do-not-disturb,
 * do-not-message); the nested names are the ones the call details menu uses.
 */
sealed class ContactKindBase {
    typealias Blacklist = BlacklistKind
    typealias Dnd = DndKind
    typealias Dnm = DnmKind
}

object BlacklistKind : ContactKindBase()

object DndKind : ContactKindBase()

object DnmKind : ContactKindBase()
