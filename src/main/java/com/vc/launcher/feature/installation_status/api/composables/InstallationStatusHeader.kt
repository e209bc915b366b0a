/*
 * Renders one header row that pairs a fixed card title with a status pill. The pill's text and all
 * three of its colors come from extension functions on the given descriptor. The title takes all
 * leftover width, so the pill keeps its natural size at the end of the row.
 */
package com.vc.launcher.feature.installation_status.api.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import com.vc.launcher.feature.installation_status.api.utils.installationApplicationStatusColor
import com.vc.launcher.feature.installation_status.api.utils.installationApplicationStatusContentColor
import com.vc.launcher.feature.installation_status.api.utils.installationApplicationStatusDotColor
import com.vc.launcher.feature.installation_status.api.utils.installationApplicationStatusText
import com.vc.launcher.installation_status.feature.api.resources.Res
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_card_title
import com.vc.launcher.ui.composables.VcLauncherStatusPill
import com.vc.launcher.ui.theme.VcLauncherDimens

import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier applies only to the outer Row. Because the defaulted modifier comes before
 * the required descriptor, callers pass installedApplication by name unless they also pass a
 * modifier positionally.
 */
@Composable
fun InstallationStatusHeader(
    modifier: Modifier = Modifier,
    installedApplication: InstalledApplicationDescriptor,
) {
    // The fixed space12 gap separates the title from the pill, and vertical centering lines up the
    // pill against the title when their heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(VcLauncherDimens.space12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the title has weight(1f), so the Row measures the pill first and gives the title
        // the remaining width. A long title then wraps instead of pushing the pill off the row.
        Text(
            text = stringResource(Res.string.vc_launcher_installation_status_card_title),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f),
        )
        // All four pill values derive from the same descriptor, so the label and colors change
        // together whenever the descriptor does.
        VcLauncherStatusPill(
            text = installedApplication.installationApplicationStatusText(),
            containerColor = installedApplication.installationApplicationStatusColor(),
            contentColor = installedApplication.installationApplicationStatusContentColor(),
            dotColor = installedApplication.installationApplicationStatusDotColor(),
        )
    }
}
