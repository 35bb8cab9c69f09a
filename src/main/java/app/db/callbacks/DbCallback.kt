/*
 * Declares a callback for database events whose single handler does nothing unless overridden.
 */
package app.db.callbacks

import android.database.sqlite.SQLiteDatabase

interface DbCallback {
    fun onDbEvent(db: SQLiteDatabase) {}
}
