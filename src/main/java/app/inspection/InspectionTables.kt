/*
 * Static composition local carrying an optional CompositionData set, null unless provided.
 */
package app.inspection

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData

val localInspectionTables = staticCompositionLocalOf<Set<CompositionData>?> {
    null
}
