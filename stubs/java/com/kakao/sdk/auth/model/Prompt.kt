// Stand-in for the Kakao SDK's Prompt (com.kakao.sdk:v2-auth): how the account log-in asks the user.
package com.kakao.sdk.auth.model

enum class Prompt {
    LOGIN,
}
