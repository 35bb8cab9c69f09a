/*
 * Turns an EditText's edits into a debounced Flowable of booleans that forms can combine into one
 * validity. Because textChanges emits the current text on subscribe, onChange and validate also
 * run once at subscription. The error is then set on the main thread. Under backpressure, values
 * the consumer can't take are dropped.
 */
package common

import android.widget.EditText
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The checks shared by the forms that collect a customer's details (checkout user info, delivery
 * address): a field is checked on every change, with the same short debounce.
 */
object CheckoutUserInfoDefaults {

    /**
     * Only the last change in a burst closer than 100 ms gets through. For example, three letters
     * typed 50 ms apart yield one value, 100 ms after the last one.
     */
    private const val DEBOUNCE_MILLIS = 100L

    /**
     * A stream of the field's validity: each change runs onChange, then validate on the trimmed
     * text. With showIndicator an invalid field shows errorText; a valid one clears it.
     */
    fun validField(
        input: EditText,
        errorText: String,
        onChange: () -> Unit,
        validate: (String) -> Boolean,
        showIndicator: Boolean
    ): Flowable<Boolean> =
        input.textChanges()
            .map { text ->
                onChange()
                // validate runs on every change, before the debounce; only its results are
                // debounced.
                validate(text.toString().trim())
            }
            .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { valid -> if (showIndicator) input.error = if (valid) null else errorText }
            .toFlowable(BackpressureStrategy.DROP)
}
