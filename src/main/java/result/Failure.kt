package result

/** Any kind of failure an upload can end with (ResponseError). */
interface Failure
