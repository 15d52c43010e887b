/*
 * Defines the strings that both sides of the Flutter method channel must agree on. These are the
 * channel name, the two method names and the argument keys each method reads. It also holds the
 * error messages the plugin sends when it has no context or activity.
 */
package be.lantarel.mytotalenergies.sf_chat_android

object SfChatPluginProtocol {

    const val CHANNEL_NAME = "be.lantarel.mytotalenergies.sf_chat_android"
    /**
     * Optional on every method call and read before dispatch.
     */
    const val ARG_LOGGING = "argLogging"

    object Error {

        /**
         * Used both as the logged text and as the error message sent back.
         */
        const val NO_CONTEXT = "Error: can not get Application Context"
        const val NO_ACTIVITY = "Error: can not get Activity"
    }

    object Availability {

        object BusinessHours {

            const val METHOD = "fetchBusinessHours"
            const val ARG_SERVICE_URL = "argServiceUrl"
            const val ARG_ORGANIZATION_ID = "argOrganizationId"
            const val ARG_DEPLOYMENT = "argDeployment"
        }
    }

    object Chat {

        const val METHOD = "startChat"

        const val ARG_CONVERSATION_ID = "argConversationId"

        /**
         * These are the same key strings as in BusinessHours, so Dart sends the same configuration
         * keys to either method.
         */
        const val ARG_SERVICE_URL = "argServiceUrl"
        const val ARG_ORGANIZATION_ID = "argOrganizationId"
        const val ARG_DEPLOYMENT = "argDeployment"

        const val ARG_CONTACT_LANGUAGE = "argContactLanguage"
        const val ARG_CONTACT_SEGMENT = "argContactSegment"
        const val ARG_CONTACT_FIRST_NAME = "argContactFirstName"
        const val ARG_CONTACT_LAST_NAME = "argContactLastName"
        const val ARG_CONTACT_EMAIL = "argContactEmail"
        const val ARG_CONTACT_REFERENCE = "argContactReference"
        const val ARG_CONTACT_REGION = "argContactRegion"
    }
}
