/*
 * Holds a total count with a page of point log entries, each pairing a typed cause with an amount
 * and creation date string.
 */
package app.entity

data class PointLogsEntity(val totalCount: Int, val pointLogs: List<PointLog>) {
	data class Cause(val type: String, val content: String) {
		override fun toString(): String {
			return "Cause(type=$type, content=$content)"
		}
	}

	data class PointLog(val cause: Cause, val amount: Int, val createDate: String) {
		override fun toString(): String {
			// The printed label is Log, not PointLog, so text searches of output must use that
			// name.
			return "Log(cause=$cause, amount=$amount, createDate=$createDate)"
		}
	}

	override fun toString(): String {
		return "PointLogsEntity(totalCount=$totalCount, pointLogs=$pointLogs)"
	}
}
