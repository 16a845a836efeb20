// Stand-ins for androidx.activity/lifecycle/core as R8 left them: ComponentActivity with the result API, RequestPermission, by viewModels(), WindowCompat, the WindowInsetsControllerCompat impls and ContextCompat.
package unnamed

import android.content.Context
import android.content.Intent
import android.view.Window
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

open class ComponentActivity : androidx.activity.ComponentActivity() {
    fun registerForActivityResult(contract: ResultContract, callback: PermissionResultCallback) =
        ActivityResultLauncher(super.registerForActivityResult(contract, callback))
}

class ActivityResultLauncher(private val real: androidx.activity.result.ActivityResultLauncher<String>) {
    fun launch(input: Any) = real.launch(input as String)
}

class ResultContract(variant: Int) : ActivityResultContract<String, Boolean>() {
    private val real = ActivityResultContracts.RequestPermission()
    override fun createIntent(context: Context, input: String) = real.createIntent(context, input)
    override fun parseResult(resultCode: Int, intent: Intent?) = real.parseResult(resultCode, intent)
    override fun getSynchronousResult(context: Context, input: String) = real.getSynchronousResult(context, input)
}

class PermissionResultCallback(variant: Int) : ActivityResultCallback<Boolean> {
    // The answer is not needed: the "asked" flag is saved before the prompt, and the system keeps the grant.
    override fun onActivityResult(result: Boolean) {}
}

class ViewModelLazy<VM : ViewModel>(
    type: KClass<VM>, store: () -> ViewModelStore, factory: () -> ViewModelProvider.Factory, extras: () -> CreationExtras,
) : Lazy<VM> by androidx.lifecycle.ViewModelLazy(type, store, factory, extras)

@Suppress("UNCHECKED_CAST")
class ViewModelProducer<T>(private val activity: androidx.activity.ComponentActivity, private val variant: Int) : () -> T {
    override fun invoke() = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}

object KotlinClasses {
    @JvmStatic fun <T : Any> of(type: Class<T>) = type.kotlin
}

object WindowCompatHelper {
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, fits: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, fits)
}

object Api29WindowHelper {
    @JvmStatic fun configure(window: Window) {
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

open class InsetsController(window: Window) {
    private val real = WindowInsetsControllerCompat(window, window.decorView)
    fun setLightStatusBars(light: Boolean) = real.setAppearanceLightStatusBars(light)
    fun setLightNavigationBars(light: Boolean) = real.setAppearanceLightNavigationBars(light)
}

class InsetsControllerApi35(window: Window) : InsetsController(window)
class InsetsControllerApi30(window: Window) : InsetsController(window)
class InsetsControllerLegacy(window: Window) : InsetsController(window)

object PermissionChecks {
    @JvmStatic fun checkSelfPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)
}
