package app.repository

/** The conversation view model's name for the permission combiner. */
typealias SettingsFlagCombiner = flags.FlagCombiner
