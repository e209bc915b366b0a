/*
 * Draws a pill-shaped surface in the caller's container color, holding a round 8 dp dot and a
 * label. The label takes its color from the Surface's content color, while the dot is painted with
 * dotColor, so the dot and the text can differ.
 */
package com.vc.launcher.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A status dot and a short label on a rounded container.
 */
@Composable
fun VcLauncherStatusPill(
    text: String,
    containerColor: Color,
    contentColor: Color,
    dotColor: Color,
) {
    Surface(shape = CircleShape, color = containerColor, contentColor = contentColor) {
        // The padding sets the pill's size around the label: 6 dp above and below, 12 dp at each
        // end.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(8.dp).background(dotColor, CircleShape))
            Text(text = text, style = MaterialTheme.typography.labelLarge)
        }
    }
}
