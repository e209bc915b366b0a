/*
 * Shows an indeterminate circular spinner beside a label in the muted body style. The spinner is
 * 18 dp wide with a 2 dp stroke, and the two are centered vertically and kept 12 dp apart.
 */
package com.vc.launcher.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vc.launcher.ui.theme.VcLauncherDimens

/**
 * A small spinning indicator followed by a label that says what is in progress.
 */
@Composable
fun VcLauncherIndeterminateProgressWithLabel(text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(VcLauncherDimens.space12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner's size is fixed rather than taken from the text style, so it stays 18 dp at
        // any font scale.
        CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
