/*
 * Starts the desktop launcher and shows the installation status card in one window. It first works
 * out where the application and its executable live, then builds the component on a lifecycle
 * registry. The component is created before the window exists, so its store and probes are already
 * running when the window appears. LifecycleController then ties that registry to the window's
 * state. The first composition enables launching and sends the component's one-shot messages to a
 * snackbar.
 */
package com.vc.launcher

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.extensions.compose.lifecycle.LifecycleController
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponentUi
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.impl.DefaultInstallationStatusComponent
import com.vc.launcher.feature.installation_status.impl.DefaultInstallationStatusContainer
import java.nio.file.Path

/**
 * Opens the launcher window with the installation status card. The system properties
 * vc.pos.installDirectory and vc.pos.executable tell where the application is installed; they
 * default to "VC POS" in the user's home and "vc-pos" in that directory.
 */
fun main() {
    // Only an unset property falls back to the default; a set value is taken as given, relative
    // paths included, so with the property unset and a home of /home/u the result is /home/u/VC
    // POS.
    val installDirectory = System.getProperty("vc.pos.installDirectory")?.let(Path::of)
        ?: Path.of(System.getProperty("user.home"), "VC POS")
    // The default executable follows whichever install directory was chosen above, so setting only
    // vc.pos.installDirectory=/opt/x gives /opt/x/vc-pos; an executable set on its own need not
    // lie inside that directory.
    val executable = System.getProperty("vc.pos.executable")?.let(Path::of) ?: installDirectory.resolve("vc-pos")

    // The registry is created and owned here; the component's coroutine scope is tied to it and
    // ends when it is destroyed.
    val lifecycle = LifecycleRegistry()
    val componentFactory = DefaultInstallationStatusComponent.Factory(
        containerFactory = DefaultInstallationStatusContainer.Factory(installDirectory, executable),
    )
    // Creating the component already starts its store and its probe loop, before any window is
    // shown.
    val component = componentFactory.create(DefaultComponentContext(lifecycle))

    application {
        val windowState = rememberWindowState()
        // Moves the registry through its states as the window is shown, minimized or closed.
        LifecycleController(lifecycle, windowState)

        Window(onCloseRequest = ::exitApplication, state = windowState, title = "VC Launcher") {
            MaterialTheme {
                val snackbarHostState = remember { SnackbarHostState() }
                // The window is shown: launching may start, and the card's messages go to the snackbar.
                LaunchedEffect(component) {
                    component.intent(InstallationStatusIntent.LaunchInteractionEnabledChanged(true))
                    // showSnackbar suspends until the snackbar is dismissed, so messages are shown
                    // one at a time and later actions wait in the store's channel until this
                    // collector asks for the next one.
                    component.actions.collect { action ->
                        when (action) {
                            is InstallationStatusAction.ShowMessage -> snackbarHostState.showSnackbar(action.message.resolve())
                        }
                    }
                }
                // The scaffold's inner padding is applied first, then a fixed 24 dp margin around
                // the card.
                Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
                    InstallationStatusComponentUi(
                        modifier = Modifier.padding(padding).padding(24.dp),
                        component = component,
                    )
                }
            }
        }
    }
}
