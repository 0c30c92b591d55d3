package app.workinghours

/** How the user's custom working hours bear on a change of availability the server reports. */
sealed interface WorkingHoursCheck

/** The change conflicts with the working hours. */
object Conflicting : WorkingHoursCheck

/** The working hours hold the change back. */
object Constrained : WorkingHoursCheck

/** The working hours do not bear on the change. */
object Unconstrained : WorkingHoursCheck
