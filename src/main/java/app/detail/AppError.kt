package app.detail

/**
 * Why a brand request failed: ErrorCode (the server's code), DetailIdle (no body), DetailEmpty (no answer).
 */
interface AppError
