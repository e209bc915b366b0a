package com.vc.launcher.ui.text

import androidx.compose.runtime.Immutable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Text for the user that is resolved only where it is shown, in the current locale.
 */
@Immutable
sealed interface UiText {

    data class Resource(val resource: StringResource) : UiText

    /** Names the text without resolving it, for logs and toString. */
    fun toDiagnosticString(): String = when (this) {
        is Resource -> "Resource(key=${resource.key})"
    }

    /** The text shown to the user. */
    suspend fun resolve(): String = when (this) {
        is Resource -> getString(resource)
    }
}
