/*
 * Tells a stream which request its next written bytes belong to.
 */
package app.net.progress

import com.facebook.GraphRequest

/**
 * A stream told which request the bytes written next belong to (null: none).
 */
interface ProgressListener {
    fun setCurrentRequest(request: GraphRequest?)
}
