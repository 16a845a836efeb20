package fr.sydetia.ondes

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    // Runs what the test left queued: Compose's frame dispatch must not be dropped for the next test.
    @After
    fun drain() = Screen.idle()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screen.idle() }

    /** Dark background behind the search button, and the green accent on it. */
    private fun darkAndGreen(activity: MainActivity) =
        Color.luminance(Screen.colorBeside(activity, "Nom de la station")) < 0.2f &&
            Screen.colorBeside(activity, "Rechercher") == 0xFF2E7D32.toInt()

    @Test
    fun darkThemeAndAccentRecolourTheScreensAndSurviveARestart() {
        val activity = start()
        assertTrue(Color.luminance(Screen.colorBeside(activity, "Nom de la station")) > 0.8f)
        Screen.click(activity, "Réglages")
        Screen.click(activity, "Sombre")
        Screen.click(activity, "vert")
        Screen.click(activity, "Recherche")
        assertTrue(Screen.waitFor { darkAndGreen(activity) })
        val again = start()
        assertTrue(Screen.waitFor { darkAndGreen(again) })
    }

    @Test
    fun notificationPermissionIsAskedOnTheFirstStartOnly() {
        val first = shadowOf(start()).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), first.requestedPermissions.toList())
        assertNull(shadowOf(start()).lastRequestedPermission)
    }
}
