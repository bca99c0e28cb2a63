/*
 * Shared helpers: a per-process random id, dp-to-pixel conversion, a percentage coin flip,
 * weighted choice of an ad unit id, and a connectivity check run on the IO dispatcher.
 */
package com.sellerio.apmobilesdk.core

import android.content.Context
import com.sellerio.apmobilesdk.core.objects.AdUnitIdObject
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CoreUtils {

    private val uID : String

    /**
     * Made once on first access, so it is stable for the process and new after a restart.
     */
    init {
        uID = UUID.randomUUID().toString()
    }

    fun getUID() : String = uID

    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).roundToInt()
    }

    /**
     * For 30, a draw in 0..99 below 30 gives true 30 times in 100; 100 or more is always true,
     * negatives always false.
     */
    fun getRandom(percentage: Int) : Boolean {
        if (percentage in 0..99) {
            val sample = (0 until 100).random()
            if (sample < percentage) {
                return true
            }
        } else if (percentage >= 100) {
            return true
        }
        return false
    }

    fun getWeightedRandomString(list: ArrayList<AdUnitIdObject>): String {

        if (list.isNullOrEmpty()) {
            return ""
        }

        var totalWeight = 0;
        list.forEach { adUnit ->
            when (adUnit.weight > 0) {
                true -> totalWeight += (adUnit.weight * 10)
                else -> {}
            }
        }
        // Weights [2, 0, 3] give total 50; a sample of 25 passes the first unit (sum 20) and the
        // zero weight, then picks the third (sum 50).
        val sample = if (totalWeight > 0) (0 until totalWeight).random() else 0
        var sum = 0
        list.forEach { adUnit ->
            if (adUnit.weight > 0) sum += (adUnit.weight * 10)
            if (sum > sample) {
                return adUnit.adUnitId
            }
        }
        // Reached only when no weight is positive, since the sum then never exceeds the zero
        // sample.
        return list[0].adUnitId
    }

    suspend fun isOnline(context: Context): Boolean = withContext(Dispatchers.IO) {
        NetworkReachabilityChecker.isReachable(context)
    }
}
