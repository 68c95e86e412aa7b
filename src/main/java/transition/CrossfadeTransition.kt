/*
 * Builds a crossfade from a view target's current drawable to a loaded image's drawable and
 * reports it as a success or an error. The factory decides for each result whether to use it:
 * results that did not succeed or came from the memory cache get the NONE transition instead, so
 * instances made by the factory always hold a SuccessResult.
 */
package transition

import drawable.TransitionResult
import request.state.ErrorResult
import request.state.ImageResult
import request.state.SuccessResult
import source.DataSource

internal class CrossfadeTransition @JvmOverloads constructor(
    private val target: TransitionTarget,
    private val request: ImageResult,
    val durationMillis: Int = 100,
    val preferExactIntrinsicSize: Boolean = false,
) : Transition {

    init {
        // A zero or negative duration throws IllegalArgumentException at construction, and the
        // factory checks the same rule.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val drawable = TransitionResult(
            oldDrawable = target.drawable,
            newDrawable = request.drawable,
            scale = request.request.scale,
            durationMillis = durationMillis,
            isDrawn = (request !is SuccessResult || !request.isPlaceholderCached),
            preferExactIntrinsicSize = preferExactIntrinsicSize
        )

        when (request) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
        }
    }

    internal class CrossfadeFactory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val preferExactIntrinsicSize: Boolean = false,
    ) : Transition.Factory2 {
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // Skip the transition for results that are not successful or come from the memory cache.
            if (result !is SuccessResult) return Transition.Factory2.NONE.create(target, result)
            if (result.dataSource == DataSource.MEMORY_CACHE) return Transition.Factory2.NONE.create(target, result)

            return CrossfadeTransition(
                target = target,
                request = result,
                durationMillis = durationMillis,
                preferExactIntrinsicSize = preferExactIntrinsicSize
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossfadeFactory && durationMillis == other.durationMillis && preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // The hash combines both fields that equals compares, e.g. 100 and true give 31*100 +
            // 1231 = 4331.
            var result = durationMillis.hashCode()
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
