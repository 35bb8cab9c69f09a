/*
 * Sealed root of the argument types DownloadRepository dispatches on.
 */
package com.quavebex.dominos.io.repositories.download

sealed class DownloadArgs
