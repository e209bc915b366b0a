/*
 * Names the FlowMVI store type over the installation status state, intent and action types.
 */
package com.vc.launcher.feature.installation_status.api.container

import pro.respawn.flowmvi.api.Store

typealias InstallationStatusStore = Store<InstallationStatusState, InstallationStatusIntent, InstallationStatusAction>
