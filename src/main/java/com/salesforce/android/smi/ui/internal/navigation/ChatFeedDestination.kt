package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import kotlin.reflect.KClass

/**
 * Destination that can either be a top level screen or a child screen.
 */
sealed interface ChatFeedDestination {

    val index: Int
    val args: List<NamedNavArgument>
        get() = listOf()

    /**
     * The name of the destination is equivalent to the class name.
     */
    val name: String
        get() = this.javaClass.simpleName

    /**
     * Used to build the arg -> map of entries
     *
     * (argument_name to value)
     */
    val argsValueMap: Map<String, String?>
        get() = args.associate { it.name to null }

    /**
     * Route pattern for registration: each argument becomes a placeholder, so ChatFeed gives
     * "ChatFeed?entryId={entryId}", and a destination without args gives just its name.
     */
    val toRoutePath: String
        get() = this.name + toRouteQueryString()

    /**
     * Concrete path for navigating: ChatFeed("abc") gives "ChatFeed?entryId=abc", and an empty
     * argsValueMap gives only the name with no "?".
     */
    val toDestinationPath: String
        get() = this.name + toQueryParamString()

    // Map of arguments associated with destination
    private val argsMap: Map<String, NamedNavArgument>
        get() = args.associateBy { it.name }

    // Returns an optional query param in the URI scheme
    private fun toQueryParamString(map: Map<String, String?> = argsValueMap): String =
        map.toList()
            .takeIf { it.isNotEmpty() }
            ?.joinToString (
                    prefix = "?",
                    separator = "&",
                    transform = {
                        "${it.first}=${it.second}"
                    })
            ?: String.EMPTY_STRING

    /**
     * Maps each argument name to "{name}" so the same joining logic builds the placeholder form.
     */
    private fun toRouteQueryString(): String =
        args.associate { it.name to "{${it.name}}" }.let(::toQueryParamString)

    /**
     * Collection of all destinations within the navigation controller
     */
    companion object {
        // sealedSubclasses lists only direct subclasses, so Start, which extends ChatFeed, is
        // absent while the nested Options and TranscriptViewer are included.
        val allRoutes: List<KClass<out ChatFeedDestination>> = ChatFeedDestination::class.sealedSubclasses
    }

    object PopBackStack : ChatFeedDestination {
        override val index: Int = 0
    }

    /**
     * [ChatFeedDestination] argument with a single key of `entryId`. Where this value
     * is nullable as the chat feed can be reached without an entryId.
     */
    open class ChatFeed(override val argsValueMap: Map<String, String?> = emptyMap()) :
        ChatFeedDestination {

        constructor(entryId: String?) :
                this(mapOf("entryId" to entryId))

        override val index: Int = 1
        override val args: List<NamedNavArgument> = listOf(
            navArgument("entryId") {
                nullable = true
                type = NavType.StringType
            }
        )
    }

    /**
     * Class to represent start destination.
     */
    class Start : ChatFeed(entryId = null) {
        /**
         * Reports the ChatFeed name so the start screen resolves to the ChatFeed route rather than
         * a separate "Start" route.
         */
        override val name: String
            get() = ChatFeed::class.java.simpleName
    }

    class Form(override val argsValueMap: Map<String, String?> = emptyMap()) : ChatFeedDestination {

        /**
         * Unlike ChatFeed, entryId is required here, matching the non-nullable argument below.
         */
        constructor(entryId: String) :
                this(mapOf("entryId" to entryId))

        override val index: Int = 3
        override val args: List<NamedNavArgument> =
            listOf(
                navArgument("entryId") { type = NavType.StringType }
            )
    }

    class PreChat(override val argsValueMap: Map<String, String?> = emptyMap()) : ChatFeedDestination {

        /**
         * A null mode keeps the "mode" key with a null value.
         */
        constructor(mode: PreChatMode?) :
                this(mapOf("mode" to mode?.value))

        override val index: Int = 2

        /**
         * [ChatFeedDestination] argument with a single key of `mode`. Where this value
         * is nullable as the PreChat screen can be reached without a mode.
         */
        override val args: List<NamedNavArgument> =
            listOf(
                navArgument("mode") {
                    nullable = true
                    type = NavType.StringType
                }
            )

        /**
         * Mode of the PreChat screen.
         */
        enum class PreChatMode(val value: String) {
            ConversationStart("0"),
            SessionStart("1"),
            SubmissionReceipt("2");

            companion object {
                /**
                 * Null or unmatched values fall back to SubmissionReceipt rather than failing.
                 */
                fun fromString(value: String?) =
                    values().firstOrNull { it.value == value } ?: SubmissionReceipt
            }
        }
    }

    object OptionsDestination : ChatFeedDestination {
        class Options(override val argsValueMap: Map<String, String?> = emptyMap()) : ChatFeedDestination {
            override val index: Int = 1
        }

        class TranscriptViewer(override val argsValueMap: Map<String, String?> = emptyMap()) : ChatFeedDestination {
            override val index: Int = 2
        }

        override val index: Int = 4
    }

    class AttachmentViewer(override val argsValueMap: Map<String, String?> = emptyMap()) : ChatFeedDestination {

        constructor(attachmentId: String?) :
                this(mapOf("attachmentId" to attachmentId))

        override val index: Int = 5
        override val args: List<NamedNavArgument> = listOf(
            navArgument("attachmentId") { type = NavType.StringType }
        )
    }
}
