package app.listeners

/**
 * The owner of a paged carousel (AutoSlideCarousel); the screens pass none.
 */
interface PageListener
