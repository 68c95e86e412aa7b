/*
 * Declares the app's feature toggles as Feature objects and gathers them in appFeatures. Each one
 * is built by released, with the ready-for-release stage and no assignee.
 */
package feature

import app.featuretoggle.Assignee
import app.featuretoggle.Feature
import app.featuretoggle.FeatureKey
import app.featuretoggle.FeatureStage

/** The app's feature toggles, one per ticket the code checks; FeatureManager is initialised with all of them. */
object FeatureKeys {
    /**
     * The key string also serves as the description, so one string identifies each toggle.
     */
    private fun released(ticket: String): Feature = Feature.FeatureConfig(
        key = FeatureKey.TicketKey(ticket),
        description = ticket,
        stage = FeatureStage.ReadyForRelease(),
        assignee = Assignee.None,
    )

    val AMZUAND_1482 = released("AMZUAND-1482")
    val AMZUAND_1489 = released("AMZUAND-1489")
    val AMZUAND_1493 = released("AMZUAND-1493")
    val AMZUAND_1494 = released("AMZUAND-1494")
    val AMZUAND_1496 = released("AMZUAND-1496")
    val AMZUAND_1498 = released("AMZUAND-1498")
    val AMZUAND_1503 = released("AMZUAND-1503")
    val AMZUAND_1504 = released("AMZUAND-1504")

    /**
     * A key declared above counts as part of appFeatures only if it is also listed here.
     */
    val appFeatures: List<Feature> = listOf(
        AMZUAND_1482, AMZUAND_1489, AMZUAND_1493, AMZUAND_1494,
        AMZUAND_1496, AMZUAND_1498, AMZUAND_1503, AMZUAND_1504,
    )
}
