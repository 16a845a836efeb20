package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.datastore.preferences.core.edit
import fr.sydetia.ondes.MainActivity
import fr.sydetia.ondes.data.Track
import fr.sydetia.ondes.widget.OndesWidget
import kotlinx.coroutines.launch

/** Accent choices of the settings screen, by the key the preferences keep. */
val accents = linkedMapOf(
    "violet" to Color(0xFF6750A4), "bleu" to Color(0xFF1565C0), "vert" to Color(0xFF2E7D32), "orange" to Color(0xFFE65100),
)
private val themes = linkedMapOf("system" to "Système", "light" to "Clair", "dark" to "Sombre")
private val widgetPresets = listOf(
    PalettePreset("Par défaut", PaletteStyle.DEFAULT),
    PalettePreset("Nuit", PaletteStyle(backgroundColor = 0xFF000000.toInt(), titleColor = 0xFFF4E3B0.toInt(), textColor = -1)),
    PalettePreset("Verre", PaletteStyle(mode = BackgroundMode.TRANSPARENT, roundness = 0, titleColor = -1, textColor = -1)),
)
private val tabs = listOf("Lecteur", "Recherche", "Favoris", "Récents", "Réglages")

/** The app's screens, in the theme the settings choose. */
@Composable
fun MainScreen(settings: ThemeSettings, activity: MainActivity) {
    val vm = activity.viewModel.value as RadioViewModel
    val (theme, accent) = settings.flow.collectAsState(null to null).value
    val dark = if (theme == null || theme == "system") isSystemInDarkTheme() else theme == "dark"
    val primary = accents[accent] ?: accents.values.first()
    val colors = if (dark) darkColorScheme(primary = primary) else lightColorScheme(primary = primary)
    MaterialTheme(colorScheme = colors) {
        var tab by remember { mutableIntStateOf(1) }
        var back by remember { mutableIntStateOf(1) }
        val playing by vm.player.state.collectAsState()
        val key = playing.track?.key
        LaunchedEffect(key) {
            if (key != null && tab != 0) {
                back = tab
                tab = 0
            }
        }
        Scaffold(topBar = {
            PrimaryScrollableTabRow(selectedTabIndex = tab, modifier = Modifier.padding(top = 24.dp)) {
                tabs.forEachIndexed { i, name -> Tab(selected = tab == i, onClick = { tab = i }, text = { Text(name) }) }
            }
        }) { padding ->
            when (tab) {
                0 -> Player(vm, activity, { tab = back }, back != 0).invoke(padding, currentComposer, 0)
                else -> Column(Modifier.padding(padding).padding(12.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    when (tab) {
                        1 -> Search(vm)
                        2 -> Favorites(vm)
                        3 -> Recents(vm)
                        else -> Settings(settings, activity)
                    }
                }
            }
        }
    }
}

/** The player screen (ReaderScreenContent) on the player's state, through AppUtils' collected flows. */
@Composable
private fun Player(vm: RadioViewModel, context: Context, onBack: () -> Unit, canGoBack: Boolean): ReaderScreenContent {
    val composer = ComposerCore.of(currentComposer)
    val state = AppUtils.collectAsState(vm.player.state, composer)
    val favorites = AppUtils.collectAsState(vm.favoriteKeys, composer)
    val alarm = AppUtils.collectAsState(vm.alarm, composer)
    val message = AppUtils.collectAsState(vm.player.message, composer)
    val back = remember { mutableStateOf<Any?>(canGoBack) }
    back.value = canGoBack
    val onBackAction = remember(onBack) { object : NoArgFunction { override fun invoke(): Any? = onBack() } }
    return ReaderScreenContent((state.value as PlayerState).track, vm, state, onBackAction, favorites, back, context, alarm, message)
}

@Composable
private fun StationRow(vm: RadioViewModel, track: Track, list: List<Track>, extra: @Composable () -> Unit = {}) {
    val favorite = track.key in vm.favoriteKeys.collectAsState().value
    Row(Modifier.fillMaxWidth().clickable { vm.open(track, list) }, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(track.title, style = MaterialTheme.typography.titleMedium)
            Text(track.subtitle(), style = MaterialTheme.typography.bodySmall)
        }
        extra()
        TextButton(onClick = { vm.toggleFavorite(track) }) { Text(if (favorite) "★" else "☆") }
    }
}

/** A button that shows the chosen option and opens the list of options. */
@Composable
private fun Choice(vm: RadioViewModel, label: String, options: List<FilterOption>, chosen: String, onChoose: (String) -> Unit) {
    var open by remember { mutableStateOf(false) }
    OutlinedButton(onClick = {
        if (options.isEmpty()) vm.loadFilters()
        open = true
    }) {
        Text(options.firstOrNull { it.value == chosen }?.label ?: label)
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            (listOf(FilterOption(0, "$label : tous", "")) + options).forEach {
                DropdownMenuItem(text = { Text(if (it.stationCount > 0) "${it.label} (${it.stationCount})" else it.label) },
                    onClick = { open = false; onChoose(it.value) })
            }
        }
    }
}

