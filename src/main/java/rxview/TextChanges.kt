package rxview

import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.textChanges as rxTextChanges

/**
 * RxBinding3's RxTextView.textChanges: the view's text, first as it is, then on every change.
 */
fun textChanges(view: TextView): InitialValueObservable<CharSequence> = view.rxTextChanges()
