/*
 * Wraps a list of ResImageReferral entries as one response body.
 */
package com.evvivan.http.res

data class ResImageReferrals(
    val imageReferrals: List<ResImageReferral>
)
