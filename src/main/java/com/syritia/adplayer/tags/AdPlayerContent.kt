package com.syritia.adplayer.tags

/**
 * Interface representing different content.
 */
interface AdPlayerContent {
    /**
     * The type of content.
     */
    val type: AdPlayerContentType

    /**
     * Interface representing static ad.
     */
    interface Static : AdPlayerContent {
        /**
         * Object representing a display ad.
         */
        object Ad : Static {
            override val type: AdPlayerContentType
                get() = AdPlayerContentType.DISPLAY_AD

            /**
             * Gives a fixed readable name instead of the default object name with hash code.
             */
            override fun toString() = "Static.Ad"
        }
    }

    /**
     * Sealed class representing video content.
     */
    sealed class Video : AdPlayerContent {
        /**
         * Copies the state of the video with applied volume level.
         *
         * @param volume The new volume value.
         * @return The new state of the video.
         */
        internal abstract fun copyWithVolume(volume: Float): Video

        /**
         * Copies the state of the video with changed flag 'canSkip' value.
         *
         * @param canSkip The new 'canSkip' value.
         * @return The new state of the video.
         */
        internal abstract fun copyWithCanSkip(canSkip: Boolean): Video

        /**
         * Data structure representing main video content.
         *
         * @property volume The volume level of the video.
         */
        data class Content(internal val volume: Float) : Video() {
            /**
             * Volume is kept exactly as given; no range is enforced here.
             */
            override val type: AdPlayerContentType
                get() = AdPlayerContentType.VIDEO_CONTENT

            override fun copyWithVolume(volume: Float) = copy(volume = volume)
            /**
             * Main content has no skip state, so the same instance is returned unchanged.
             */
            override fun copyWithCanSkip(canSkip: Boolean) = this
        }

        /**
         * Data structure representing ad video.
         *
         * @property isMuted Flag indicating whether the ad video is muted.
         * @property wasSkipped Flag indicating whether the ad video was skipped.
         * @property canSkip Flag indicating whether the ad video can be skipped.
         */
        data class Ad(
            internal val isMuted: Boolean,
            internal val wasSkipped: Boolean,
            internal val canSkip: Boolean
        ) : Video() {
            override val type: AdPlayerContentType
                get() = AdPlayerContentType.VIDEO_AD

            /**
             * Only a volume of exactly 0.0 marks the ad muted; any other level, however small,
             * unmutes it. The level itself is not stored.
             */
            override fun copyWithVolume(volume: Float) = copy(
                isMuted = volume == 0.0f
            )

            override fun copyWithCanSkip(canSkip: Boolean) = copy(
                canSkip = canSkip
            )
        }
    }
}
