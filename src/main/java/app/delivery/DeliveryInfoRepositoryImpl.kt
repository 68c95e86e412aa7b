/*
 * Turns the seller delivery API response into the two slots of Deliveries: a same-day slot, and a
 * slot for normal, made-to-order or direct delivery. fetchDeliveryInfo calls the network service
 * and lets ApiResponseDistributor pass the response to the callbacks registered in
 * handleApiResponse. Success data goes through convertUiState, which reads up to three list
 * entries by their position. mapInformation and todayTodayUiState build the single UI states, and
 * each time limit is shown as a formatted time followed by timeSuffix.
 */
package app.delivery

import app.network.delivery.DeliveryInfoApi as DeliveryService

import app.model.delivery.ArrivalArea
import app.model.delivery.Deliveries
import app.model.delivery.DeliveryUiState
import app.model.delivery.DirectDeliveryUiState
import app.model.delivery.MadeDeliveryUiState
import app.model.delivery.NormalDeliveryUiState
import app.model.delivery.TodayDeliveryUiState

import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.ResDeliveryInformation
import com.evvivan.http.res.ResDeliveryInformations
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.TextHelper

import payment.DeliveryType

import api.ApiResponseDistributor
import api.ResponseHandler

class DeliveryInfoRepositoryImpl(
    private val repository: DeliveryService,
) : app.delivery.DeliveryInfoApi {
    /**
     * Appended after each formatted time limit, separated by a space.
     */
    private val timeSuffix = "전까지"
    /**
     * Returns Deliveries(null, null) unless the success callback assigns result; null success data
     * and client errors are thrown as NetworkEventException rather than returned.
     */
    override suspend fun fetchDeliveryInfo(sellerId: Int): Deliveries {
        val response = repository.fetchDeliveryInfo(sellerId)
        var result: Deliveries = Deliveries(null, null)
        ApiResponseDistributor().distributeApi(response) {
            handleApiResponse(this) { data ->
                result = data
            }
        }
        return result
    }

    private fun handleApiResponse(
        handler: ResponseHandler<ResDeliveryInformations>,
        onResult: (Deliveries) -> Unit,
    ) {
        handler.onSuccess { _, data: ResDeliveryInformations? ->
            if (data == null) {
                throw NetworkEventException(NetworkEvent.Error)
            } else {
                onResult(convertUiState(data.deliveryInformations))
            }
        }
        // Status 400 throws the whole error list; any other client status throws only the first
        // error's code and message, and an empty error list throws nothing.
        handler.onClientError { error: ApiError ->
            if (error.status == 400) throw NetworkEventException(
                NetworkEvent.Status400Errors(
                    error.errors
                )
            )
            else error.errors.firstOrNull()
                ?.let { throw NetworkEventException(NetworkEvent.StatusNewError(it.code, it.message)) }
        }
    }

    /**
     * Reads entries by position: the first is TODAY or a regular type, the second TODAY_ARRIVAL or
     * a regular type, and the third a regular type; later entries are ignored. For example, [TODAY
     * with no limit, GENERAL with period 2] gives a Today state with formatted 15:00:00 plus the
     * suffix, and Normal(2).
     */
    override fun convertUiState(infos: List<ResDeliveryInformation>): Deliveries {
        if (infos.isEmpty()) return Deliveries(null, null)
        // Copied into a mutable list so removeFirst can step through entries without changing the
        // caller's list.
        val list = ArrayList<ResDeliveryInformation>().apply {
            infos.forEach { add(it) }
        }
        val today = list.firstOrNull() ?: return Deliveries(null, null)
        list.removeFirst()
        var normalOrMadeStateUi: DeliveryUiState? = null
        var todayArrivalStateUi: DeliveryUiState.Today? = null
        var todayText = ""
        if (today.type == DeliveryType.TODAY.value) {
            val deadLine = today.deliveryTimeLimit ?: "15:00:00"
            todayText =
                TextHelper.convertStringToTime(deadLine) + " " + timeSuffix
        } else {
            normalOrMadeStateUi = mapInformation(today)
        }
        // With a single entry, a TODAY entry fills only the today slot; otherwise only the mapped
        // regular state is set.
        val directOrArrival = list.firstOrNull() ?: return if (todayText.isNotEmpty()) {
            Deliveries(todayTodayUiState(scheduledTime = todayText), null)
        } else {
            Deliveries(
                null,
                normalOrMadeStateUi
            )
        }
        list.removeFirst()
        // A today-arrival entry reuses todayText from the first entry, so both time limits share
        // one Today state.
        if (directOrArrival.type == DeliveryType.TODAY_ARRIVAL.value) {
            val deadLine = directOrArrival.deliveryTimeLimit ?: "12:30:00"
            val time =
                TextHelper.convertStringToTime(deadLine) + " " + timeSuffix
            val areas = directOrArrival.deliveryAreas?.map {
                ArrivalArea(
                    area = it.mainArea,
                    subAreas = it.subAreas
                )
            }
            todayArrivalStateUi = todayTodayUiState(todayText, time, areas)
        } else {
            normalOrMadeStateUi = mapInformation(directOrArrival)
        }
        // With exactly two entries the today slot is never null: without an arrival state it wraps
        // todayText, which is empty if the first entry was not TODAY. A third entry replaces any
        // earlier regular state, and the today slot is then only the arrival state, possibly null.
        val normalStateOrDirect = list.firstOrNull() ?: return Deliveries(
            todayArrivalStateUi ?: todayTodayUiState(scheduledTime = todayText),
            normalOrMadeStateUi,
        )
        return Deliveries(
            todayArrivalStateUi,
            mapInformation(normalStateOrDirect)
        )
    }

    /**
     * Unknown types, and DIRECT entries without a time limit, map to null. A missing period
     * defaults to 3 for normal delivery and to 0 for made-to-order.
     */
    private fun mapInformation(information: ResDeliveryInformation): DeliveryUiState? {
        return when (information.type) {
            DeliveryType.GENERAL.value, DeliveryType.DIRECT_GENERAL.value -> {
                DeliveryUiState.Normal(NormalDeliveryUiState(information.deliveryPeriod ?: 3))
            }

            DeliveryType.ORDER_MADE.value -> {
                DeliveryUiState.Made(
                    MadeDeliveryUiState(
                        information.madePeriod ?: 0,
                        information.deliveryPeriod
                            ?: 0,
                        information.transitPeriod ?: 0
                    )
                )
            }

            DeliveryType.DIRECT.value -> {
                val todayDeliveryText = information.deliveryTimeLimit?.let {
                    TextHelper.convertStringToTime(it) + " " + timeSuffix
                } ?: return null
                DeliveryUiState.Direct(
                    DirectDeliveryUiState(
                        directDeliveryTimeLimit = todayDeliveryText
                    )
                )
            }

            else -> null
        }
    }

    private fun todayTodayUiState(
        scheduledTime: String,
        arrivalGuideText: String? = null,
        arrivalMetroAreas: List<ArrivalArea>? = null,
    ): DeliveryUiState.Today {
        return DeliveryUiState.Today(
            TodayDeliveryUiState(
                deliveryTimeLimit = scheduledTime,
                arrivalTimeLimit = arrivalGuideText,
                arrivalDestinations = arrivalMetroAreas
            )
        )
    }

    companion object {
        fun create(repository: DeliveryService): DeliveryInfoApi = DeliveryInfoRepositoryImpl(repository)
    }
}
