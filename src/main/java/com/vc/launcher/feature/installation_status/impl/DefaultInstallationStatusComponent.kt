/*
 * Binds a container's store to a component's lifecycle. The store is started in the lifecycle's
 * coroutine scope, and a loop in that same scope sends both probe intents at once and then again
 * every two seconds. The component delegates the store interface to the container's store, so
 * intents from callers share one queue with the probe ticks. The factory gives each component a
 * fresh container.
 */
package com.vc.launcher.feature.installation_status.impl

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusContainer
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusStore
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the container's store while its lifecycle lives and probes the installation and the
 * process right away and then every [ProbeInterval].
 */
class DefaultInstallationStatusComponent(
    context: ComponentContext,
    container: InstallationStatusContainer,
) : InstallationStatusComponent,
    ComponentContext by context,
    InstallationStatusStore by container.store {

    init {
        val scope = coroutineScope()
        container.store.start(scope)
        scope.launch {
            // The loop ends only when the lifecycle's scope is cancelled, which also stops the
            // store started just above.
            while (true) {
                intent(InstallationStatusIntent.InstallProbeTick)
                intent(InstallationStatusIntent.ProcessRunningProbeTick)
                delay(ProbeInterval)
            }
        }
    }

    class Factory(
        private val containerFactory: InstallationStatusContainer.Factory,
    ) : InstallationStatusComponent.Factory {
        override fun create(context: ComponentContext): InstallationStatusComponent =
            DefaultInstallationStatusComponent(context, containerFactory.create())
    }

    private companion object {
        val ProbeInterval = 2.seconds
    }
}
