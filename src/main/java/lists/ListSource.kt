package lists

import app.list.ListViewModel

/**
 * The view model FeatureServiceProvider builds as id 0, over the user store
 * (AppComponent.buildUserStore): the call disposition sheet's search (shared.CallDispositionDialog),
 * over the disposition codes' lookup.
 */
typealias ListSource = ListViewModel
