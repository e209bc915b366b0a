/*
 * Renders the installation status as a single card driven by an InstallationStatusComponent store.
 * State is read once at the top and passed down to the header, message and details composables.
 * The only event sent back to the store is the launch click, which becomes an
 * InstallationStatusIntent.
 */
package com.vc.launcher.feature.installation_status.api.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vc.launcher.feature.installation_status.api.composables.InstallationStatusHeader
import com.vc.launcher.feature.installation_status.api.composables.InstallationStatusMessage
import com.vc.launcher.feature.installation_status.api.composables.InstalledApplicationDetails
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.ui.theme.VcLauncherDimens
import pro.respawn.flowmvi.compose.dsl.subscribe

/**
 * Рендерит статус установки приложения в карточке.
 */
@Composable
public fun InstallationStatusComponentUi(
    modifier: Modifier = Modifier,
    component: InstallationStatusComponent,
) {
    // Delegating with by makes reads of state track the store's current state, so each new state
    // emitted recomposes this card.
    val state by component.subscribe()

    // The border and divider both use outlineVariant, at alpha 0.55 and 0.45 respectively, so the
    // divider is slightly fainter than the card outline.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = VcLauncherDimens.cardElevation,
        ),
        border = BorderStroke(
            width = VcLauncherDimens.outlineStroke,
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.55f),
        ),
    ) {
        Column(
            modifier = Modifier.padding(VcLauncherDimens.cardPadding),
            verticalArrangement = Arrangement.spacedBy(VcLauncherDimens.space14),
        ) {
            InstallationStatusHeader(
                modifier = Modifier.fillMaxWidth(),
                installedApplication = state.installedApplication,
            )
            HorizontalDivider(
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f),
            )
            // The header and message get only installedApplication, while the details section
            // below receives the whole state.
            InstallationStatusMessage(installedApplication = state.installedApplication)
            // remember keyed on component keeps one callback instance across recompositions and
            // rebuilds it only when a different component is passed.
            InstalledApplicationDetails(
                state = state,
                onLaunchClick = remember(component) {
                    {
                        // The click only sends this intent; what launching does is left to the
                        // store's handling of it.
                        component.intent(InstallationStatusIntent.LaunchInstalledApplicationClick)
                    }
                },
            )
        }
    }
}
