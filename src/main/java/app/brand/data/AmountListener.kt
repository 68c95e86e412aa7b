/*
 * Callback for a new amount; the discount and point amounts default to 0.
 */
package app.brand.data

interface AmountListener {
    fun onUpdateAmount(amount: Int, discountAmount: Int = 0, pointAmount: Int = 0)
}
