/*
 * Models the OpenRTB request body for one impression, with hand-written kotlinx.serialization
 * support. The secondary constructor takes the decoder's mask and marker and turns null strings
 * into empty ones. write$Self emits the nine fields by element index, and those indices must match
 * the order of BidRequestSerializer's descriptor.
 */
package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** The OpenRTB bid request the SDK posts for one impression. */
class BidRequest(
    val device: Device?,
    val user: User?,
    val app: App?,
    val imp: Impression?,
    val regs: Regulation?,
    val omidFlag: Boolean,
    val omidpv: String,
    val cur: String,
    val tmax: Int,
) {
    /** Used by BidRequestSerializer: the mask of read elements, the values, a trailing marker. */
    constructor(
        seenElemsBitMask: Int, device: Device?, user: User?, app: App?, imp: Impression?, regs: Regulation?,
        omidFlag: Boolean, omidpv: String?, cur: String?, tmax: Int, marker: Any?,
    ) : this(device, user, app, imp, regs, omidFlag, omidpv ?: "", cur ?: "", tmax)

    companion object {
        // Nullable objects go through their serializers and may be written as null. omidFlag,
        // omidpv, cur and tmax are always written, even when empty or zero.
        @JvmStatic
        fun `write$Self`(self: BidRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Device has no generated serializer, so its hand-written DeviceSerializer is used
            // here.
            output.encodeNullableSerializableElement(serialDesc, 0, DeviceSerializer.INSTANCE, self.device)
            output.encodeNullableSerializableElement(serialDesc, 1, User.serializer(), self.user)
            output.encodeNullableSerializableElement(serialDesc, 2, App.serializer(), self.app)
            output.encodeNullableSerializableElement(serialDesc, 3, Impression.serializer(), self.imp)
            output.encodeNullableSerializableElement(serialDesc, 4, Regulation.serializer(), self.regs)
            output.encodeBooleanElement(serialDesc, 5, self.omidFlag)
            output.encodeStringElement(serialDesc, 6, self.omidpv)
            output.encodeStringElement(serialDesc, 7, self.cur)
            output.encodeIntElement(serialDesc, 8, self.tmax)
        }
    }
}
