package dynamic.school.ui.prelogin.foundermessage

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the founder's message screen: the message to open first (-1 = the first). */
data class FounderMessageArgs(val selectedIndex: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FounderMessageArgs(bundle.getInt("selectedIndex", -1))
    }
}
