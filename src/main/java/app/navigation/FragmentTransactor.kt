/*
 * Wraps one fragment manager and runs every screen, dialog and sheet transaction through a common
 * guard. The guard skips work when the manager is absent or has saved its state. The private
 * commit helper does all container transactions. showInManager and its two aliases only choose
 * which manager commit uses, falling back to the constructor's. Arguments are attached before the
 * fragment is added, and the optional back-stack entry is named by the same tag as the fragment.
 * Calls made after state is saved are dropped without error rather than throwing for state loss.
 */
package app.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Tag under which a screen is shown and found again: the screen's simple class name, as the base
 * fragments name their screens.
 */
val Fragment.screenName: String
    get() = javaClass.simpleName

/**
 * The fragment transactions behind FragmentNavigator: screens replace or are added to a
 * container, dialogs and sheets are shown by tag. Nothing is committed once the manager has saved
 * its state. The last flag of each call puts the transaction on the back stack under the tag.
 */
class FragmentTransactor(private val fragmentManager: FragmentManager?) {

    /**
     * Commits after isStateSaved throw IllegalStateException, so this check turns them into
     * no-ops.
     */
    private fun canCommit(manager: FragmentManager?) = manager != null && !manager.isStateSaved

    private fun withArguments(fragment: Fragment, arguments: Bundle?) {
        // A null bundle leaves any arguments the fragment already has in place.
        if (arguments != null) fragment.arguments = arguments
    }

    private fun commit(
        manager: FragmentManager?,
        fragment: Fragment,
        arguments: Bundle?,
        @IdRes container: Int,
        tag: String?,
        replace: Boolean,
        addToBackStack: Boolean
    ) {
        // The fragment's arguments are only set when the transaction will actually run.
        if (!canCommit(manager)) return
        withArguments(fragment, arguments)
        manager!!.beginTransaction().apply {
            // replace removes every fragment in the container first; add stacks the new one over
            // them.
            if (replace) replace(container, fragment, tag) else add(container, fragment, tag)
            // Popping this entry undoes the whole transaction, bringing back whatever replace
            // removed.
            if (addToBackStack) addToBackStack(tag)
            // commit is asynchronous: the fragment is attached when the manager next executes
            // pending transactions, not on return.
            commit()
        }
    }

    /** Replaces the screen in the container. */
    fun replaceScreen(fragment: Fragment, arguments: Bundle?, @IdRes container: Int, tag: String?, addToBackStack: Boolean) =
        commit(fragmentManager, fragment, arguments, container, tag, true, addToBackStack)

    /** Adds the screen over the one in the container, which stays underneath. */
    fun addScreen(fragment: Fragment, arguments: Bundle?, @IdRes container: Int, tag: String?, addToBackStack: Boolean) =
        commit(fragmentManager, fragment, arguments, container, tag, false, addToBackStack)

    /** Shows a dialog (or sheet) in its own window. */
    fun showDialog(dialog: DialogFragment, arguments: Bundle?, tag: String?, addToBackStack: Boolean) {
        if (!canCommit(fragmentManager)) return
        withArguments(dialog, arguments)
        // With a back stack entry, the dialog is added to a transaction the caller builds, so
        // popping the stack dismisses it.
        if (addToBackStack) {
            dialog.show(fragmentManager!!.beginTransaction().addToBackStack(tag), tag)
        } else {
            // show(manager, tag) commits its own transaction with no back stack entry.
            dialog.show(fragmentManager!!, tag)
        }
    }

    /**
     * Shows a screen in a container of the given manager (e.g. a screen's child manager), or of
     * the activity's manager when none is given; replace picks replace over add.
     */
    fun showInManager(
        manager: FragmentManager?,
        fragment: Fragment,
        arguments: Bundle?,
        @IdRes container: Int,
        tag: String?,
        replace: Boolean,
        addToBackStack: Boolean
    ) = commit(manager ?: fragmentManager, fragment, arguments, container, tag, replace, addToBackStack)

    /** Shows a child screen in a container of its parent's child manager. */
    fun showInManagerAsChild(
        manager: FragmentManager?,
        fragment: Fragment,
        arguments: Bundle?,
        @IdRes container: Int,
        tag: String?,
        replace: Boolean,
        addToBackStack: Boolean
    ) = showInManager(manager, fragment, arguments, container, tag, replace, addToBackStack)

    /**
     * Shows a sheet inside a container of the given manager: a dialog fragment added with a
     * container id shows its content in that container instead of a window.
     */
    fun showBottomSheet(
        manager: FragmentManager?,
        sheet: DialogFragment,
        arguments: Bundle?,
        @IdRes container: Int,
        tag: String?,
        replace: Boolean,
        addToBackStack: Boolean
    ) = showInManager(manager, sheet, arguments, container, tag, replace, addToBackStack)

    /** Pops the given manager's back stack, or the activity's when none is given. */
    fun popBackStack(manager: FragmentManager?) {
        // Pops asynchronously; an empty back stack is left as is.
        val target = manager ?: fragmentManager
        if (canCommit(target)) target!!.popBackStack()
    }
}
