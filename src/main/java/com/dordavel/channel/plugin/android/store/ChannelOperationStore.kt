/*
 * Singleton store holding the current ChannelOperation in a nullable State. reset clears that
 * state, and get fetches the shared instance by class through getInstance.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.ChannelOperation

class ChannelOperationStore: Store() {

    val channelOperationState = State<ChannelOperation?>()

    override fun reset() {
        channelOperationState.reset()
    }

    companion object {

        @JvmStatic
        fun get(): ChannelOperationStore {
            return getInstance(ChannelOperationStore::class.java)
        }
    }
}
