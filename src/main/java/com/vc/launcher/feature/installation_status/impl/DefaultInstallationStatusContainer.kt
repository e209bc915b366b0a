/*
 * Holds the installation status state and reduces intents one at a time. An install tick checks
 * that the executable is a regular file. A running tick scans the machine's processes, the enable
 * intent gates launching, and a launch click starts the executable in the install directory. Every
 * probe and the process start run on the IO dispatcher, and the outcome of a launch goes out as a
 * single message action. Because intents are handled in turn, a launch holds back later ticks
 * until its start and process check finish.
 */
package com.vc.launcher.feature.installation_status.impl

import com.vc.launcher.feature.installation_status.api.container.InstallationStatusAction
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusContainer
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusIntent
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusState
import com.vc.launcher.feature.installation_status.api.container.InstallationStatusStore
import com.vc.launcher.feature.installation_status.api.model.InstalledApplicationDescriptor
import com.vc.launcher.installation_status.feature.api.resources.Res
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_error_start_failed
import com.vc.launcher.installation_status.feature.api.resources.vc_launcher_installation_status_foreground_hint
import com.vc.launcher.ui.text.UiText
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.respawn.flowmvi.dsl.store

/**
 * Looks for the application's [executable] inside [installDirectory], watches for a process started
 * from it and starts it on request.
 */
class DefaultInstallationStatusContainer(
    private val installDirectory: Path,
    private val executable: Path,
) : InstallationStatusContainer {

    override val store: InstallationStatusStore = store(InstallationStatusState()) { intent ->
        when (intent) {
            is InstallationStatusIntent.InstallProbeTick -> {
                // Only a regular file counts, so a missing path or a directory of that name gives
                // Missing; the file need not be executable, and an empty file still shows as
                // installed and fails only when started.
                val installed = withContext(Dispatchers.IO) { Files.isRegularFile(executable) }
                updateState {
                    copy(
                        installedApplication = if (installed) {
                            // Paths are made absolute and normalized on each tick, so a relative
                            // setting is fixed against the launcher's working directory, for
                            // example ./bin/../vc-pos run from /opt becomes /opt/vc-pos; the
                            // launch uses these strings.
                            InstalledApplicationDescriptor.Installed(
                                installDirectoryAbsolutePath = installDirectory.toAbsolutePath().normalize().toString(),
                                executableAbsolutePath = executable.toAbsolutePath().normalize().toString(),
                            )
                        } else {
                            InstalledApplicationDescriptor.Missing
                        }
                    )
                }
            }

            is InstallationStatusIntent.ProcessRunningProbeTick -> {
                val running = withContext(Dispatchers.IO) { isProcessRunning() }
                updateState { copy(isInstalledApplicationProcessRunning = running) }
            }

            is InstallationStatusIntent.LaunchInteractionEnabledChanged -> {
                updateState { copy(isLaunchInteractionEnabled = intent.enabled) }
            }

            is InstallationStatusIntent.LaunchInstalledApplicationClick -> {
                // A click is dropped with no state change and no message unless the last install
                // tick found the executable and the state's canLaunchInstalledApplication allows
                // it.
                val installation = state.installedApplication as? InstalledApplicationDescriptor.Installed
                if (installation == null || !state.canLaunchInstalledApplication) return@store

                // Set before the blocking start so the state shows a launch in progress; it is
                // cleared in the same update that records the process check.
                updateState { copy(isLaunchInstalledApplicationInProgress = true) }
                val started = withContext(Dispatchers.IO) {
                    try {
                        // The executable runs with the install directory as its working directory
                        // and shares the launcher's standard streams.
                        ProcessBuilder(installation.executableAbsolutePath)
                            .directory(File(installation.installDirectoryAbsolutePath))
                            .inheritIO()
                            .start()
                        true
                    } catch (e: IOException) {
                        false
                    }
                }
                // This check runs right after the start, so it can miss a process that already
                // exited; the next running tick, at most one probe interval later, replaces the
                // value.
                val running = started && withContext(Dispatchers.IO) { isProcessRunning() }
                updateState {
                    copy(
                        isLaunchInstalledApplicationInProgress = false,
                        isInstalledApplicationProcessRunning = running,
                    )
                }
                // A successful start sends the foreground hint even if the process has already
                // ended; a failed start sends the start-failed message.
                val message = if (started) {
                    Res.string.vc_launcher_installation_status_foreground_hint
                } else {
                    Res.string.vc_launcher_installation_status_error_start_failed
                }
                action(InstallationStatusAction.ShowMessage(UiText.Resource(message)))
            }
        }
    }

    /**
     * True while any process on this machine runs the executable, directly or as the script that
     * an interpreter is given first, whoever started it.
     */
    private fun isProcessRunning(): Boolean {
        // The target is the executable's real path with links resolved; if that cannot be
        // resolved, for example because the file is gone, the scan is skipped and the result is
        // false.
        val target = runCatching { executable.toRealPath() }.getOrNull() ?: return false
        return ProcessHandle.allProcesses().anyMatch { process ->
            val info = process.info()
            // A relative path is resolved against the process's own working directory, which
            // Linux shows in /proc.
            val workingDirectory = Path.of("/proc/${process.pid()}/cwd")
            // Only the first argument is compared, which catches a script run as sh /opt/x/vc-pos;
            // later arguments are ignored.
            val script = info.arguments().orElse(emptyArray()).firstOrNull()
            // An absolute path ignores the working directory when resolved, and a path that cannot
            // be resolved counts as no match instead of ending the scan.
            listOfNotNull(info.command().orElse(null), script).any { path ->
                runCatching { workingDirectory.resolve(path).toRealPath() == target }.getOrDefault(false)
            }
        }
    }

    /**
     * Each create builds a new container with its own store and state.
     */
    class Factory(
        private val installDirectory: Path,
        private val executable: Path,
    ) : InstallationStatusContainer.Factory {
        override fun create(): InstallationStatusContainer =
            DefaultInstallationStatusContainer(installDirectory, executable)
    }
}
