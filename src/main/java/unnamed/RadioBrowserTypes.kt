package unnamed

/** A Radio Browser answer; `cached` says it came from a cache (none yet). */
class ListResult<T>(val items: List<T>, val cached: Boolean)

/** A country, language or tag to filter by: its station count, shown label and query value. */
class FilterOption(val stationCount: Int, val label: String, val value: String)

/** A station search; `order` is a Radio Browser field, paged by `limit` and `offset`. */
data class StationQuery(
    val name: String = "",
    val countryCode: String = "",
    val language: String = "",
    val tag: String = "",
    val order: String = "clickcount",
    val limit: Int = 50,
    val offset: Int = 0,
)
