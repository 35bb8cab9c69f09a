/*
 * Lists three repetition kinds, each tied to a lowercase key.
 */
package com.quavebex.dominos.io.models.menu

enum class RepetitionCombo(val key: String) {
    FROM("from"),
    EXACT("exact"),
    EVERY("every"),
}
