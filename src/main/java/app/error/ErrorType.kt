package app.error

/** Any kind of error a request can end with (ApiFailure, ErrorResponse). */
interface ErrorType
