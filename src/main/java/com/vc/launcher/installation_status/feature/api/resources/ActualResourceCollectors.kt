/*
 * Builds lookup tables from resource key to resource object for five Compose resource kinds and
 * exposes them as extension properties on Res. Each table sits in its own `lazy` delegate, so
 * nothing is built until the matching property is first read, and later reads return the same map.
 * Only the string table has entries. It is filled by `_collectCommonMainString0Resources`, which
 * in turn forces each string property's own lazy initializer. The drawable, string-array, plural
 * and font tables stay empty.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.vc.launcher.installation_status.feature.api.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Kotlin's default `lazy` is synchronized, so concurrent first reads build one map; `apply` with
 * an empty body leaves it empty.
 */
private val allDrawableResourcesDelegate: Lazy<Map<String, DrawableResource>> = lazy {
  mutableMapOf<String, DrawableResource>().apply {
  }
}

private val allStringResourcesDelegate: Lazy<Map<String, StringResource>> = lazy {
  mutableMapOf<String, StringResource>().apply {
    // Keys here must equal each resource's `key` so callers can look strings up by name.
    _collectCommonMainString0Resources(this)
  }
}

private val allStringArrayResourcesDelegate: Lazy<Map<String, StringArrayResource>> = lazy {
  mutableMapOf<String, StringArrayResource>().apply {
  }
}

private val allPluralStringResourcesDelegate: Lazy<Map<String, PluralStringResource>> = lazy {
  mutableMapOf<String, PluralStringResource>().apply {
  }
}

private val allFontResourcesDelegate: Lazy<Map<String, FontResource>> = lazy {
  mutableMapOf<String, FontResource>().apply {
  }
}

/**
 * Typed as read-only `Map`, so callers cannot add to the mutable map behind it.
 */
val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourcesDelegate.value

val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourcesDelegate.value

val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourcesDelegate.value

val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourcesDelegate.value

val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourcesDelegate.value
