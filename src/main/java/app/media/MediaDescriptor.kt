package app.media

import media.DataSource
import media.MediaSource

/**
 * Holds the source of a media item together with its MIME type and the data source it came from.
 */
internal class MediaDescriptor(
    val source: MediaSource,
    val mimeType: String?,
    val dataSource: DataSource
) : MediaBase() {

    /**
     * Mirrors a data class copy: each argument left out keeps this descriptor's current value.
     */
    fun copy(
        source: MediaSource = this.source,
        mimeType: String? = this.mimeType,
        dataSource: DataSource = this.dataSource
    ): MediaDescriptor = MediaDescriptor(source, mimeType, dataSource)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MediaDescriptor &&
            source == other.source &&
            mimeType == other.mimeType &&
            dataSource == other.dataSource
    }

    /**
     * Hashes the same three fields that equals compares, so equal descriptors hash alike; a null
     * mimeType adds 0.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
