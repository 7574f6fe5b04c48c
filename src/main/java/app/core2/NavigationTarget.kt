/*
 * Navigation destinations; the subclass here names a fragment by its tag.
 */
package app.core2

sealed class NavigationTarget {
    class FragmentTarget(val fragmentTag: String) : NavigationTarget()
}
