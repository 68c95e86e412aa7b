// Stand-in for the Braze SDK's BrazeProperties (com.braze:android-sdk-ui): the properties of a custom event
// or purchase, recorded with it in the local log. See ../../Braze.kt.
package com.braze.models.outgoing

import org.json.JSONObject

class BrazeProperties(val json: JSONObject)
