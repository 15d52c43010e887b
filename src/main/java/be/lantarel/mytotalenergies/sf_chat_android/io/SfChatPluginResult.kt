/*
 * Result holder whose success value and error fields all default to null.
 */
package be.lantarel.mytotalenergies.sf_chat_android.io

data class SfChatPluginResult<Result>(
    val success: Result? = null,
    val error: String? = null,
    val errorMessage: String? = null,
)
