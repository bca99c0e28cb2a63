package tech.jalvalor.core_sdk.core

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Class responsible for saving the serialized `AdConfig3` into DataStore Preferences.
 * This action is used within a DataStore `edit` lambda.
 */
internal class ConfigSaveAction(private val config: AdConfig3) {
    /**
     * Runs inside a DataStore edit block and overwrites any config already stored under configKey.
     */
    fun save(preferences: MutablePreferences) {
        preferences[PreferenceKeys.configKey] = PreferenceKeys.json.encodeToString(
            AdConfig3.serializer(), config)
    }
}
