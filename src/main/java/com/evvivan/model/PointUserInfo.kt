/*
 * An immutable user name with credit and used credit, both kept as strings.
 */
package com.evvivan.model

data class PointUserInfo(val name: String, val credit: String, val usedCredit: String)
