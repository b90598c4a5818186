package com.pridavo.customer

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

/**
 * Fragment navigator for the bottom-bar tabs (`<keep_state_fragment>` in nav_home): each tab keeps
 * one fragment, hidden and shown on a tab switch. [plainNavigator] (name "fragment") serves the
 * graph's plain destinations in the same container; neither uses FragmentManager's back stack, so
 * system Back is handed to the NavController.
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /** Navigator (name "fragment") for the plain destinations of the same container. */
    val plainNavigator: Navigator<FragmentNavigator.Destination> = PlainNavigator()

    /** A container entry of either navigator and the tag of its fragment. */
    private class Shown(val entryId: String, val tag: String, val keepState: Boolean)

    /** The container's entries of both navigators in back stack order; the last is on screen. */
    private val shown = ArrayList<Shown>()

    /** Fragments by tag, including those whose add is still pending (transactions are async). */
    private val fragments = HashMap<String, Fragment>()

    init {
        if (context is ComponentActivity) {
            val navController = Navigation.findNavController(context, containerId) as NavHostController
            navController.setOnBackPressedDispatcher(context.onBackPressedDispatcher)
            navController.navigatorProvider.addNavigator(plainNavigator)
        }
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) = push(entries, keepState = true, onto = state)

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) =
        pop(popUpTo, savedState, from = state)

    override fun onSaveState(): Bundle? {
        val bundle = super.onSaveState() ?: Bundle()
        bundle.putStringArrayList(KEY_SHOWN_IDS, ArrayList(shown.map { it.entryId }))
        bundle.putStringArrayList(KEY_SHOWN_TAGS, ArrayList(shown.map { it.tag }))
        bundle.putBooleanArray(KEY_SHOWN_KEEP_STATE, shown.map { it.keepState }.toBooleanArray())
        return bundle
    }

    override fun onRestoreState(savedState: Bundle) {
        super.onRestoreState(savedState)
        val ids = savedState.getStringArrayList(KEY_SHOWN_IDS) ?: return
        val tags = savedState.getStringArrayList(KEY_SHOWN_TAGS) ?: return
        val keepStates = savedState.getBooleanArray(KEY_SHOWN_KEEP_STATE) ?: return
        shown.clear()
        for (i in ids.indices) shown.add(Shown(ids[i], tags[i], keepStates[i]))
    }

    /** The tab is on screen already; only the entry (new arguments) is replaced. */
    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        state.onLaunchSingleTop(backStackEntry)
    }

    /** Opens [entries] on screen and pushes them on [onto], the back stack of the navigator called. */
    private fun push(entries: List<NavBackStackEntry>, keepState: Boolean, onto: NavigatorState) {
        if (manager.isStateSaved) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already saved its state")
            return
        }
        for (entry in entries) {
            open(entry, keepState)
            onto.push(entry)
        }
    }

    /** Closes [popUpTo] and the entries above it and pops them from [from], the navigator's back stack. */
    private fun pop(popUpTo: NavBackStackEntry, savedState: Boolean, from: NavigatorState) {
        if (manager.isStateSaved) {
            Log.i(TAG, "Ignoring popBackStack() call: FragmentManager has already saved its state")
            return
        }
        val backStack = from.backStack.value
        close(backStack.subList(backStack.indexOf(popUpTo), backStack.size), savedState)
        from.pop(popUpTo, savedState)
    }

    /** Covers the fragment on screen and puts the entry's fragment on top of it. */
    private fun open(entry: NavBackStackEntry, keepState: Boolean) {
        val tag = if (keepState) KEEP_STATE_TAG_PREFIX + entry.destination.id else entry.id
        val transaction = manager.beginTransaction().setReorderingAllowed(true)
        shown.lastOrNull()?.let { cover(transaction, it) }
        var fragment = findFragment(tag)
        if (fragment != null && keepState && !sameArguments(fragment.arguments, entry.arguments)) {
            transaction.remove(fragment)
            fragment = null
        }
        if (fragment == null) {
            var className = (entry.destination as FragmentNavigator.Destination).className
            if (className[0] == '.') className = context.packageName + className
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            fragment.arguments = entry.arguments
            transaction.add(containerId, fragment, tag)
            fragments[tag] = fragment
        } else {
            uncover(transaction, fragment, keepState)
        }
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.commit()
        shown.add(Shown(entry.id, tag, keepState))
    }

    /**
     * Takes the popped entries' fragments off screen (tabs are hidden and kept; plain fragments
     * are removed, or detached for a later restore when [savedState]) and shows the entry below.
     */
    private fun close(popped: List<NavBackStackEntry>, savedState: Boolean) {
        val transaction = manager.beginTransaction().setReorderingAllowed(true)
        for (entry in popped.asReversed()) {
            val index = shown.indexOfLast { it.entryId == entry.id }
            if (index < 0) continue
            val closing = shown.removeAt(index)
            val fragment = findFragment(closing.tag) ?: continue
            when {
                closing.keepState -> cover(transaction, closing)
                savedState -> transaction.detach(fragment)
                else -> {
                    transaction.remove(fragment)
                    fragments.remove(closing.tag)
                }
            }
        }
        shown.lastOrNull()?.let { top ->
            findFragment(top.tag)?.let {
                uncover(transaction, it, top.keepState)
                transaction.setPrimaryNavigationFragment(it)
            }
        }
        transaction.commit()
    }

    private fun cover(transaction: FragmentTransaction, covered: Shown) {
        val fragment = findFragment(covered.tag) ?: return
        if (covered.keepState) {
            transaction.hide(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        } else {
            transaction.detach(fragment)
        }
    }

    private fun uncover(transaction: FragmentTransaction, fragment: Fragment, keepState: Boolean) {
        if (keepState) {
            transaction.show(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            transaction.attach(fragment)
        }
    }

    @Suppress("DEPRECATION")
    private fun sameArguments(a: Bundle?, b: Bundle?): Boolean =
        (a?.keySet() ?: emptySet<String>()) == (b?.keySet() ?: emptySet<String>()) &&
            a?.keySet()?.all { a.get(it) == b?.get(it) } != false

    private fun findFragment(tag: String): Fragment? =
        fragments[tag] ?: manager.findFragmentByTag(tag)?.also { fragments[tag] = it }

    /** `<fragment>` destinations: a new fragment per entry, in this navigator's container. */
    @Navigator.Name("fragment")
    private inner class PlainNavigator : Navigator<FragmentNavigator.Destination>() {

        override fun createDestination(): FragmentNavigator.Destination = FragmentNavigator.Destination(this)

        override fun navigate(
            entries: List<NavBackStackEntry>,
            navOptions: NavOptions?,
            navigatorExtras: Navigator.Extras?
        ) = push(entries, keepState = false, onto = state)

        override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) =
            pop(popUpTo, savedState, from = state)

        override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
            state.onLaunchSingleTop(backStackEntry)
        }
    }

    private companion object {
        const val TAG = "KeepStateNavigator"
        const val KEEP_STATE_TAG_PREFIX = "keep_state:"
        const val KEY_SHOWN_IDS = "keep_state_navigator:shown_ids"
        const val KEY_SHOWN_TAGS = "keep_state_navigator:shown_tags"
        const val KEY_SHOWN_KEEP_STATE = "keep_state_navigator:shown_keep_state"
    }
}
