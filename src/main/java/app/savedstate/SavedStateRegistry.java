package app.savedstate;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registry of keyed value providers. performSave collects each key's values into lists,
 * consumeRestored hands back a restored value or null, and a Registration undoes registerProvider.
 */
public interface SavedStateRegistry {
   boolean canBeSaved(@NotNull Object value);

   @Nullable
   Object consumeRestored(@NotNull String key);

   @NotNull
   Map<String, List<Object>> performSave();

   @NotNull
   Registration registerProvider(@NotNull String key, @NotNull Function0<? extends Object> valueProvider);

   public interface Registration {
      void unregister();
   }
}
