/*
 * Wraps a NetworkEvent in an exception so it can be thrown and caught.
 */
package com.evvivan.domain

import com.evvivan.model.NetworkEvent

class NetworkEventException(val event: NetworkEvent) : Exception()
