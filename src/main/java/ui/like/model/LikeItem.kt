/*
 * Sealed base, so when expressions over its subclasses can be exhaustive.
 */
package ui.like.model

sealed class LikeItem
