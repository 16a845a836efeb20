package fr.sydetia.ondes.widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import fr.sydetia.arcanes.widgetkit.InfoRefreshCallback
import fr.sydetia.ondes.MainActivity
import fr.sydetia.ondes.OndesApp
import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BackgroundMode
import unnamed.PaletteFont
import unnamed.PalettePreviews
import unnamed.PaletteStyle

/** The home-screen widget: the last played station, which a tap plays again, and a refresh button, in the saved style. */
class OndesWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val db = (context.applicationContext as OndesApp).database
        // A running session redraws when a station is played or the style is saved.
        val looks = combine(db.version, saved) { _, _ -> db.stationDao().lastPlayed() to style(context) }
        val first = looks.first()
        provideContent {
            val (last, style) = looks.collectAsState(first).value
            Content(context, last, style)
        }
    }

    @Composable
    private fun Content(context: Context, last: Track?, style: PaletteStyle) {
        val open = Intent(context, MainActivity::class.java)
        last?.let { open.putExtra("ondes_play_station", it.key) }
        // The colours the style dialog's preview shows.
        val look = PalettePreviews.create(style, context, 0)
        val font = listOf(null, FontFamily.Serif, FontFamily.Monospace)[style.font.ordinal]
        fun text(color: Long, bold: Boolean = false) =
            TextStyle(ColorProvider(Color(color.toULong())), fontWeight = if (bold) FontWeight.Bold else null, fontFamily = font)
        val shown = { id: String -> style.visibleIds?.contains(id) ?: true }
        Column(
            GlanceModifier.fillMaxSize().background(Color(look.background.toULong())).cornerRadius(style.roundness.dp)
                .padding(12.dp).clickable(actionStartActivity(open)),
        ) {
            if (shown("title")) Text(last?.title ?: "Aucune station écoutée", style = text(look.firstTextColor, true))
            if (last != null && shown("subtitle")) Text(last.subtitle(), style = text(look.otherTextColor))
            if (shown("refresh")) {
                Button(
                    "Actualiser",
                    actionRunCallback(
                        InfoRefreshCallback::class.java,
                        actionParametersOf(ActionParameters.Key<String>("widgetkit_widget_class").to(OndesWidget::class.java.name)),
                    ),
                )
            }
        }
    }

    /** Redraws every placed widget, without waiting. */
    fun requestRefresh(context: Context) {
        val app = context.applicationContext as OndesApp
        app.appScope.launch { updateAll(app) }
    }

    companion object {
        private val saved = MutableStateFlow(0)

        /** The saved style, one line in the app's "settings" preferences. */
        fun style(context: Context): PaletteStyle {
            val f = context.getSharedPreferences("settings", 0).getString("widget_style", null)?.split(",")
                ?: return PaletteStyle.DEFAULT
            return PaletteStyle(
                f[0].toInt(), f[1].toInt(), BackgroundMode.valueOf(f[2]),
                if (f[3] == "*") null else f[3].split("|").filter { it.isNotEmpty() }.toSet(),
                f[4].toIntOrNull(), f[5].toIntOrNull(), f[6].toIntOrNull(), PaletteFont.valueOf(f[7]),
            )
        }

        fun saveStyle(context: Context, s: PaletteStyle) {
            val ids = s.visibleIds?.joinToString("|") ?: "*"
            val line = listOf(s.transparency, s.roundness, s.mode, ids, s.backgroundColor ?: "", s.titleColor ?: "", s.textColor ?: "", s.font)
            context.getSharedPreferences("settings", 0).edit().putString("widget_style", line.joinToString(",")).apply()
            saved.value++
        }
    }
}

class OndesWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = OndesWidget()
}
