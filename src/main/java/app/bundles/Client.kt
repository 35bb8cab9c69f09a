package app.bundles

/**
 * A client that ClientFactory creates for a context.
 */
interface Client
