/*
 * Converts the chat SDK's business-hours response object into the plugin's own SfBusinessHoursInfo
 * type, which SfClient then serializes to JSON.
 */
package be.lantarel.mytotalenergies.sf_chat_android.mapper

import be.lantarel.mytotalenergies.sf_chat_android.io.SfBusinessHours

import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo

class SfMapper {
    class SfBusinessHoursInfo(private val dto: BusinessHoursInfo) {
        operator fun invoke(): be.lantarel.mytotalenergies.sf_chat_android.io.SfBusinessHoursInfo {
            return be.lantarel.mytotalenergies.sf_chat_android.io.SfBusinessHoursInfo(
                businessHours = dto.businessHours.map {
                    SfBusinessHours(startTime = it.startTime, endTime = it.endTime)
                },
                isActive = dto.isActive,
                name = dto.name,
                requestTimestamp = dto.requestTimestamp,
            )
        }
    }
}
