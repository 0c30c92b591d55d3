package app.inbox

/** Whether a team member can take a transferred call now: the kinds are [ModeFlag]'s. */
abstract class Availability
