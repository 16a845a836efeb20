/*
 * Queries a radio station directory's JSON API for countries, languages, tags and station
 * searches, and turns each response array into a list of FilterOption or Track wrapped in a
 * ListResult. Every request goes through fetchJson, which moves to the IO dispatcher and calls
 * fetchFromServers. That method tries up to four hosts in turn and returns the first body that
 * comes back with HTTP 200. serverHosts is the only shared mutable state: the default hosts are
 * used while it is empty, and it is cleared after every host has failed. Entries that fail simple
 * checks are dropped and do not fail the whole list.
 */
package unnamed

import fr.sydetia.ondes.data.Track
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

class RadioBrowserApi(
    @kotlin.jvm.JvmField val store: Store
) {
    companion object {

        /**
         * Hosts used whenever serverHosts is empty; the https scheme and the query path are added
         * for each request.
         */
        @JvmField
        val defaultServers = listOf(
            "de1.api.radio-browser.info",
            "de2.api.radio-browser.info",
            "fi1.api.radio-browser.info",
            "at1.api.radio-browser.info"
        )
    }

    /**
     * Volatile because fetchFromServers reads it and clears it from IO threads. An empty list
     * means defaultServers is used.
     */
    @Volatile
    var serverHosts: List<String> = emptyList()
    /**
     * Runs the blocking fetch on Dispatchers.IO and pairs the body with false, so every ListResult
     * built from it has cached set to false.
     */
    suspend fun fetchJson(
        namespace: String,
        path: String,
    ): Pair<String, Boolean> {
        return withContext(Dispatchers.IO) {
            fetchFromServers(path) to false
        }
    }

    /**
     * Keeps only entries with a two-letter ISO 3166-1 code and at least three stations, so
     * {"iso_3166_1":"FR","stationcount":2} is dropped. The server's descending station-count order
     * is kept.
     */
    suspend fun fetchCountries(): ListResult<FilterOption> {
        val (body, cached) = fetchJson("countries", "/json/countries?hidebroken=true&order=stationcount&reverse=true")
        val array = JSONArray(body)
        return ListResult(
            (0 until array.length()).map { array.getJSONObject(it) }
                .filter { item ->
                    item.optString("iso_3166_1").length == 2 && item.optInt(
                        "stationcount"
                    ) >= 3
                }.map { item ->
                    FilterOption(
                        item.optInt("stationcount"),
                        item.optString("name"),
                        item.optString("iso_3166_1")
                    )
                },
            cached
        )
    }

    /**
     * Tries the hosts one at a time, at most four, with a 5 s connect timeout and a 12 s read
     * timeout, and returns the first successful body as text. Any exception, including a timeout,
     * is remembered and the next host is tried.
     */
    fun fetchFromServers(query: String): String {
        var lastError: Exception? = null
        for (server in serverHosts.ifEmpty { defaultServers }.take(4)) {
            try {
                val connection = (URL("https://$server$query").openConnection() as HttpURLConnection).apply {
                    connectTimeout = 5000
                    readTimeout = 12000
                    setRequestProperty("User-Agent", "Ondes/1.0 (Android; contact@radio-app.example)")
                    setRequestProperty("Accept", "application/json")
                }
                // Any status other than 200 is kept as the last error, the connection is released
                // and the next host is tried.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    lastError = IllegalStateException("HTTP ${connection.responseCode}")
                    connection.errorStream?.close()
                    connection.disconnect()
                    continue
                }
                // use closes the reader, and the stream with it, after the whole body has been
                // read.
                return connection.inputStream.bufferedReader().use { it.readText() }
            } catch (error: Exception) {
                lastError = error
            }
        }
        // Once every host has failed, serverHosts is reset so the next call starts from
        // defaultServers, and then the last error is thrown.
        serverHosts = emptyList()
        throw lastError ?: IllegalStateException("Aucun serveur")
    }

    /**
     * Drops entries with blank names. The name is used both as the label and as the filter value,
     * and limit=80 caps the list.
     */
    suspend fun fetchLanguages(): ListResult<FilterOption> {
        val (body, cached) = fetchJson("languages", "/json/languages?hidebroken=true&order=stationcount&reverse=true&limit=80")
        val array = JSONArray(body)
        return ListResult(
            (0 until array.length()).map { array.getJSONObject(it) }
                .filter { item ->
                    !item.optString("name").isBlank() }
                .map { item ->
                    FilterOption(
                        item.optInt("stationcount"),
                        item.optString("name"),
                        item.optString("name")
                    )
                }, cached
        )
    }

    /**
     * Builds the search query. reverse is true for every order except "name", so order "votes"
     * with limit 50 and offset 0 gives
     * "?hidebroken=true&order=votes&reverse=true&limit=50&offset=0". Each optional filter is
     * appended only when it is not blank.
     */
    suspend fun searchStations(request: StationQuery): ListResult<Track> {
        val query = buildString {
            append("?hidebroken=true&order=")
            append(URLEncoder.encode(request.order, "UTF-8"))
            append("&reverse=")
            append(request.order != "name")
            append("&limit=")
            append(request.limit)
            append("&offset=")
            append(request.offset)
            if (!request.name.isBlank()) append("&name=").append(
                URLEncoder.encode(
                    request.name.trim(),
                    "UTF-8"
                )
            )
            if (!request.countryCode.isBlank()) append("&countrycode=").append(
                URLEncoder.encode(
                    request.countryCode,
                    "UTF-8"
                )
            )
            // Language and tag are lowercased with Locale.ROOT so the result does not depend on
            // the device locale, and both ask for exact matching. The country code is sent as
            // given.
            if (!request.language.isBlank())
                append("&language=")
                    .append(URLEncoder.encode(request.language.lowercase(Locale.ROOT), "UTF-8"))
                    .append("&languageExact=true")
            if (!request.tag.isBlank())
                append("&tag=")
                    .append(URLEncoder.encode(request.tag.lowercase(Locale.ROOT), "UTF-8"))
                    .append("&tagExact=true")
        }
        // The query string is also part of the first argument, so each distinct search has its own
        // namespace value.
        val (body, cached) = fetchJson("search$query", "/json/stations/search$query")
        val array = JSONArray(body)
        return ListResult(
            (0 until array.length())
                .mapNotNull { index ->
                    val `object` = array.getJSONObject(index)
                    val stationId = `object`.optString("stationuuid")
                    val name = `object`.optString("name").trim()
                    // url_resolved is preferred, and url is used when it is blank.
                    var streamUrl = `object`.optString("url_resolved")
                    if (streamUrl.isBlank()) streamUrl = `object`.optString("url")
                    // An entry with no id, a blank trimmed name or a stream URL that does not
                    // start with "http" becomes null and is skipped by mapNotNull. https URLs pass
                    // because they share that prefix.
                    if (stationId.isBlank() || name.isBlank() ||
                        !streamUrl.startsWith(
                            "http"
                        )
                    ) return@mapNotNull null
                    // hls is true only when the value is 1. A missing bitrate becomes 0 through
                    // optInt.
                    Track(
                        key = stationId,
                        title = name,
                        url = streamUrl,
                        site = `object`.optString("homepage"),
                        favicon = `object`.optString("favicon"),
                        tags = `object`.optString("tags"),
                        country = `object`.optString("country"),
                        countryCode = `object`.optString("countrycode"),
                        language = `object`.optString("language"),
                        codec = `object`.optString("codec"),
                        bitrateKbps = `object`.optInt("bitrate"),
                        hls = `object`.optInt("hls") == 1
                    )
                },
            cached
        )
    }

    /**
     * Keeps tags whose names are 2 to 24 characters long, so "a" and any 25-character tag are
     * dropped. limit=60 caps the request.
     */
    suspend fun fetchTags(): ListResult<FilterOption> {
        val (body, cached) = fetchJson("tags", "/json/tags?hidebroken=true&order=stationcount&reverse=true&limit=60")
        val array = JSONArray(body)
        return ListResult(
            (0 until array.length()).map { array.getJSONObject(it) }
                .filter { item ->
                    item.optString("name").length in 2 until
                            25 }
                .map { item ->
                    FilterOption(
                        item.optInt("stationcount"),
                        item.optString("name"),
                        item.optString("name")
                    )
                },
            cached
        )
    }

}
