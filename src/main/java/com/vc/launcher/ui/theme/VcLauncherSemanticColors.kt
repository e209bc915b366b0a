package com.vc.launcher.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Fill of surfaces that report success: a light green.
 */
@Composable
fun vcLauncherSemanticSuccessContainerColor(): Color = Color(0xFFD3F2DA)

/**
 * Text on [vcLauncherSemanticSuccessContainerColor]: a dark green that stays readable on it.
 */
@Composable
fun vcLauncherSemanticSuccessContentColor(): Color = Color(0xFF0D5223)
