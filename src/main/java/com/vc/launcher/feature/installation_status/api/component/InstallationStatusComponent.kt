package com.vc.launcher.feature.installation_status.api.component

import com.arkivanov.decompose.ComponentContext
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import pro.respawn.flowmvi.api.Store

/**
 * Компонент статуса установки приложения.
 */
interface InstallationStatusComponent :
    ComponentContext,
    Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction> {

    /**
     * Фабрика создания компонента.
     */
    fun interface Factory {

        /**
         * Создает компонент статуса установки.
         */
        fun create(context: ComponentContext): InstallationStatusComponent
    }
}
