/*
 * Builds the replacement value for a corrupted store by calling the supplied function with the
 * exception and returning its result.
 */
package app.datastore2

import androidx.datastore.core.CorruptionException
import app.datastore.CorruptionHandler
import java.io.IOException

class CorruptionHandlerImpl<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
