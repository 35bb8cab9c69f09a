/*
 * Holds the log tag that the work-constraints tracking code uses when logging.
 */
package constraints

import androidx.work.Logger

val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
