// Stand-ins for Glance pieces as R8 left them: GlanceAppWidget.update as a suspend call, ActionParameters.Key and a companion object.
package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidget

object WidgetRefresher {
    suspend fun refresh(widget: GlanceAppWidget, context: Context, id: GlanceId) = widget.update(context, id)
}

class ActionParameterKey(name: String) {
    @JvmField val key = ActionParameters.Key<String>(name)
}

class InfoRefreshCallbackCompanion
