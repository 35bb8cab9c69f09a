/*
 * Reads RootBeer's package-private tables by reflection and exposes them as arrays for the root
 * check. Each array is read once, on first access, through lazy.
 */
package app.styleables

/**
 * The tables the root check reads, handed on from RootBeer's own constant tables
 * (com.scottyab.rootbeer.Const, package-private in the library, so they are read reflectively).
 */
object RootConstants {

    /**
     * Looked up when the object is first used; if the class is absent, that first use throws.
     */
    private val tables: Class<*> = Class.forName("com.scottyab.rootbeer.Const")

    @Suppress("UNCHECKED_CAST")
    private fun field(name: String): Any? =
        tables.getDeclaredField(name).apply { isAccessible = true }.get(null)

    /** Directories where a su binary is looked for (each ends with a separator). */
    @Suppress("UNCHECKED_CAST")
    val binaryDirectories: Array<String> by lazy {
        // getPaths is a static method, so it is invoked with a null receiver.
        tables.getDeclaredMethod("getPaths").apply { isAccessible = true }.invoke(null) as Array<String>
    }

    /** The binaries whose presence marks a rooted device. */
    val binaryNames: Array<String> by lazy {
        // Both values are static fields read with a null receiver and cast to String.
        arrayOf(field("BINARY_SU") as String, field("BINARY_BUSYBOX") as String)
    }

    /** Full paths of the su binary in each of those directories. */
    val rootedFolders: Array<String> by lazy {
        // Each directory is concatenated with BINARY_SU with no separator added, relying on each
        // directory already ending in one.
        binaryDirectories.map { it + field("BINARY_SU") }.toTypedArray()
    }

    /** Packages of the known rooting apps. */
    @Suppress("UNCHECKED_CAST")
    val rootingApks: Array<String> by lazy { field("knownRootAppsPackages") as Array<String> }
}