@Composable
private fun Search(vm: RadioViewModel) {
    val query by vm.query.collectAsState()
    val results by vm.results.collectAsState()
    val error by vm.searchError.collectAsState()
    val canLoadMore by vm.canLoadMore.collectAsState()
    OutlinedTextField(query.name, { vm.query.value = query.copy(name = it) }, Modifier.fillMaxWidth(), label = { Text("Nom de la station") })
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Choice(vm, "Pays", vm.countries.collectAsState().value, query.countryCode) { vm.search(query.copy(countryCode = it)) }
        Choice(vm, "Langue", vm.languages.collectAsState().value, query.language) { vm.search(query.copy(language = it)) }
        Choice(vm, "Genre", vm.tags.collectAsState().value, query.tag) { vm.search(query.copy(tag = it)) }
    }
    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        listOf("votes" to "Populaires", "name" to "Nom", "clickcount" to "Écoutes", "bitrate" to "Débit").forEach { (order, label) ->
            FilterChip(query.order == order, { vm.search(query.copy(order = order)) }, { Text(label) })
        }
    }
    Button(onClick = { vm.search(query) }) { Text("Rechercher") }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    LazyColumn(Modifier.fillMaxHeight()) {
        items(results, { it.key }) { StationRow(vm, it, results) }
        if (canLoadMore) {
            item { TextButton(onClick = { vm.search(query, more = true) }) { Text("Plus de résultats") } }
        }
    }
}

@Composable
private fun Favorites(vm: RadioViewModel) {
    val favorites by vm.favorites.collectAsState()
    val context = LocalContext.current
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri ->
        uri?.let { vm.export(it) }
    }
    val pending = remember { StateFactory.mutableState(null) }
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { pending.value = it }
    val scope = rememberCoroutineScope()
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { exportLauncher.launch("favoris.m3u") }) { Text("Exporter") }
        OutlinedButton(onClick = { importLauncher.launch(arrayOf("*/*")) }) { Text("Importer") }
    }
    (pending.value as? android.net.Uri)?.let { uri ->
        AlertDialog(
            onDismissRequest = { pending.value = null },
            title = { Text("Importer des stations") },
            text = { Text("Ajouter aux favoris les stations de ce fichier ?") },
            confirmButton = {
                val db = (context.applicationContext as fr.sydetia.ondes.OndesApp).database
                val action = DeferredAction(CoroutineScopeProvider(scope), pending, ImportSource(db), uri, context, 1)
                TextButton(onClick = { action.invoke() }) { Text("Importer") }
            },
            dismissButton = { TextButton(onClick = { pending.value = null }) { Text("Annuler") } },
        )
    }
    if (favorites.isEmpty()) Text("Aucun favori")
    LazyColumn(Modifier.fillMaxHeight()) {
        items(favorites, { it.key }) { track ->
            StationRow(vm, track, favorites) {
                TextButton(onClick = { vm.move(track, -1) }) { Text("▲") }
                TextButton(onClick = { vm.move(track, 1) }) { Text("▼") }
            }
        }
    }
}

@Composable
private fun Recents(vm: RadioViewModel) {
    val recents by vm.recents.collectAsState()
    OutlinedButton(onClick = { vm.clearRecents() }) { Text("Effacer les récents") }
    if (recents.isEmpty()) Text("Aucune station écoutée")
    LazyColumn(Modifier.fillMaxHeight()) { items(recents, { it.key }) { StationRow(vm, it, recents) } }
}

@Composable
private fun Settings(settings: ThemeSettings, activity: MainActivity) {
    val (theme, accent) = settings.flow.collectAsState(null to null).value
    // Saved in the app's scope, so that leaving the screen at once does not cancel the write.
    fun save(key: PreferenceKey, value: String) = (activity.application as fr.sydetia.ondes.OndesApp).appScope.launch {
        SettingsDataStore.delegate.getValue(activity, SettingsDataStore.properties[0]).real.edit { it[key.key] = value }
    }
    Text("Thème", style = MaterialTheme.typography.titleMedium)
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        themes.forEach { (k, label) -> FilterChip((theme ?: "system") == k, { save(settings.themeKey, k) }, { Text(label) }) }
    }
    Text("Couleur d'accent", style = MaterialTheme.typography.titleMedium)
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        accents.keys.forEach { k -> FilterChip((accent ?: "violet") == k, { save(settings.accentKey, k) }, { Text(k) }) }
    }
    var styling by remember { mutableStateOf(false) }
    OutlinedButton(onClick = { styling = true }) { Text("Style du widget") }
    if (styling) WidgetStyle(activity) { styling = false }
}

/** The widget's style dialog (PaletteDialogContent) on the saved style: Apply saves it and redraws the widget. */
@Composable
private fun WidgetStyle(activity: MainActivity, close: () -> Unit) {
    val last = (activity.viewModel.value as RadioViewModel).recents.collectAsState().value.firstOrNull()
    val saved = remember { OndesWidget.style(activity) }
    val entries = remember(last) {
        listOf(
            PaletteEntry("title", "Titre", last?.title ?: "Aucune station écoutée"),
            PaletteEntry("subtitle", "Détails", last?.subtitle()),
            PaletteEntry("refresh", "Bouton Actualiser", null),
        )
    }
    val onDismiss = remember { object : NoArgFunction { override fun invoke(): Any = close() } }
    val onApply = remember {
        object : OneArgFunction {
            override fun invoke(value: Any?): Any {
                OndesWidget.saveStyle(activity, value as PaletteStyle)
                OndesWidget().requestRefresh(activity)
                return close()
            }
        }
    }
    Dialog(close, DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            PaletteScreens.PaletteDialogContent(
                saved, entries, widgetPresets, "Modèles", 0, onDismiss, onApply, ComposerCore.of(currentComposer), 0,
            )
        }
    }
}
