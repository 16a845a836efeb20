// Stand-in for `val Context.x by preferencesDataStore("settings")` as R8 left it: the delegate, its KProperty, PreferenceDataStore (handle, `real` for writers), its DataStore (`store`) and getData's Flow.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object SettingsDataStore {
    @JvmField val delegate = SettingsDelegate(preferencesDataStore("settings"))
    @JvmField val properties = arrayOf<KProperty<*>>(::delegate)
}

class SettingsDelegate(private val real: ReadOnlyProperty<Context, DataStore<Preferences>>) {
    fun getValue(context: Context, property: KProperty<*>) = SettingsHandle(real.getValue(context, property))
}

class SettingsHandle(@JvmField val real: DataStore<Preferences>) {
    @JvmField val store = SettingsStore(real)
}

class SettingsStore(private val real: DataStore<Preferences>) {
    fun data() = DataFlow(real.data)
}

class DataFlow(flow: Flow<Preferences>) : Flow<Preferences> by flow
