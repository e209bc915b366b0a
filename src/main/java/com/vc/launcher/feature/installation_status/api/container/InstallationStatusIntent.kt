/*
 * Lists the intents the installation status store accepts: a launch click, a change to launch
 * interaction, and two probe ticks.
 */
package com.vc.launcher.feature.installation_status.api.container

import pro.respawn.flowmvi.api.MVIIntent

sealed interface InstallationStatusIntent : MVIIntent {

    data object LaunchInstalledApplicationClick : InstallationStatusIntent

    data class LaunchInteractionEnabledChanged(
        val enabled: Boolean,
    ) : InstallationStatusIntent

    /**
     * The two tick intents carry no data.
     */
    data object InstallProbeTick : InstallationStatusIntent

    data object ProcessRunningProbeTick : InstallationStatusIntent
}
