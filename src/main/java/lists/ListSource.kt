package lists

import androidx.lifecycle.ViewModel
import app.core.SharedHelper

/**
 * The view model FeatureServiceProvider builds as id 0, over the user store
 * (AppComponent.buildUserStore). No screen of the program asks for more of it.
 */
class ListSource(val userStore: SharedHelper) : ViewModel()
