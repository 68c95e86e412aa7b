package payment

/**
 * One pay method row of the order sheet's grid, made by ResPayMethod.convertUiState.
 * isChecked marks the row selected when the grid is built.
 */
class PayMethod(
    payMethod: PayMethodUiType,
    eventName: String,
    val eventDetails: List<String>
) {
    val type: PayMethodUiType = payMethod
    val eventMessage: String = eventName
    var isChecked: Boolean = false
}
