package fr.sydetia.ondes.data

/**
 * One row of the `stations` table: what Radio Browser says of a station, and what the user made of it. The
 * constructor follows the table's column order.
 */
data class Track(
    val key: String,
    val title: String,
    val url: String,
    val site: String = "",
    val favicon: String = "",
    val tags: String = "",
    val country: String = "",
    val countryCode: String = "",
    val language: String = "",
    val codec: String = "",
    val bitrateKbps: Int = 0,
    val hls: Boolean = false,
    /** A favourite. */
    val numbered: Boolean = false,
    /** Its place among the favourites. */
    val number: Int = 0,
    /** Its folder, kept by favourites only. */
    val date: Long? = null,
    /** When it last played; 0 means never, or cleared from the recents. */
    val lastPlayed: Long = 0,
    val playCount: Int = 0,
    /** Entered by the user (imported): its title and URL stay. */
    val refreshed: Boolean = false,
) {
    /** The line under the title: country, codec and bitrate, as far as they are known. */
    fun subtitle(): String = listOf(country, codec, if (bitrateKbps > 0) "$bitrateKbps kbit/s" else "")
        .filter { it.isNotBlank() }.joinToString(" · ")
}
