/*
 * Reads server addresses from JVM system properties on every access, falling back to built-in
 * defaults, and holds mutable calendar and language settings for the whole process.
 */
package dynamic.school.base

/**
 * The app's settings. The servers' addresses are system properties (runs and tests point them at
 * this machine), by default the addresses the code names.
 */
object AppConfig {
    val baseUrl: String get() = System.getProperty("school.baseUrl", "https://school-erp.example/")

    /** The vehicle-tracking socket (`school.wsUrl`), else [default]. */
    fun wsUrl(default: String): String = System.getProperty("school.wsUrl", default)

    /**
     * Reads the same property as wsUrl(default) and only supplies a fixed fallback.
     */
    val wsUrl: String get() = wsUrl("wss://203.0.113.10:7798")

    /** Base URL of the route-directions service (`school.directionsUrl`). */
    val directionsUrl: String
        get() = System.getProperty("school.directionsUrl", "https://maps.googleapis.com")

    /** Dates are shown and picked in Bikram Sambat (BS) rather than AD. */
    @JvmField
    var useNepaliCalendar: Boolean = false

    /**
     * Reads useNepaliCalendar on every access, so the two never disagree.
     */
    val isBsDate: Boolean get() = useNepaliCalendar

    var languageCode: String = "en"
}
