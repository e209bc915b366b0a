/*
 * Gives resource extensions a shared receiver and resolves resource paths for this module.
 * `readBytes` and `getUri` prepend one fixed directory prefix before passing the path to the
 * resource library.
 */
package com.vc.launcher.installation_status.feature.api.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * These nested objects hold no members themselves; they serve as receivers such as
   * `Res.string.x` for the extension properties declared elsewhere.
   */
  public object drawable
  public object string
  public object array
  public object plurals
  public object font

  /**
   * Suspends while the library reads the file, so it must be called from a coroutine.
   */
  public suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/com.vc.launcher.installation_status.feature.api.resources/" + path)

  public fun getUri(path: String): String =
    getResourceUri("composeResources/com.vc.launcher.installation_status.feature.api.resources/" + path)
}
