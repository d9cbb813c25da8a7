package co.solvaza.library.objects

import unnamed.AnalyticsEvent

/** A store opened at launch: whether remote config had loaded by then (else it shows the defaults). */
data class OpenDsWithCorrectRemoteConfig(val isRemoteConfigLoaded: Boolean) :
    AnalyticsEvent(
        name = "open_ds_with_correct_remote_config",
        params = mapOf("is_remote_config_loaded" to isRemoteConfigLoaded.toString())
    )
