/*
 * Carries the URL that DownloadRepository passes to ApiInterface.download.
 */
package com.quavebex.dominos.io.repositories.download

open class DownloadUrlArgs(val url: String) : DownloadArgs()
