package app.profile.tabs

/**
 * The profile pager's tabs that other screens open (positions of ProfilePagerAdapter).
 */
object TabType {

    /** The profile details tab, the pager's first page. */
    fun profileTab(): Int = 0
}
