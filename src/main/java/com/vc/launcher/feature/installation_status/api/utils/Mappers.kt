/*
 * Maps an installation descriptor to the label and colors a status pill or compact indicator
 * shows. Text, container and content colors each use an exhaustive when over the sealed interface.
 * Unknown and Missing share neutral theme colors, while Installed uses the semantic success
 * colors. The functions are composable because they read string resources and the current theme.
 */
package com.vc.launcher.feature.installation_status.api.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import com.vc.launcher.installation_status.feature.api.resources.Res
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_pill_checking
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_pill_installed
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_pill_missing
import com.vc.launcher.ui.theme.vcLauncherSemanticSuccessContainerColor
import com.vc.launcher.ui.theme.vcLauncherSemanticSuccessContentColor
import org.jetbrains.compose.resources.stringResource

/**
 * Localized label describing the installation status of this descriptor.
 */
@Composable
public fun InstalledApplicationDescriptor.installationApplicationStatusText(): String {
  // Because the sealed interface makes this when exhaustive, adding a new descriptor variant stops
  // compilation here until it is given a label.
  return when (this) {
    is InstalledApplicationDescriptor.Unknown -> {
      stringResource(Res.string.vc_launcher_installation_status_pill_checking)
    }

    is InstalledApplicationDescriptor.Missing -> {
      stringResource(Res.string.vc_launcher_installation_status_pill_missing)
    }

    is InstalledApplicationDescriptor.Installed -> {
      stringResource(Res.string.vc_launcher_installation_status_pill_installed)
    }
  }
}

/**
 * Container color used by status surfaces for this descriptor.
 */
@Composable
public fun InstalledApplicationDescriptor.installationApplicationStatusColor(): Color {
  // Unknown and Missing share this branch, so only the text tells them apart on the pill surface.
  return when (this) {
    is InstalledApplicationDescriptor.Unknown, is InstalledApplicationDescriptor.Missing -> {
      MaterialTheme.colorScheme.surfaceContainerHighest
    }

    is InstalledApplicationDescriptor.Installed -> {
      vcLauncherSemanticSuccessContainerColor()
    }
  }
}

/**
 * Content color used by status text for this descriptor.
 */
@Composable
public fun InstalledApplicationDescriptor.installationApplicationStatusContentColor(): Color {
  return when (this) {
    is InstalledApplicationDescriptor.Unknown, is InstalledApplicationDescriptor.Missing -> {
      MaterialTheme.colorScheme.onSurfaceVariant
    }

    is InstalledApplicationDescriptor.Installed -> {
      vcLauncherSemanticSuccessContentColor()
    }
  }
}

/**
 * Status dot color used by compact status indicators for this descriptor.
 */
@Composable
public fun InstalledApplicationDescriptor.installationApplicationStatusDotColor(): Color {
  // The else branch covers every non-Installed variant, including any added later, without a
  // compile error.
  return when (this) {
    is InstalledApplicationDescriptor.Installed -> {
      // The Installed dot takes the theme primary color, not the success content color its text
      // uses.
      MaterialTheme.colorScheme.primary
    }

    else -> {
      // Delegating keeps the dot the same color as the status text, onSurfaceVariant for Unknown
      // and Missing.
      installationApplicationStatusContentColor()
    }
  }
}
