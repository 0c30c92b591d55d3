// The app class under the minified name that app/ui/util2/TypeUtils.kt's disposition sheet gives it.
package gc

/** The disposition sheet's view model (TypeUtils.DispositionBottomSheet). */
typealias t_2 = app.list.ListScreenModel
