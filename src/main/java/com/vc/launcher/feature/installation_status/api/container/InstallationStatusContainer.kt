/*
 * Defines the installation status container over its state, intent and action types, with a
 * Factory that creates each instance.
 */
package com.vc.launcher.feature.installation_status.api.container

import pro.respawn.flowmvi.api.Container

interface InstallationStatusContainer :
    Container<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction> {

    interface Factory {
        fun create(): InstallationStatusContainer
    }
}
