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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.sydetia.ondes.data.Track

/** The player screen's click actions: 26 retry, 27 previous, 28 play/pause, 29 next. */
class PlayerAction(private val vm: RadioViewModel, private val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = when (kind) {
        26 -> vm.retry()
        27 -> vm.previous()
        28 -> vm.togglePlay()
        else -> vm.next()
    }
}

// The Java screen hands these lambdas to rememberComposableLambda, which calls them with the real Composer. The cast
// is erased: Kotlin's checked cast to a function type takes the composable lambda (Function2 to Function21) for arity 2.
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

private fun content(body: @Composable () -> Unit): Function2<Any?, Any?, Any?> = erased(body)

private fun rowContent(body: @Composable (Any?) -> Unit): Function3<Any?, Any?, Any?, Any?> = erased(body)

/** The centre button's label (kind 6): pause while playing, play otherwise. */
class PlayButtonLabel(state: State<*>, kind: Int) : Function2<Any?, Any?, Any?> by content({
    Text(if ((state.value as PlayerState).playing) "❚❚" else "▶", style = MaterialTheme.typography.headlineSmall)
})

/** The labels of the retry, previous and next buttons. */
object PlayerLabels {
    @JvmField val retry: @Composable RowScope.() -> Unit = { Text("Réessayer") }
    @JvmField val previous: @Composable () -> Unit = { Text("⏮") }
    @JvmField val next: @Composable () -> Unit = { Text("⏭") }
}

/** The favourite toggle, and the way back when the player was opened from a list. */
class FavoriteButtons(vm: RadioViewModel, track: Track, onBack: NoArgFunction, favorites: State<*>, canGoBack: State<*>, state: MutableState<*>) :
    Function3<Any?, Any?, Any?, Any?> by rowContent({
        FilledTonalButton({ vm.toggleFavorite(track) }) {
            Text(if (track.key in favorites.value as Set<*>) "★ Favori" else "☆ Ajouter aux favoris")
        }
        if (canGoBack.value == true) OutlinedButton({ onBack.invoke() }) { Text("Retour") }
    })

/** The alarm for this station (set with a time picker, or removed) and the station's web site. */
class AlarmButtons(track: Track, context: Context, vm: RadioViewModel, alarm: State<*>, state: MutableState<*>) :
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
