/*
 * Routes logging calls through the abstract Tree methods. The Forest companion is itself a Tree
 * that forwards each call to every tree in treeArray. Each loop reads the volatile array once, so
 * a call goes through one whole snapshot. When the array is empty, calls do nothing.
 */
package app.log

/**
 * Static logging methods for sending log output.
 */
abstract class Timber private constructor() {
    /**
     * A facade for handling logging calls.
     */
    abstract class Tree {
        private val explicitTag =
            ThreadLocal<String>()

        abstract fun logVerbose(message: String?, vararg args: Any?)

        abstract fun logDebug(message: String?, vararg args: Any?)

        abstract fun logError(t: Throwable?)

        abstract fun logInfo(message: String?, vararg args: Any?)
    }

    /**
     * A [Tree] that delegates to every tree in the tree array.
     */
    companion object Forest : Tree() {
        private val trees = java.util.ArrayList<Tree>()

        @Volatile
        private var treeArray = arrayOf<Tree>()

        /**
         * The spread operator passes the same arguments on as separate varargs, so they are not
         * wrapped in a nested array.
         */
        override fun logVerbose(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.logVerbose(message, *args)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.logDebug(message, *args)
            }
        }

        /**
         * A null throwable is forwarded to each tree unchanged.
         */
        override fun logError(t: Throwable?) {
            for (tree in treeArray) {
                tree.logError(t)
            }
        }

        override fun logInfo(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.logInfo(message, *args)
            }
        }

    }
}
