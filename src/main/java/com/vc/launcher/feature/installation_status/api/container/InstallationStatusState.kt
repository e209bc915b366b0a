/*
 * Holds the installation status state: process-running, launch-in-progress and launch-enabled
 * flags plus the installed application descriptor.
 */
package com.vc.launcher.feature.installation_status.api.container

import androidx.compose.runtime.Immutable
import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import pro.respawn.flowmvi.api.MVIState

/**
 * With the defaults, all flags are false and the descriptor is Unknown, so
 * canLaunchInstalledApplication starts false.
 */
@Immutable
data class InstallationStatusState(
    val isInstalledApplicationProcessRunning: Boolean = false,
    val isLaunchInstalledApplicationInProgress: Boolean = false,
    val isLaunchInteractionEnabled: Boolean = false,
    val installedApplication: InstalledApplicationDescriptor = InstalledApplicationDescriptor.Unknown,
) : MVIState {
    /**
     * True only when interaction is enabled and neither the process runs nor a launch is in
     * progress; for example, enabled=true, running=false, inProgress=true gives false.
     */
    val canLaunchInstalledApplication: Boolean
        get() = isLaunchInteractionEnabled &&
            !isInstalledApplicationProcessRunning &&
            !isLaunchInstalledApplicationInProgress
}
