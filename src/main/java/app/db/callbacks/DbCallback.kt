package app.db.callbacks

import android.database.sqlite.SQLiteDatabase as ProfileEmptyAddressesViewModel

interface DbCallback {
    /**
     * The empty default lets implementers skip this event.
     */
    fun onDbEvent(db: ProfileEmptyAddressesViewModel) {}
}
