package unnamed

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.sydetia.ondes.data.Track

/** The player screen's click actions (26 retry, 27 previous, 28 play/pause, 29 next) and its layout node factory (0). */
class bh1(private val vm: RadioViewModel?, private val kind: Int) : h61 {
    override fun invoke(): Any? = when (kind) {
        26 -> vm!!.retry()
        27 -> vm!!.previous()
        28 -> vm!!.togglePlay()
        29 -> vm!!.next()
        else -> LayoutNodes.constructor.invoke()
    }
}

// The Java screen hands these lambdas to rememberComposableLambda, which calls them with the real Composer. The cast
// is erased: Kotlin's checked cast to a function type takes the composable lambda (Function2 to Function21) for arity 2.
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

private fun content(body: @Composable () -> Unit): Function2<Any?, Any?, Any?> = erased(body)

private fun rowContent(body: @Composable (Any?) -> Unit): Function3<Any?, Any?, Any?, Any?> = erased(body)

/** The centre button's label (kind 6): pause while playing, play otherwise. */
class ja(state: mo3, kind: Int) : Function2<Any?, Any?, Any?> by content({
    Text(if ((state.value as zv2).b) "❚❚" else "▶", style = MaterialTheme.typography.headlineSmall)
})

/** The retry button's label (g) and the previous (h) and next (i) buttons' labels. */
object dp {
    @JvmField val g: @Composable RowScope.() -> Unit = { Text("Réessayer") }
    @JvmField val h: @Composable () -> Unit = { Text("⏮") }
    @JvmField val i: @Composable () -> Unit = { Text("⏭") }
}

/** The favourite toggle, and the way back when the player was opened from a list. */
class l6(vm: RadioViewModel, track: Track, onBack: h61, favorites: mo3, canGoBack: mo3, state: mf2) :
    Function3<Any?, Any?, Any?, Any?> by rowContent({
        FilledTonalButton({ vm.toggleFavorite(track) }) {
            Text(if (track.key in favorites.value as Set<*>) "★ Favori" else "☆ Ajouter aux favoris")
        }
        if (canGoBack.value == true) OutlinedButton({ onBack.invoke() }) { Text("Retour") }
    })

/** The alarm for this station (set with a time picker, or removed) and the station's web site. */
class cu(track: Track, context: Context, vm: RadioViewModel, alarm: mo3, state: mf2) :
    Function3<Any?, Any?, Any?, Any?> by rowContent({
        val time = alarm.value as String?
        FilledTonalButton({
            TimePickerDialog(context, { _, hour, minute -> vm.setAlarm(track, hour, minute) },
                time?.substringBefore(':')?.toIntOrNull() ?: 7, time?.substringAfter(':')?.toIntOrNull() ?: 0, true).show()
        }) { Text(if (time == null) "⏰ Réveil" else "⏰ Réveil $time") }
        if (time != null) OutlinedButton({ vm.removeAlarm() }) { Text("Supprimer le réveil") }
        if (track.site.isNotBlank()) {
            OutlinedButton({ context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(track.site))) }) { Text("Site web") }
        }
    })

/** The station's artwork; by the project's art rule a placeholder: its initial on a rounded square. */
@Composable
fun Artwork(track: Track, size: Float) {
    Box(
        Modifier.size(size.dp).background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(20)),
        contentAlignment = Alignment.Center,
    ) {
        Text(track.title.trim().take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.displayMedium)
    }
}
