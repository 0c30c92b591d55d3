// Library name for Kotlin users: menus.MenuModel is android.view.Menu.
package menus

typealias MenuModel = android.view.Menu
