package com.vc.launcher.feature.installation_status.api.model

import androidx.compose.runtime.Immutable

/**
 * Sealed, so the text and color mappers compile only while every state is handled.
 */
public sealed interface InstalledApplicationDescriptor {

  public data object Unknown : InstalledApplicationDescriptor

  public data object Missing : InstalledApplicationDescriptor

  @Immutable
  public data class Installed(
    /**
     * Absolute path to the installation directory.
     */
    public val installDirectoryAbsolutePath: String,
    /**
     * Absolute path to the launchable executable.
     */
    public val executableAbsolutePath: String,
  ) : InstalledApplicationDescriptor

}
