/*
 * Carries one attachment flag and implements Parcelable by hand, writing the Boolean as an Int and
 * reading it back in the same single-field order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable

data class AttachmentConfiguration(
    val endUserToAgent: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (endUserToAgent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AttachmentConfiguration> {
        override fun createFromParcel(parcel: Parcel): AttachmentConfiguration {
            // Any nonzero Int reads back as true, so a written 1 restores true and 0 restores
            // false.
            return AttachmentConfiguration(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AttachmentConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
