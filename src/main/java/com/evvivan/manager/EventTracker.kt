/*
 * Records user actions as analytics events through a ZaiClient, stamping each with the current
 * user id read from PreferencesManager. create builds that client from string resources, with
 * timeout values of 10 and 30 and a custom endpoint. Each public method builds one event and sends
 * it on a new IO coroutine. It skips the event when the id is "-1" and ignores any exception.
 */
package com.evvivan.manager

import android.content.Context
import com.evvivan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.zaikorea.ZaiClient.ZaiClient
import org.zaikorea.ZaiClient.request.CartaddEvent
import org.zaikorea.ZaiClient.request.CustomEvent
import org.zaikorea.ZaiClient.request.Event
import org.zaikorea.ZaiClient.request.LikeEvent
import org.zaikorea.ZaiClient.request.PageViewEvent
import org.zaikorea.ZaiClient.request.ProductDetailViewEvent
import org.zaikorea.ZaiClient.request.PurchaseEventBatch

class EventTracker(
    private val client: ZaiClient,
    private val preferences: PreferencesManager
    ) {

    companion object {
        fun create(context: Context): EventTracker {
            val apiKey:String = context.getString(R.string.API_KEY)
            val apiSecret:String = context.getString(R.string.API_SECRET)
            val pref = PreferencesManager(context)
            val client = ZaiClient
                .Builder(apiKey, apiSecret)
                .connectTimeout(10)
                .readTimeout(30)
                .customEndpoint(context.getString(R.string.API_ENDPOINT))
                .build()
            return EventTracker(client, pref)
        }
    }

    /**
     * Read fresh on every call, so each event carries whichever user id is stored at that moment.
     */
    private fun currentUserId(): String
    {
        return preferences.user.userId.toString()
    }

    private fun sendEvent(event: Event)
    {
        // A user id of "-1" means no event is sent at all.
        if(event.userId == "-1")
            return

        // Fire-and-forget: the caller returns at once and never learns whether the send failed.
        CoroutineScope(Dispatchers.IO).launch {
            try{
                client.addEventLog(event)
            }catch (e: Exception){}
        }
    }

    fun showProductDetail(productId:String, listId: String?)
    {
        // A null listId selects the constructor without a list id.
        val event = if(listId != null)
        {
            ProductDetailViewEvent(currentUserId(), productId, listId)
        }else{
            ProductDetailViewEvent(currentUserId(), productId)
        }

        sendEvent(event)
    }

    /**
     * The default eventValue is the four-letter text "null", not a Kotlin null.
     */
    fun brandDetail(brand:Int, eventValue: String="null")
    {
        val event = CustomEvent(currentUserId(),brand.toString(),"brand_click",eventValue)

        sendEvent(event)
    }

    fun brandLike(brand:Int, eventValue: String="null")
    {
        val event = CustomEvent(currentUserId(),brand.toString(),"brand_like",eventValue)

        sendEvent(event)
    }

    fun pageView(pageName: String)
    {
        sendEvent(PageViewEvent(currentUserId(), pageName))
    }

    fun productLike(productId: Int)
    {
        sendEvent(LikeEvent(currentUserId(), productId.toString()))
    }

    fun addToCart(productId: Int)
    {
        sendEvent(CartaddEvent(currentUserId(),productId.toString()))
    }

    fun purchase(purchasePack: List<Pair<Int,Int>>){
        /** List<Pair<ProductId, Count>>**/
        if(currentUserId() == "-1")
            return

        val event = PurchaseEventBatch(currentUserId())
        purchasePack.forEach {
            event.addEventItem(it.first.toString(), it.second)
        }

        CoroutineScope(Dispatchers.IO).launch {
            try{
                client.addEventLog(event)
            }catch (e: Exception){}
        }
    }
}
