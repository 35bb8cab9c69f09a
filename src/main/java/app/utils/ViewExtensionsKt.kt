package app.utils

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

// Extensión para simplificar el uso de setOnClickListener
fun View.setOnClick(function: () -> Unit) {
    setOnClickListener { function() }
}

// Ignora los clics repetidos dentro del intervalo indicado
@SuppressLint("CheckResult")
fun View.setThrottledClick(throttleClick: Long = 1000, function: () -> Unit) {
    // throttleFirst passes the first click and drops the rest until the interval ends; default
    // 1000 ms.
    this.clicks().throttleFirst(throttleClick, TimeUnit.MILLISECONDS).doOnNext {
        function()
    }.subscribe()
}
