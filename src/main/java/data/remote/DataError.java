/*
 * App-internal failure kinds usable wherever a FetchFailure is expected; each constant of the
 * nested enum is itself a DataError.
 */
package data.remote;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 앱 내부 에러를 나타내는 공통 인터페이스
 */
public interface DataError extends FetchFailure {

    /**
     * 상세 내부 에러 타입
     */
    public enum DataErrorType implements DataError {
        EMPTY_RESPONSE,
        NETWORK_ERROR,
        UNKNOWN_ERROR;

        /**
         * Built once so that getEntries hands out one shared read-only list instead of copying
         * values() on every call.
         */
        private static final EnumEntries<DataErrorType> entries = EnumEntriesKt.enumEntries(DataErrorType.values());

        @NotNull
        public static EnumEntries<DataErrorType> getEntries() {
            return entries;
        }
    }

}
