/*
 * Reads the first error code from a body shaped like {"errors":[{"code":"X"}]}, and returns ""
 * when the input is empty, a level is missing or parsing fails.
 */
package app.json

import com.google.gson.JsonParser
import timber.log.Timber

object ErrorCodeExtractor {

  fun extractCode(errorString: String?): String {
    if (errorString.isNullOrEmpty()) return ""
    return try {
      // A body that is not a JSON object throws here, and the catch turns that into "".
      val jsonObject = JsonParser.parseString(errorString).asJsonObject
      if (!jsonObject.has("errors")) return ""
      val errorsArray = jsonObject.getAsJsonArray("errors")
      if (errorsArray.size() == 0) return ""
      val firstError = errorsArray[0].asJsonObject
      if (!firstError.has("code")) return ""
      firstError.get("code").asString
    } catch (e: Exception) {
      Timber.e("Exception: ${e.message}")
      ""
    }
  }
}
