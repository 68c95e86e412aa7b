package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Error 응답 정보 Interface
 */
public interface ErrorResponse extends ErrorType {

    /**
     * Error 응답 종류
     */
    enum ErrorKind implements ErrorResponse {

        /**
         * 빈 응답
         */
        EMPTY_RESPONSE,

        /**
         * 네트워크
         */
        NETWORK_ERROR,

        /**
         * 알 수 없음
         */
        UNKNOWN_ERROR;

        /**
         * Built once from values(), so getEntries returns the same list on every call, in
         * declaration order.
         */
        private static final EnumEntries<ErrorKind> entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<ErrorKind> getEntries() {
            return entries;
        }
    }
}
