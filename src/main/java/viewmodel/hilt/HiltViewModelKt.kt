/*
 * Lets composables obtain a ViewModel from a ViewModelStoreOwner through Hilt. Both hiltViewModel
 * overloads take the owner, ask createHiltViewModelFactory for a factory, choose creation extras
 * and pass these to ViewModelResolver.viewModel with the reified VM class. The second overload
 * also attaches a creation callback to the extras.
 */
package viewmodel.hilt

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.compose.viewmodel.LocalViewModelStoreOwner
import app.compose.viewmodel.ViewModelResolver
import dagger.hilt.android.lifecycle.withCreationCallback

@PublishedApi
@Composable
internal fun createHiltViewModelFactory(
    owner: ViewModelStoreOwner
): ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
    H1.a_2.create(LocalContext.current, owner.defaultViewModelProviderFactory)
} else {
    null
}

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    key: String? = null
): VM {
    val factory = createHiltViewModelFactory(viewModelStoreOwner)
    // Owners with a default factory supply their default creation extras; any other owner gets
    // CreationExtras.Empty.
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    return ViewModelResolver.viewModel(
        VM::class.java,
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras
    )
}

/**
 * creationCallback is noinline because withCreationCallback keeps it in the extras instead of
 * calling it here; VMF is the type it receives.
 */
@Composable
inline fun <reified VM : ViewModel, reified VMF> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    key: String? = null,
    noinline creationCallback: (VMF) -> VM
): VM {
    val factory = createHiltViewModelFactory(viewModelStoreOwner)
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras.withCreationCallback(creationCallback)
    } else {
        CreationExtras.Empty.withCreationCallback(creationCallback)
    }
    return ViewModelResolver.viewModel(
        VM::class.java,
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras
    )
}
