package lists

import app.core.SharedHelper
import app.list.ListViewModel
import app.remote.FetchItems

/**
 * The view model FeatureServiceProvider builds as id 0, over the user store
 * (AppComponent.buildUserStore): the call disposition sheet's search (shared.CallDispositionDialog),
 * over the disposition codes' lookup.
 */
typealias ListSource = ListViewModel

fun ListSource(userStore: SharedHelper): ListViewModel = ListViewModel(FetchItems(userStore))
