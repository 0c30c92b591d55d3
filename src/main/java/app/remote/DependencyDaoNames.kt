package app.remote

import app.core.DependencyDao
import app.flow.UserSettings
import app.network.api.ApiClient

/** The user's settings of a DependencyDao built as a repository (FeatureServiceProvider). */
internal val DependencyDao.settings: UserSettings get() = userPreferences as UserSettings

/** The account API of a DependencyDao built as a repository. */
internal val DependencyDao.client: ApiClient get() = api as ApiClient
