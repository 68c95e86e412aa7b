package app.detail

/** Why a detail screen shows no data: ErrorCode from the server, DetailEmpty, DetailIdle. */
interface AppError
