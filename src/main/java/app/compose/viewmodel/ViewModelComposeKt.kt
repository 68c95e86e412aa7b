package app.compose.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns an existing [ViewModel] or creates a new one in the given [owner], which defaults to
 * [LocalViewModelStoreOwner.current]. A [key] can be provided to return a different [ViewModel]
 * if one with the given [key] is already present. A [factory] can be provided to construct the
 * [ViewModel].
 *
 * This will throw an [IllegalStateException] if no [owner] is given and none was provided via
 * [LocalViewModelStoreOwner].
 */
@Suppress("DEPRECATION")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Superseded by viewModel that takes CreationExtras")
@SuppressLint("LocalContextViewModelGet")
@Composable
public inline fun <reified VM : ViewModel> viewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null
): VM = viewModel(VM::class, owner, key, factory)

/**
 * Returns an existing [ViewModel] or creates a new one in the given [owner], which defaults to
 * [LocalViewModelStoreOwner.current]. A [key] can be provided to return a different [ViewModel]
 * if one with the given [key] is already present. A [factory] can be provided to construct the
 * [ViewModel].
 *
 * This will throw an [IllegalStateException] if no [owner] is given and none was provided via
 * [LocalViewModelStoreOwner].
 *
 * @param modelClass The class of the [ViewModel] to create an instance of it if it is not
 * present.
 * @param owner The owner of the scope of [ViewModel].
 * @param key The key to use to identify the [ViewModel].
 * @param factory A factory to create the scoped [ViewModel].
 * @return A scoped [ViewModel].
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN, message = "Superseded by viewModel that takes CreationExtras"
)
/**
 * Hidden deprecation keeps this overload in the binary for already-compiled callers, while new
 * source resolves to the overload that takes CreationExtras. It returns a plain ViewModel, so
 * callers must cast the result.
 */
@SuppressLint("LocalContextViewModelGet")
@Composable
public fun viewModel(
    modelClass: Class<out ViewModel>,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
): ViewModel = get(owner, modelClass.kotlin, key, factory)

/**
 * Returns an existing [ViewModel] or creates a new one in the given [owner], which defaults to
 * [LocalViewModelStoreOwner.current]. A [key] can be provided to return a different [ViewModel]
 * if one with the given [key] is already present. A [factory] can be provided to construct the
 * [ViewModel].
 *
 * This will throw an [IllegalStateException] if no [owner] is given and none was provided via
 * [LocalViewModelStoreOwner].
 *
 * @param modelClass The class of the [ViewModel] to create an instance of it if it is not
 * present.
 * @param owner The owner of the scope of [ViewModel].
 * @param key The key to use to identify the [ViewModel].
 * @param factory A factory to create the scoped [ViewModel].
 * @param extras The [CreationExtras] used when creating the [ViewModel]; defaults to the
 * owner's default extras, or [CreationExtras.Empty].
 * @return A scoped [ViewModel].
 */
@Composable
@Suppress("DocumentExceptions")
public fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) {
            // The default extras follow the owner. This default is evaluated after owner, so it
            // also applies when a caller passes its own owner. An owner with a default factory
            // supplies its own extras, so that factory gets the inputs it expects.
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory contributes nothing, so a supplied factory
            // receives an empty set of extras rather than null.
            CreationExtras.Empty
        },
): VM = get(owner, modelClass.kotlin, key, factory, extras)
