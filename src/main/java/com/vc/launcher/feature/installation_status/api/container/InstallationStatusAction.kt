/*
 * Declares the one-off actions the installation status store can emit; currently only a message to
 * show, carried as UiText.
 */
package com.vc.launcher.feature.installation_status.api.container

import com.vc.launcher.ui.text.UiText
import pro.respawn.flowmvi.api.MVIAction

sealed interface InstallationStatusAction : MVIAction {

    data class ShowMessage(
        val message: UiText,
    ) : InstallationStatusAction {
        /**
         * Renders the message through toDiagnosticString instead of the default data-class text.
         */
        override fun toString(): String = "ShowMessage(message=${message.toDiagnosticString()})"
    }
}
