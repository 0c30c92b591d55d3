// Stand-in: the item placement that app/ui/util/ListUtils.kt's copy of Compose foundation's internal
// LazyList took (the copy now hands on to the public LazyColumn, which places items itself).
package lazylist

class ItemPlacement
