/*
 * Exception with no message or data, recognised by its type alone.
 */
package com.evvivan.exception

class CartOptionException : Exception()
