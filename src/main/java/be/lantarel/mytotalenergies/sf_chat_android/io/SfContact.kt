/*
 * Immutable contact record in which every field is a required non-null String.
 */
package be.lantarel.mytotalenergies.sf_chat_android.io

data class SfContact(
    val language: String,
    val segment: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val customerReference: String,
    val region: String,
)
