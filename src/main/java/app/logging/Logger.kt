package app.logging

/**
 * Base logger. Forwards a message to [log] only when its level is at or
 * above the configured [level].
 */
abstract class Logger(private val level: LogLevel) {

    // ── Primary log method (sub-classes implement this) ─────────────────────
    abstract fun log(level: LogLevel, msg: String)

    /** Log a simple message at [lvl]. Evaluated eagerly. */
    fun logIfEnabled(lvl: LogLevel, msg: String) {
        // Message is built before this check; use logLazy when building it is costly.
        if (isLoggable(lvl)) {
            log(lvl, msg)
        }
    }

    /** Lazy logging: [msg] is only invoked when [lvl] is enabled. */
    fun logLazy(lvl: LogLevel, msg: () -> String) {
        if (isLoggable(lvl)) {
            log(lvl, msg())
        }
    }

    // ── Convenience helpers ──────────────────────────────────────────────────
    fun debug(msg: String) = logIfEnabled(LogLevel.DEBUG, msg)
    fun info(msg: String) = logIfEnabled(LogLevel.INFO, msg)
    fun warn(msg: String) = logIfEnabled(LogLevel.WARNING, msg)
    fun error(msg: String) = logIfEnabled(LogLevel.ERROR, msg)

    // ── Gate ─────────────────────────────────────────────────────────────────
    fun isLoggable(lvl: LogLevel): Boolean = level <= lvl
}
