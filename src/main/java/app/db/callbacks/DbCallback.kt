package app.db.callbacks

import database.ProfileEmptyAddressesViewModel

interface DbCallback {
    /**
     * The empty default lets implementers skip this event.
     */
    fun onDbEvent(db: ProfileEmptyAddressesViewModel) {}
}
