package com.vc.launcher.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Launcher-wide sizes, so cards and their contents keep one rhythm.
 */
object VcLauncherDimens {
    val cardElevation = 2.dp
    val outlineStroke = 1.dp
    val cardPadding = 20.dp
    val space12 = 12.dp
    val space14 = 14.dp
}
