/*
 * Resolves every string resource in the generated Res and checks that there are exactly 14, that
 * none is blank and that no two resolve to the same text.
 */
package com.vc.launcher.installation_status.feature.api.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StringResourcesTest {

    @Test
    fun everyStringResolvesToTextOfItsOwn() = runBlocking {
        val texts = Res.allStringResources.mapValues { (_, resource) -> getString(resource) }

        assertEquals(14, texts.size)
        texts.forEach { (key, text) -> assertTrue("$key is blank", text.isNotBlank()) }
        // The map is passed as the failure message, so a duplicate shows every key and its text.
        assertEquals(texts.toString(), texts.size, texts.values.toSet().size)
    }
}
