/*
 * Checks the installation status card end to end, using a real temporary install directory and
 * shell scripts written as the executable. The tests drive the default component and container,
 * then read the rendered texts and the component's actions. Each test owns a lifecycle registry,
 * which is destroyed after it to stop the probe loop before the directory is deleted. Waits allow
 * up to ten seconds, since probes run only every two seconds.
 */
package com.vc.launcher.feature.installation_status

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.waitUntilAtLeastOneExists
import androidx.compose.ui.test.waitUntilDoesNotExist
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponent
import com.vc.launcher.feature.installation_status.api.component.InstallationStatusComponentUi
import com.vc.launcher.feature.installation_status.api.composables.InstallationStatusHeader
import com.vc.launcher.feature.installation_status.api.composables.InstallationStatusMessage
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import com.vc.launcher.feature.installation_status.impl.DefaultInstallationStatusComponent
import com.vc.launcher.feature.installation_status.impl.DefaultInstallationStatusContainer
import com.vc.launcher.installation_status.feature.api.resources.Res
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_action_launch_vc_pos
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_app_already_running
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_error_start_failed
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_foreground_hint
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_message_checking
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_message_missing
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_pill_checking
import com.vc.launcher.ui.text.UiText
import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.createFile
import kotlin.io.path.exists
import kotlin.io.path.writeText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class InstallationStatusComponentUiTest {

    /**
     * The real path is used so that the absolute, normalized strings on the card and the resolved
     * paths in the process scan match this directory even when the temp folder sits behind a link.
     */
    private val installDirectory: Path = Files.createTempDirectory("vc-pos").toRealPath()
    private val executable: Path = installDirectory.resolve("vc-pos")
    private val lifecycle = LifecycleRegistry()

    @After
    fun tearDown() {
        // Destroying the registry cancels the probe loop and the store, so nothing keeps probing
        // the directory while it is deleted.
        lifecycle.destroy()
        installDirectory.toFile().deleteRecursively()
    }

    private fun createComponent(): InstallationStatusComponent =
        DefaultInstallationStatusComponent.Factory(DefaultInstallationStatusContainer.Factory(installDirectory, executable))
            .create(DefaultComponentContext(lifecycle))

    /**
     * Resolves a resource the same way the card does, so the assertions compare against the text
     * actually shown in this locale.
     */
    private fun text(resource: StringResource): String = runBlocking { getString(resource) }

    private fun writeExecutable(script: String) {
        // A shebang script run through /bin/sh, which the process scan sees as the shell with this
        // file as its first argument.
        executable.writeText("#!/bin/sh\n$script\n")
        executable.toFile().setExecutable(true)
    }

    private fun InstallationStatusComponent.nextMessage(): UiText = runBlocking {
        // Takes the next action from the component; each action reaches only one collector, so
        // nothing else may collect actions at the same time. Fails after ten seconds, or if the
        // action is not a message.
        withTimeout(10_000) { (actions.first() as InstallationStatusAction.ShowMessage).message }
    }

    @Test
    fun installationNotYetProbedShowsChecking() = runComposeUiTest {
        // The card's first state, which the first probe may replace before a frame is drawn.
        setContent {
            InstallationStatusHeader(installedApplication = InstalledApplicationDescriptor.Unknown)
            InstallationStatusMessage(installedApplication = InstalledApplicationDescriptor.Unknown)
        }
        onNodeWithText(text(Res.string.vc_launcher_installation_status_pill_checking)).assertExists()
        onNodeWithText(text(Res.string.vc_launcher_installation_status_message_checking)).assertExists()
    }

    @Test
    fun cardShowsMissingThenInstalled() = runComposeUiTest {
        val component = createComponent()
        setContent { InstallationStatusComponentUi(component = component) }
        // No file exists yet, so the first install tick reports missing and no launch button is
        // shown.
        waitUntilAtLeastOneExists(hasText(text(Res.string.vc_launcher_installation_status_message_missing)), 10_000)
        onNodeWithText(text(Res.string.vc_launcher_installation_status_action_launch_vc_pos)).assertDoesNotExist()

        writeExecutable("exit 0")
        // Launching is enabled here the way the window enables it at start-up.
        component.intent(InstallationStatusIntent.LaunchInteractionEnabledChanged(true))
        // The executable's path appears once a later install tick finds the file, up to one probe
        // interval later.
        waitUntilAtLeastOneExists(hasText(executable.toString()), 10_000)
        onNodeWithText(installDirectory.toString()).assertExists()
        onNodeWithText(text(Res.string.vc_launcher_installation_status_action_launch_vc_pos)).assertIsEnabled()
    }

    private fun ComposeUiTest.showInstalledCard(): InstallationStatusComponent {
        val component = createComponent()
        // Sent before composition; the store queues it and handles it in order with the probe
        // ticks.
        component.intent(InstallationStatusIntent.LaunchInteractionEnabledChanged(true))
        setContent { InstallationStatusComponentUi(component = component) }
        waitUntilAtLeastOneExists(hasText(executable.toString()), 10_000)
        return component
    }

    @Test
    fun launchStartsExecutableInInstallDirectoryAndSendsForegroundHint() = runComposeUiTest {
        // The script creates a file named launched in its working directory, which proves it was
        // started in the install directory.
        writeExecutable("touch launched")
        val component = showInstalledCard()

        onNodeWithText(text(Res.string.vc_launcher_installation_status_action_launch_vc_pos)).performClick()

        // The hint arrives as soon as the start returns, even if the script has already exited.
        assertEquals(UiText.Resource(Res.string.vc_launcher_installation_status_foreground_hint), component.nextMessage())
        waitUntil(timeoutMillis = 10_000) { installDirectory.resolve("launched").exists() }
    }

    @Test
    fun launchThatCannotStartSendsStartFailedAndStaysLaunchable() = runComposeUiTest {
        // An empty file without execute permission counts as installed but cannot be started, so
        // the start throws an IOException.
        executable.createFile()
        val component = showInstalledCard()

        onNodeWithText(text(Res.string.vc_launcher_installation_status_action_launch_vc_pos)).performClick()

        assertEquals(UiText.Resource(Res.string.vc_launcher_installation_status_error_start_failed), component.nextMessage())
        // After a failed start no process is found running, so the button stays enabled.
        onNodeWithText(text(Res.string.vc_launcher_installation_status_action_launch_vc_pos)).assertIsEnabled()
    }

    @Test
    fun runningProcessDisablesLaunchUntilItEnds() = runComposeUiTest {
        // The script loops until a file named stop appears or the executable is deleted, so
        // deleting the directory in tearDown also ends it.
        writeExecutable("while [ ! -e stop ] && [ -e vc-pos ]; do sleep 0.1; done")
        showInstalledCard()
        val launchButton = onNodeWithText(text(Res.string.vc_launcher_installation_status_action_launch_vc_pos))

        launchButton.performClick()

        // The scan finds the script through its first argument, and the card then shows the
        // already-running text with the button disabled.
        waitUntilAtLeastOneExists(hasText(text(Res.string.vc_launcher_installation_status_app_already_running)), 10_000)
        launchButton.assertIsNotEnabled()

        // Creating stop ends the loop; the next running tick finds no process, and the notice goes
        // away.
        installDirectory.resolve("stop").createFile()
        waitUntilDoesNotExist(hasText(text(Res.string.vc_launcher_installation_status_app_already_running)), 10_000)
        launchButton.assertIsEnabled()
    }
}
