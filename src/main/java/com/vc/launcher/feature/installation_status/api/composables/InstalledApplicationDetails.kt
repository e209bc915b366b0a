/*
 * Shows where an installed application lives, with a button to launch it and a notice when it is
 * already running, all driven by one InstallationStatusState. The paths come from the Installed
 * descriptor. The button's enabled flag, its label and the notice each follow their own state
 * flag. Clicks go straight to onLaunchClick.
 */
package com.vc.launcher.feature.installation_status.api.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import com.vc.launcher.installation_status.feature.api.resources.Res
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_action_launch_vc_pos
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_app_already_running
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_label_executable
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_label_install_directory
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_launching_app
import com.vc.launcher.ui.composables.VcLauncherLabeledValueBlock
import com.vc.launcher.ui.theme.VcLauncherDimens
import org.jetbrains.compose.resources.stringResource

@Composable
fun InstalledApplicationDetails(
    state: InstallationStatusState,
    onLaunchClick: () -> Unit,
) {
    // The as? cast followed by the Elvis return means a null descriptor, or any variant other than
    // Installed, stops this function early, so nothing is drawn.
    val installation = state.installedApplication as? InstalledApplicationDescriptor.Installed ?: return

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(VcLauncherDimens.space14),
        horizontalAlignment = Alignment.Start,
    ) {
        VcLauncherLabeledValueBlock(
            label = stringResource(Res.string.vc_launcher_installation_status_label_install_directory),
            value = installation.installDirectoryAbsolutePath
        )

        VcLauncherLabeledValueBlock(
            label = stringResource(Res.string.vc_launcher_installation_status_label_executable),
            value = installation.executableAbsolutePath
        )

        // Only canLaunchInstalledApplication controls whether the button is enabled. The
        // in-progress flag changes just the label, so the button is disabled during a launch only
        // if the state also clears canLaunchInstalledApplication.
        FilledTonalButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canLaunchInstalledApplication,
            onClick = onLaunchClick,
        ) {
            Text(
                text = if (state.isLaunchInstalledApplicationInProgress) {
                    stringResource(Res.string.vc_launcher_installation_status_launching_app)
                } else {
                    stringResource(Res.string.vc_launcher_installation_status_action_launch_vc_pos)
                }
            )
        }

        // This is checked separately from the button, so the notice can appear while the button is
        // enabled or disabled.
        if (state.isInstalledApplicationProcessRunning) {
            Text(
                text = stringResource(Res.string.vc_launcher_installation_status_app_already_running),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
