package data.remote

/**
 * What a failed fetch hands back instead of its data (DataError and its DataErrorType values).
 */
interface FetchFailure
