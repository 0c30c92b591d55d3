package lists

import androidx.lifecycle.ViewModel
import io.sentry.internal.debugmeta.c_2

/**
 * The view model FeatureServiceProvider builds as id 16, over the HubSpot disposition use case
 * (the user's settings and the calls API). No screen of the program asks for more of it.
 */
class LinkSource(val hubspotDispositionUseCase: c_2) : ViewModel()
