/*
 * Review and purchase-decision callbacks on top of AdapterNotifier's adapter refresh.
 */
package app.adapter2

interface PurchaseReviewView : AdapterNotifier {
    override fun notifyAdapter()
    /**
     * idx has no default, so callers that skip both Long arguments must pass idx by name.
     */
    fun onCompletedReview(mGroupMapPos: Long = 0L, position: Long = 0L, idx: Int)
    fun onDecidedPurchase(mGroupMapPos: Long = 0L, position: Long = 0L)
}
