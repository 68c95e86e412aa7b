// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk:v2-auth): the token a log-in hands back.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
