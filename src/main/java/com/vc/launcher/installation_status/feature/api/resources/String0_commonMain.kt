/*
 * Declares every string resource of this module as a lazily built `StringResource` extension on
 * `Res.string`, plus a function that registers them all in a map. Each resource holds one
 * `ResourceItem` that points into the single file `values/strings.commonMain.cvr` by byte offset
 * and length. The items are laid out back to back: each one starts one byte after the previous one
 * ends. A resource object is created only on its first read. `_collectCommonMainString0Resources`
 * reads every property, so calling it creates all fourteen objects at once.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.vc.launcher.installation_status.feature.api.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Must match the prefix in `Res.readBytes` and `Res.getUri` so that items resolve in the same
 * directory.
 */
private const val MD: String = "composeResources/com.vc.launcher.installation_status.feature.api.resources/"

@delegate:ResourceContentHash(1192528731)
internal val Res.string.vc_launcher_installation_status_action_launch_vc_pos: StringResource by lazy {
    // The `id` is the `key` with a `string:` prefix, and the key matches both the property name
    // and the map key used at registration.
    StringResource(
  id = "string:vc_launcher_installation_status_action_launch_vc_pos", 
  key = "vc_launcher_installation_status_action_launch_vc_pos", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 10, 96),
  )
)
}

/**
 * The item spans offset 107 for 99 bytes, ending before 206; the next entry starts at 207, one
 * byte past that end.
 */
@delegate:ResourceContentHash(-488435045)
internal val Res.string.vc_launcher_installation_status_app_already_running: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_app_already_running", 
  key = "vc_launcher_installation_status_app_already_running", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 107, 99),
  )
)
}

/**
 * The range is 207 + 86 = 293, and the next resource begins at 294.
 */
@delegate:ResourceContentHash(539230109)
internal val Res.string.vc_launcher_installation_status_card_title: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_card_title", 
  key = "vc_launcher_installation_status_card_title", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 207, 86),
  )
)
}

/**
 * The empty qualifier set in this item means there is no other variant to pick from, so every
 * lookup reads the same byte range, 294 to 416.
 */
@delegate:ResourceContentHash(1154563848)
internal val Res.string.vc_launcher_installation_status_error_start_failed: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_error_start_failed", 
  key = "vc_launcher_installation_status_error_start_failed", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 294, 122),
  )
)
}

/**
 * This is the longest entry, 227 bytes from offset 417, so it ends before 644; the following label
 * begins at 645.
 */
@delegate:ResourceContentHash(-1612339882)
internal val Res.string.vc_launcher_installation_status_foreground_hint: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_foreground_hint", 
  key = "vc_launcher_installation_status_foreground_hint", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 417, 227),
  )
)
}

@delegate:ResourceContentHash(1990459702)
internal val Res.string.vc_launcher_installation_status_label_executable: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_label_executable", 
  key = "vc_launcher_installation_status_label_executable", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 645, 100),
  )
)
}

/**
 * The range is 746 + 103 = 849, and `launching_app` starts at 850.
 */
@delegate:ResourceContentHash(-1491592316)
internal val Res.string.vc_launcher_installation_status_label_install_directory: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_label_install_directory", 
  key = "vc_launcher_installation_status_label_install_directory", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 746, 103),
  )
)
}

@delegate:ResourceContentHash(1251082476)
internal val Res.string.vc_launcher_installation_status_launching_app: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_launching_app", 
  key = "vc_launcher_installation_status_launching_app", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 850, 73),
  )
)
}

/**
 * The range is 924 + 108 = 1032, and the next entry begins at 1033.
 */
@delegate:ResourceContentHash(-236221239)
internal val Res.string.vc_launcher_installation_status_message_checking: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_message_checking", 
  key = "vc_launcher_installation_status_message_checking", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 924, 108),
  )
)
}

@delegate:ResourceContentHash(532314998)
internal val Res.string.vc_launcher_installation_status_message_installed: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_message_installed", 
  key = "vc_launcher_installation_status_message_installed", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1033, 97),
  )
)
}

/**
 * The range is 1131 + 147 = 1278, one byte before the `pill_checking` entry at 1279.
 */
@delegate:ResourceContentHash(-462870742)
internal val Res.string.vc_launcher_installation_status_message_missing: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_message_missing", 
  key = "vc_launcher_installation_status_message_missing", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1131, 147),
  )
)
}

@delegate:ResourceContentHash(-938669856)
internal val Res.string.vc_launcher_installation_status_pill_checking: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_pill_checking", 
  key = "vc_launcher_installation_status_pill_checking", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1279, 77),
  )
)
}

/**
 * The range is 1357 + 86 = 1443, and the last entry starts at 1444.
 */
@delegate:ResourceContentHash(-1698348685)
internal val Res.string.vc_launcher_installation_status_pill_installed: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_pill_installed", 
  key = "vc_launcher_installation_status_pill_installed", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1357, 86),
  )
)
}

/**
 * The last entry ends at 1444 + 88 = 1532, which is the highest offset any item here reaches.
 */
@delegate:ResourceContentHash(945812391)
internal val Res.string.vc_launcher_installation_status_pill_missing: StringResource by lazy {
    StringResource(
  id = "string:vc_launcher_installation_status_pill_missing", 
  key = "vc_launcher_installation_status_pill_missing", items = setOf(
    ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1444, 88),
  )
)
}

/**
 * Adds all fourteen string resources to the caller's map under their keys. `put` overwrites an
 * existing key, so calling this twice on the same map leaves it unchanged.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Reading the property here runs its lazy initializer, so each resource object is created at
  // this point if it did not exist yet.
  map.put("vc_launcher_installation_status_action_launch_vc_pos", Res.string.vc_launcher_installation_status_action_launch_vc_pos)
  map.put("vc_launcher_installation_status_app_already_running", Res.string.vc_launcher_installation_status_app_already_running)
  map.put("vc_launcher_installation_status_card_title", Res.string.vc_launcher_installation_status_card_title)
  map.put("vc_launcher_installation_status_error_start_failed", Res.string.vc_launcher_installation_status_error_start_failed)
  map.put("vc_launcher_installation_status_foreground_hint", Res.string.vc_launcher_installation_status_foreground_hint)
  map.put("vc_launcher_installation_status_label_executable", Res.string.vc_launcher_installation_status_label_executable)
  map.put("vc_launcher_installation_status_label_install_directory", Res.string.vc_launcher_installation_status_label_install_directory)
  map.put("vc_launcher_installation_status_launching_app", Res.string.vc_launcher_installation_status_launching_app)
  map.put("vc_launcher_installation_status_message_checking", Res.string.vc_launcher_installation_status_message_checking)
  map.put("vc_launcher_installation_status_message_installed", Res.string.vc_launcher_installation_status_message_installed)
  map.put("vc_launcher_installation_status_message_missing", Res.string.vc_launcher_installation_status_message_missing)
  map.put("vc_launcher_installation_status_pill_checking", Res.string.vc_launcher_installation_status_pill_checking)
  map.put("vc_launcher_installation_status_pill_installed", Res.string.vc_launcher_installation_status_pill_installed)
  // A new string property needs a matching line in this function, or the property will be missing
  // from `allStringResources`.
  map.put("vc_launcher_installation_status_pill_missing", Res.string.vc_launcher_installation_status_pill_missing)
}
