/*
 * A compile-time constant, so code branching on isBulgaria is fixed per build.
 */
package config

/**
 * Constants of this build of the app (what a Gradle build would generate). This is the Greek build:
 * the Bulgarian one also shows euro rates.
 */
object BuildConfig {
    const val isBulgaria = false
}
