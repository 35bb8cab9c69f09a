/*
 * Callers must set the current request before writing, because writes made while no request is set
 * are ignored. Each write's byte count goes both to that request's RequestProgress, which is
 * created on the first write and kept in progressMap, and to batchProgress.
 */
package app.net.progress

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream

/** Discards written bytes and only counts them, per request and in total. */
class ProgressOutputStream(private val handler: Handler?) : OutputStream(), ProgressListener {

    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgress? = null
    private var batchProgress: Int = 0

    private val progressMap: MutableMap<GraphRequest, RequestProgress> = HashMap()

    fun getProgressMap(): MutableMap<GraphRequest, RequestProgress> = this.progressMap

    fun getBatchProgress() = this.batchProgress

    override fun write(buffer: ByteArray) {
        addBytes(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addBytes(length.toLong())
    }

    override fun write(oneByte: Int) {
        addBytes(1)
    }

    override fun setCurrentRequest(request: GraphRequest?) {
        currentRequest = request
        // Reuses any progress already recorded for this request, so switching back to it resumes
        // its earlier count.
        currentProgress = if (request != null) progressMap[request] else null
    }

    fun addBytes(batchProgressValue: Long) {
        val request = currentRequest ?: return

        // The first bytes for a request create its progress entry; for example, writing 10 bytes
        // then 5 leaves one entry at 15 and batchProgress at 15.
        if (currentProgress == null) {
            currentProgress = RequestProgress(handler, request).also {
                progressMap[request] = it
            }
        }

        currentProgress?.addProgress(batchProgressValue)
        batchProgress += batchProgressValue.toInt()
    }

}
