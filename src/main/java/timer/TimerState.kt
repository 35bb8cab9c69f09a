package timer

/**
 * Held as a single in coreModule, next to the game's view models; nothing in the app reads it yet.
 */
class TimerState
