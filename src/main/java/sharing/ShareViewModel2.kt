package sharing

import androidx.lifecycle.ViewModel
import app.repository.AvailabilityRepository

/**
 * Written from FeatureServiceProvider's call (view model id 22, the only place that names it): a
 * view model over the user's availability repository. Nothing calls a member of it yet, so it
 * holds just the repository it is built with.
 */
class ShareViewModel2(val repository: AvailabilityRepository) : ViewModel()
