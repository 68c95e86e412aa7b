package app.savedstate;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps composable content under a key so its saveable state is kept per key, and removeState
 * drops the state stored for that key.
 */
public interface SavedStateHolder {
   void SaveableStateProvider(@NotNull Object key, @NotNull Function2<? super Composer, ? super Integer, Unit> content,
         @Nullable Composer composer, int changed);

   void removeState(@NotNull Object key);
}
