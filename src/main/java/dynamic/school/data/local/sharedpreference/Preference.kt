/*
 * Wraps one private SharedPreferences file. The token property reads the file and saves to it on
 * every access, with apply writing in the background. The region flag is true when it was never
 * stored.
 */
package dynamic.school.data.local.sharedpreference

import android.content.Context

/** The app's stored settings and the signed-in user's token (SharedPreferences). */
class Preference(context: Context) {
    private val prefs = context.getSharedPreferences("school_preference", Context.MODE_PRIVATE)

    /** Token sent with every request; null when nobody is signed in. */
    var accessToken: String?
        get() = prefs.getString("access_token", null)
        set(value) = prefs.edit().putString("access_token", value).apply()

    /** Whether the school's server region is Nepal (picks the vehicle-tracking socket). */
    fun isNepal(): Boolean = prefs.getBoolean("is_nepal", true)
}
