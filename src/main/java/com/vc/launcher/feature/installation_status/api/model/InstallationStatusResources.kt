package com.vc.launcher.feature.installation_status.api.model
