package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.ListSerializer

/** OpenRTB imp.banner: the first size as w/h and every accepted size in format. */
class Banner(
    val w: Int,
    val h: Int,
    val format: List<Format>,
) {
    /** Used by BannerSerializer: the mask of read elements, the values, a trailing marker. */
    constructor(seenElemsBitMask: Int, w: Int, h: Int, format: List<Format>?, marker: Any?) :
        this(w, h, format ?: emptyList())

    companion object {
        @JvmStatic
        fun `write$Self`(self: Banner, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeIntElement(serialDesc, 0, self.w)
            output.encodeIntElement(serialDesc, 1, self.h)
            output.encodeSerializableElement(serialDesc, 2, ListSerializer(Format.serializer()), self.format)
        }
    }
}
