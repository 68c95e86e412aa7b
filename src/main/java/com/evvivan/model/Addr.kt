/*
 * Data holder wrapping a single mutable string value.
 */
package com.evvivan.model

data class Addr(var arg: String)
