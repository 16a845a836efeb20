package fr.sydetia.ondes.widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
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
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import fr.sydetia.arcanes.widgetkit.InfoRefreshCallback
import fr.sydetia.ondes.MainActivity
import fr.sydetia.ondes.OndesApp
import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.launch

/** The home-screen widget: the last played station, which a tap plays again, and a refresh button. */
class OndesWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val last = (context.applicationContext as OndesApp).database.stationDao().lastPlayed()
        provideContent { Content(context, last) }
    }

    @Composable
    private fun Content(context: Context, last: Track?) {
        val open = Intent(context, MainActivity::class.java)
        last?.let { open.putExtra("ondes_play_station", it.key) }
        Column(GlanceModifier.fillMaxSize().background(android.graphics.Color.BLACK).padding(12.dp).clickable(actionStartActivity(open))) {
            Text(last?.title ?: "Aucune station écoutée")
            last?.let { Text(it.subtitle()) }
            Button(
                "Actualiser",
                actionRunCallback(
                    InfoRefreshCallback::class.java,
                    actionParametersOf(ActionParameters.Key<String>("widgetkit_widget_class").to(OndesWidget::class.java.name)),
                ),
            )
        }
    }

    /** Redraws every placed widget, without waiting. */
    fun requestRefresh(context: Context) {
        val app = context.applicationContext as OndesApp
        app.appScope.launch { updateAll(app) }
    }

    companion object
}

class OndesWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = OndesWidget()
}
