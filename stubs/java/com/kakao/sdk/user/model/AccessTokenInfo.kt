// Stand-in for the Kakao SDK's AccessTokenInfo (com.kakao.sdk:v2-user): what UserApiClient.accessTokenInfo
// reports for a held token. The app reads none of its fields.
package com.kakao.sdk.user.model

class AccessTokenInfo
