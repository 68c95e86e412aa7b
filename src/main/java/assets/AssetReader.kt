package assets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * The whole text of an asset file (a Lottie JSON, for one), read once per file name; null when the
 * file cannot be read.
 */
@Composable
fun readJsonFromAssets(fileName: String): String? {
    val context = LocalContext.current
    return remember(fileName) {
        runCatching { context.assets.open(fileName).bufferedReader().use { it.readText() } }.getOrNull()
    }
}
