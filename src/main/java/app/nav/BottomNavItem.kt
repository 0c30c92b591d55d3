package app.nav

/** One tab of the bottom navigation bar: the route it opens, its title and its icon. */
data class BottomNavItem(val route: String, val titleRes: Int, val iconRes: Int)
