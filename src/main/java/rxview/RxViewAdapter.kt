/*
 * Each call makes a new Observable, and its click listener is attached only while it is
 * subscribed.
 */
package rxview

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * The clicks stream of RxBinding3's RxView, for the callers that name it through this object.
 */
object RxViewAdapter {
    fun clicks(view: View): Observable<Unit> = view.clicks()
}
