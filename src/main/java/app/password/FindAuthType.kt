package app.password

/**
 * What FindAuthActivity finds (its "FIND_AUTH_TYPE" extra): the account's e-mail, or a new
 * password. value is handed to FindAuthViewModel; the find-auth layout's binding shows the
 * e-mail field (finding a password) for findType 3.
 */
enum class FindAuthType(val value: Int) {
    FIND_EMAIL_TYPE(0),
    FIND_PASSWORD_TYPE(3)
}
