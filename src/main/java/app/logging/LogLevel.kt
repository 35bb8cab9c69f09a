package app.logging

/**
 * The log levels of the Koin logger: DEBUG, INFO, WARNING, ERROR, NONE.
 */
typealias LogLevel = org.koin.core.logger.Level
