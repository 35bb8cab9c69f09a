package app.profile.tabs

/**
 * Profile pager positions handed to FragmentNavigator.openProfileTab; they follow the page order of
 * ProfilePagerAdapter.createFragment.
 */
object TabType {

    /**
     * The loyalty page, where a user enrols (ProfilePagerAdapter.LOYALTY_TAB_INDEX).
     */
    const val ENROL_TAB = 5

    /**
     * The profile details page, the pager's first position.
     */
    fun profileTab(): Int = 0
}
