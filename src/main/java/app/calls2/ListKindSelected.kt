package app.calls2

/** Which contact list was picked in the call details menu (DropdownMenuLambda tag 14). */
sealed interface ListKindSelected

data object BlacklistSelected : ListKindSelected

data object DndSelected : ListKindSelected

data object DnmSelected : ListKindSelected
