/*
 * Shows one line of status body text chosen by the descriptor's subtype. Unknown gets a progress
 * indicator with a checking label, while Missing and Installed each get plain text from their own
 * string resource. The two text cases differ only in string and in color: muted for Missing, full
 * onSurface for Installed.
 */
package com.vc.launcher.feature.installation_status.api.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import com.vc.launcher.installation_status.feature.api.resources.Res
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_message_checking
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_message_installed
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_message_missing
import com.vc.launcher.ui.composables.VcLauncherIndeterminateProgressWithLabel

import org.jetbrains.compose.resources.stringResource

@Composable
fun InstallationStatusMessage(installedApplication: InstalledApplicationDescriptor) {
    // This is a statement-form when with three type checks, so a descriptor matching none of them
    // renders nothing.
    when (installedApplication) {
        is InstalledApplicationDescriptor.Unknown -> {
            // Unknown is shown as a check still in progress, so an indeterminate indicator is used
            // instead of a static message.
            VcLauncherIndeterminateProgressWithLabel(
                text = stringResource(Res.string.vc_launcher_installation_status_message_checking),
            )
        }

            is InstalledApplicationDescriptor.Missing -> {
                // The missing case uses onSurfaceVariant, a muted color, so it reads as secondary
                // next to the header.
                Text(
                    text = stringResource(Res.string.vc_launcher_installation_status_message_missing),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            is InstalledApplicationDescriptor.Installed -> {
                // The installed case uses onSurface, the same color as the header title, so it
                // reads at full emphasis.
                Text(
                    text = stringResource(Res.string.vc_launcher_installation_status_message_installed),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
    }
}
