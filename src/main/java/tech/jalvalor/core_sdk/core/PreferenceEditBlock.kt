package tech.jalvalor.core_sdk.core

import androidx.datastore.preferences.core.MutablePreferences

// Edit block that stores a new default config under the config key
object PreferenceEditBlock {
    /**
     * Replaces any stored config with a default-constructed StoredConfig.
     */
    operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.configKey] = PreferenceKeys.json.encodeToString(StoredConfig.serializer(), StoredConfig())
    }
}
