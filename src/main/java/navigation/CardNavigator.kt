package navigation

/**
 * Held as a single in coreModule for the saved-card screens; nothing in the app calls it yet.
 */
class CardNavigator
