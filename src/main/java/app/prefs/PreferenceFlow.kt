package app.prefs

import kotlinx.coroutines.flow.Flow

/** A flow of preference values, collected by app.screens.CollectorFlow's last kind. */
typealias PreferenceFlow = Flow<Any?>
