package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import fr.sydetia.ondes.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What MainScreen themes itself from: the activity, the two setting keys and their values as they change. */
class ThemeSettings {
    lateinit var activity: MainActivity
    lateinit var themeKey: PreferenceKey
    lateinit var accentKey: PreferenceKey
    lateinit var flow: ThemeFlowMapper
}

class PreferenceKey(name: String) {
    @JvmField val key = stringPreferencesKey(name)
}

class ThemeFlowMapper(data: DataFlow, settings: ThemeSettings, variant: Int) :
    Flow<Pair<String?, String?>> by data.map({ it[settings.themeKey.key] to it[settings.accentKey.key] })
