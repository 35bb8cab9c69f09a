package app.logging

/**
 * No-op [Logger] implementation. Ignores every log call.
 */
class SilentLogger : Logger(LogLevel.NONE) {
    /**
     * NONE as the threshold is expected to filter everything, and log drops anything that still
     * arrives.
     */
    override fun log(level: LogLevel, msg: String) { /* intentionally empty */ }
}
