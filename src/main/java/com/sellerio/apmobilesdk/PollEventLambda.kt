/*
 * Removes the head of the event queue; its null return stops generateSequence draining.
 */
package com.sellerio.apmobilesdk

import org.json.JSONObject

object PollEventLambda : () -> JSONObject? {
    override fun invoke(): JSONObject? {
        return UserBehaviorQueue.eventQueue.poll()
    }
}
