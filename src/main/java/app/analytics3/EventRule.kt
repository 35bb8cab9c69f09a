/*
 * Keeps a process-wide set of keyword rules, each tying an event name to a list of keywords and a
 * display name, built from a JSON string. updateRules empties the shared set and then refills it
 * through parseRules, so readers only ever see rules from the latest string. The getters first
 * check CrashShield.isReported and return null when it is true, and they report any throwable they
 * catch.
 */
package app.analytics3

import ext.crash.CrashShield
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject

class EventRule private constructor(private val eventName: String, private val keywords: List<String>, private val displayName: String) {
    fun getKeywords(): List<String?>? {
        if (CrashShield.isReported(this)) {
            return null
        }
        return try {
            ArrayList(keywords)
        } catch (t: Throwable) {
            CrashShield.report(t, this)
            null
        }
    }

    fun getEventName(): String? {
        if (CrashShield.isReported(this)) {
            return null
        }
        return try {
            eventName
        } catch (t: Throwable) {
            CrashShield.report(t, this)
            null
        }
    }

    fun getDisplayName(): String? {
        if (CrashShield.isReported(this)) {
            return null
        }
        return try {
            displayName
        } catch (t: Throwable) {
            CrashShield.report(t, this)
            null
        }
    }

    companion object {
        /**
         * CopyOnWriteArraySet lets callers iterate a snapshot while updateRules clears and refills
         * the set. EventRule does not override equals, so every parsed rule is its own element.
         */
        private val rules: MutableSet<EventRule> = CopyOnWriteArraySet()

        @JvmStatic
        fun getRules(): MutableSet<EventRule>? {
            if (CrashShield.isReported(EventRule::class.java)) {
                return null
            }
            return try {
                rules
            } catch (t: Throwable) {
                CrashShield.report(t, EventRule::class.java)
                null
            }
        }

        /**
         * Collects each rule's event name into a set, so rules with equal names give one entry.
         */
        fun getEventNames(): Set<String?> {
            val s = HashSet<String?>()
            for (rule in getRules()!!) {
                s.add(rule.getEventName())
            }
            return s
        }

        /**
         * Returns a copy, so checks such as isEmpty in SuggestedEventsManager are not changed by a
         * later updateRules.
         */
        fun getRulesCopy(): Set<EventRule> {
            return HashSet<EventRule>(getRules()!!)
        }

        /**
         * Each top-level key is an event name. Values that are not objects are skipped, as are
         * entries whose "k" is missing or empty. Example: {"Buy":{"k":"pay,cart","v":"Purchase"}}
         * gives keywords ["pay","cart"]. The split keeps spaces, so "pay, cart" gives " cart".
         */
        private fun parseRules(json: JSONObject) {
            val it: Iterator<String> = json.keys()
            while (it.hasNext()) {
                val eventName: String = it.next()
                val ruleJSON: JSONObject = json.optJSONObject(eventName) ?: continue
                // "k" holds comma-separated keywords, "v" the display name
                val keywords: String = ruleJSON.optString("k")
                val displayName: String = ruleJSON.optString("v")
                if (keywords.isEmpty()) {
                    continue
                }
                getRules()!!.add(EventRule(eventName, keywords.split(","), displayName))
            }
        }

        /**
         * The set is cleared before parsing, so if the string is not valid JSON the constructor
         * throws and the set stays empty. The exception is swallowed.
         */
        fun updateRules(rulesFromServer: String) {
            try {
                getRules()!!.clear()
                parseRules(JSONObject(rulesFromServer))
            } catch (e: JSONException) {
            }
        }
    }
}
