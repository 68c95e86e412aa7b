// Stand-in for the Kakao SDK's message templates (com.kakao.sdk:v2-template): the feed, commerce and text
// templates the app shares, with their content, link, price and button parts. LinkClient and WebSharerClient
// turn them into JSON (objectType names the template).
package com.kakao.sdk.template.model

sealed class DefaultTemplate(val objectType: String)

data class FeedTemplate(
    val content: Content,
    val buttons: List<Button>? = null,
) : DefaultTemplate("feed")

data class CommerceTemplate(
    val content: Content,
    val commerce: Commerce,
    val buttons: List<Button>? = null,
) : DefaultTemplate("commerce")

data class TextTemplate(
    val text: String,
    val link: Link,
    val buttonTitle: String? = null,
) : DefaultTemplate("text")

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
)

data class Commerce(
    val regularPrice: Int,
    val discountPrice: Int? = null,
    val discountRate: Int? = null,
)

data class Button(val title: String, val link: Link)

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
)
