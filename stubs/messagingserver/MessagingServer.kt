/*
 * Stand-in for the messaging server that the embedded messaging SDK (com.salesforce.android.smi)
 * talks to. It is not the real service: a small HTTP + server-sent events server on loopback
 * (the JDK's HttpServer) that does the work the client relies on, in memory, from the settings
 * file beside it (stubs/messagingserver/settings.json):
 * - GET embeddedservice/v1/embedded-service-config: the remote configuration from the settings.
 * - GET embeddedservice/v1/businesshours: the opening windows of the next seven days, computed
 *   from the weekly schedule in the settings and the current time.
 * - POST iamessage/v1/authorization/unauthenticated/access-token: a new participant and its
 *   signed JWT (HS256); every later call needs it as "Authorization: Bearer <jwt>".
 * - conversations (create, list), entries (list), text and file messages (403 for an unknown
 *   conversation; a form's answers are kept as a record and their result takes their entry),
 *   typing (taken for the agent: nothing goes back onto the end user's own stream), read and
 *   delivery acknowledgements, transcript (a PDF), attachment download, device registration and
 *   token revocation.
 * - agentMessage / agentRead / agentJoined / agentTyping (in-process): what an agent does from the
 *   agents' console (send a message of any kind, read the conversation, join it, type).
 * - GET eventrouter/v1/sse: the event stream of the participant; every stored entry is pushed
 *   there with an increasing event id, replayed after "Last-Event-ID" on reconnect.
 * Start: `MessagingServer.main(port [settings file])`, see README.
 */
package messagingserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Suppress("UNCHECKED_CAST")
class MessagingServer(settingsFile: File, port: Int = 0, overrides: Map<String, Any?> = emptyMap()) {

    private class HttpError(val code: Int, message: String) : Exception(message)

    private class Conversation(
        val id: String,
        val owner: String,
        val createdAt: Long,
        var routingAttributes: Map<String, Any?>,
        val entries: MutableList<Map<String, Any?>> = mutableListOf(),
    )

    private class Event(val id: Long, val subject: String, val name: String, val data: String)

    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val settings: Map<String, Any?> =
        (whole(json.fromJson(settingsFile.readText())) as Map<String, Any?>) + overrides
    /**
     * Tokens are signed with this key, made anew for each instance and kept, like every table
     * below, only in memory, so after a restart earlier tokens are refused with 401 and earlier
     * conversations, participants and files are gone, while the hosted service keeps its
     * conversations.
     */
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val lock = Any()
    private val conversations = LinkedHashMap<String, Conversation>()
    private val participants = HashMap<String, String>()
    private val events = mutableListOf<Event>()
    private val streams = mutableListOf<Pair<String, OutputStream>>()
    private val files = HashMap<String, Triple<String, String, ByteArray>>()
    private val devices = HashMap<String, Map<String, Any?>>()
    private val records = HashMap<String, Map<String, Any?>>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    private val typingStops = HashMap<String, java.util.concurrent.ScheduledFuture<*>>()
    @Volatile private var running = true

    /** While true the configuration offers no pre-chat form and none is owed, as before one was set up. */
    @Volatile var preChatOff = false

    /** While true every call is answered 503, as a server in maintenance does. */
    @Volatile var unavailable = false

    /**
     * Listens on the loopback address over plain HTTP, so only connections made to this host's
     * loopback reach it, while the hosted service is served over HTTPS.
     */
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        createContext("/") { ex ->
            try {
                route(ex)
            } catch (e: HttpError) {
                reply(ex, e.code, mapOf("message" to e.message))
            } catch (e: Exception) {
                reply(ex, 500, mapOf("message" to (e.message ?: e.toString())))
            }
        }
    }

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): MessagingServer = apply { http.start() }

    fun stop() {
        running = false
        synchronized(lock) { streams.forEach { runCatching { it.second.close() } }; streams.clear() }
        http.stop(0)
        timer.shutdownNow()
    }

    /** The routing attributes a conversation was created with, or null if it does not exist. */
    fun routingAttributes(conversationId: UUID): Map<String, Any?>? =
        synchronized(lock) { conversations[conversationId.toString()]?.routingAttributes }

    /** The stored entries of a conversation, oldest first (as sent on the event stream). */
    fun entries(conversationId: UUID): List<Map<String, Any?>> =
        synchronized(lock) { conversations[conversationId.toString()]?.entries?.toList().orEmpty() }

    /** The submitted form answers kept as records (the response messages), by record id. */
    fun records(): Map<String, Map<String, Any?>> = synchronized(lock) { records.toMap() }

    /** The conversation created last, or null before the first. */
    fun newestConversationId(): UUID? = synchronized(lock) { conversations.keys.lastOrNull()?.let(UUID::fromString) }

    /** The conversation the agent acts in; 404 when it does not exist. */
    private fun agentConversation(conversationId: UUID): Conversation =
        synchronized(lock) { conversations[conversationId.toString()] } ?: throw HttpError(404, "No conversation $conversationId")

    /**
     * Sends [message] (a message's JSON, as the agents' console would) into the conversation as
     * the agent; returns the entry's identifier.
     */
    fun agentMessage(conversationId: UUID, message: Map<String, Any?>): String {
        val c = agentConversation(conversationId)
        val id = message["id"] as String? ?: UUID.randomUUID().toString()
        push(c, AGENT, "Message", id, mapOf("id" to id, "abstractMessage" to message + ("id" to id)))
        return id
    }

    /** The agent has read the conversation up to the entry [entryIdentifier]. */
    fun agentRead(conversationId: UUID, entryIdentifier: String) {
        val c = agentConversation(conversationId)
        acknowledge(c, AGENT, "ReadAcknowledgement", entryIdentifier)
    }

    /** The agent joins the conversation, offering the end user [clientMenu] (option items: optionId, title). */
    fun agentJoined(conversationId: UUID, clientMenu: List<Map<String, Any?>> = emptyList()) {
        val c = agentConversation(conversationId)
        val id = UUID.randomUUID().toString()
        val items = clientMenu.map { it + ("optionType" to "ParticipantClientMenuOptionItem") }
        push(c, AGENT, "ParticipantChanged", id, mapOf("id" to id, "entries" to listOf(mapOf("operation" to "add",
            "participant" to participant(AGENT), "displayName" to participant(AGENT)["displayName"], "menuMetadata" to mapOf("optionItems" to items)))))
    }

    /** The agent types in the conversation; its stopped indicator follows after the settings' typingSeconds. */
    fun agentTyping(conversationId: UUID) {
        val c = agentConversation(conversationId)
        val id = UUID.randomUUID().toString()
        push(c, AGENT, "TypingStartedIndicator", id, mapOf("id" to id, "startedTimestamp" to now()), store = false)
        val seconds = (settings["typingSeconds"] as Number? ?: 5).toLong()
        synchronized(lock) {
            typingStops.remove(c.id)?.cancel(false)
            typingStops[c.id] = timer.schedule({
                push(c, AGENT, "TypingStoppedIndicator", UUID.randomUUID().toString(), mapOf("id" to id, "stoppedTimestamp" to now()), store = false)
            }, seconds, TimeUnit.SECONDS)
        }
    }

    private fun now() = System.currentTimeMillis()

    /** The client keys the entries it stores by their transcript timestamp: no two entries get the same one. */
    private var lastTranscripted = 0L
    private fun transcripted() = synchronized(lock) { maxOf(now(), lastTranscripted + 1).also { lastTranscripted = it } }

    /** JSON numbers are read as doubles; whole ones go back out as integers. */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }

    private fun route(ex: HttpExchange) {
        if (unavailable) throw HttpError(503, "Service unavailable")
        val p = ex.requestURI.path.trim('/').split('/')
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val method = ex.requestMethod
        val path = p.joinToString("/")
        when {
            method == "GET" && path == "embeddedservice/v1/embedded-service-config" -> {
                checkDeployment(q["orgId"], q["esConfigName"])
                val config = (settings["embeddedServiceConfig"] as Map<String, Any?>).let { if (preChatOff) it + ("forms" to emptyList<Any>()) else it }
                return reply(ex, 200, mapOf("embeddedServiceConfig" to config, "timestamp" to now()))
            }
            method == "GET" && path == "embeddedservice/v1/businesshours" -> {
                checkDeployment(q["orgId"], q["esConfigName"])
                return reply(ex, 200, mapOf("businessHoursInfo" to businessHours(), "timestamp" to now()))
            }
            method == "POST" && path == "iamessage/v1/authorization/unauthenticated/access-token" -> {
                val body = body(ex)
                checkDeployment(body["orgId"] as String?, body["esDeveloperName"] as String?)
                val subject = UUID.randomUUID().toString()
                val lastEventId = synchronized(lock) {
                    participants[subject] = body["deviceId"]?.toString() ?: ""
                    events.lastOrNull()?.id ?: 0L
                }
                return reply(ex, 200, mapOf("accessToken" to jwt(subject), "refreshToken" to UUID.randomUUID().toString(), "lastEventId" to lastEventId.toString()))
            }
        }
        // Attachments are fetched by their unguessable URL, as images are loaded, without a token.
        if (method == "GET" && p.size == 6 && p[0] == "iamessage" && p[4] == "file") {
            val file = synchronized(lock) { files[p[5]] } ?: throw HttpError(404, "No such file")
            ex.responseHeaders.add("Content-Type", file.second)
            ex.responseHeaders.add("Content-Disposition", "attachment; filename=\"${file.first}\"")
            return bytes(ex, 200, file.third)
        }
        val subject = subject(ex) ?: throw HttpError(401, "Missing or invalid access token")
        when {
            method == "GET" && path == "eventrouter/v1/sse" -> stream(ex, subject)
            method == "POST" && path == "iamessage/v1/conversation" -> reply(ex, 201, createConversation(subject, body(ex)))
            method == "POST" && path == "iamessage/v1/conversation/list" -> reply(ex, 200, listConversations(subject, body(ex)))
            method == "POST" && path == "iamessage/v1/device/register" -> {
                synchronized(lock) { devices[subject] = body(ex) }
                reply(ex, 202, emptyMap<String, Any?>())
            }
            method == "POST" && path == "iamessage/v1/device/deregister" -> {
                synchronized(lock) { devices.remove(subject) }
                reply(ex, 202, emptyMap<String, Any?>())
            }
            method == "POST" && path == "iamessage/v1/token/revoke" -> {
                synchronized(lock) { devices.remove(subject); participants.remove(subject) }
                reply(ex, 202, emptyMap<String, Any?>())
            }
            p.size >= 5 && p[0] == "iamessage" && p[2] == "conversation" -> conversationCall(ex, subject, p, q)
            else -> throw HttpError(404, "No endpoint $method $path")
        }
    }

    private fun conversationCall(ex: HttpExchange, subject: String, p: List<String>, q: Map<String, String>) {
        val cid = p[3]
        val conversation = synchronized(lock) { conversations[cid]?.takeIf { it.owner == subject } }
        val action = p.drop(4).joinToString("/")
        if (ex.requestMethod == "GET" && action == "entries") {
            // An unknown conversation has no entries yet.
            return reply(ex, 200, mapOf("conversationEntries" to entries(conversation, q)))
        }
        conversation ?: throw HttpError(403, "Conversation $cid does not exist")
        when {
            ex.requestMethod == "POST" && action == "message" -> {
                val message = body(ex)
                checkMessage(conversation, message)
                reply(ex, 202, mapOf("id" to message["id"]))
                storeMessage(conversation, subject, message)
            }
            ex.requestMethod == "POST" && action == "file" -> {
                val entryId = storeFile(ex, conversation, subject)
                reply(ex, 202, mapOf("id" to entryId))
            }
            ex.requestMethod == "POST" && action == "typing" -> {
                // The end user's typing is shown to the agent, not echoed to the one typing.
                body(ex)
                reply(ex, 202, emptyMap<String, Any?>())
            }
            ex.requestMethod == "POST" && (action == "acknowledge-read" || action == "acknowledge-delivery") -> {
                // A read acknowledgement comes alone, delivery acknowledgements as a list.
                val body = body(ex)
                val acks = body["acks"] as List<Map<String, Any?>>? ?: listOf(body)
                reply(ex, 202, emptyMap<String, Any?>())
                val type = if (action == "acknowledge-read") "ReadAcknowledgement" else "DeliveryAcknowledgement"
                acks.forEach { ack ->
                    val entryId = ack["acknowledgedConversationEntryIdentifier"] as String? ?: return@forEach
                    acknowledge(conversation, subject, type, entryId)
                }
            }
            ex.requestMethod == "GET" && action == "transcript" -> {
                ex.responseHeaders.add("Content-Type", "application/pdf")
                bytes(ex, 200, transcript(conversation))
            }
            else -> throw HttpError(404, "No endpoint ${ex.requestMethod} ${p.joinToString("/")}")
        }
    }

    // ---- deployment, business hours, token

    private fun checkDeployment(orgId: String?, developerName: String?) {
        if (orgId != settings["organizationId"] || developerName != settings["developerName"]) {
            throw HttpError(404, "Unknown deployment $orgId/$developerName")
        }
    }

    private fun businessHours(): Map<String, Any?> {
        val hours = settings["businessHours"] as Map<String, Any?>
        val zone = ZoneId.of(hours["timeZone"] as String? ?: "UTC")
        val weekly = hours["weekly"] as Map<String, List<String>>? ?: emptyMap()
        val today = LocalDate.now(zone)
        // Windows of the day before (one may still be open) up to a week ahead.
        val windows = (-1L..6L).flatMap { offset ->
            val day = today.plusDays(offset)
            weekly[day.dayOfWeek.name].orEmpty().map { range ->
                val (from, to) = range.split('-').map { LocalTime.parse(it.trim()) }
                val start = day.atTime(from).atZone(zone).toInstant().toEpochMilli()
                val endDay = if (to <= from) day.plusDays(1) else day
                mapOf("startTime" to start, "endTime" to endDay.atTime(to).atZone(zone).toInstant().toEpochMilli())
            }
        }.filter { (it["endTime"] as Long) >= now() }
        return mapOf(
            "name" to hours["name"],
            "isActive" to (hours["isActive"] ?: true),
            "businessHours" to windows,
            "requestTimestamp" to now(),
        )
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(data.toByteArray())

    private fun jwt(subject: String): String {
        val issued = now() / 1000
        val lifetime = (settings["tokenLifetimeSeconds"] as Number? ?: 3600).toLong()
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = mapOf(
            "sub" to subject, "iat" to issued, "exp" to issued + lifetime,
            "orgId" to settings["organizationId"], "developerName" to settings["developerName"],
        )
        val payload = b64(json.toJson(claims).toByteArray())
        return "$header.$payload.${b64(sign("$header.$payload"))}"
    }

    private fun subject(ex: HttpExchange): String? {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        val parts = token.split('.')
        if (parts.size != 3) return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(sign("${parts[0]}.${parts[1]}"), signature)) return null
        val claims = json.fromJson(String(Base64.getUrlDecoder().decode(parts[1]))) as Map<String, Any?>
        if ((claims["exp"] as Number).toLong() * 1000 < now()) return null
        return (claims["sub"] as String).takeIf { synchronized(lock) { it in participants } }
    }

    // ---- conversations and entries

    private fun conversationJson(c: Conversation) = mapOf(
        "identifier" to c.id,
        "createdAt" to c.createdAt,
        "routingAttributes" to c.routingAttributes,
        "participants" to listOf(participant(c.owner)),
        "lastActivityTimestamp" to (c.entries.lastOrNull()?.get("transcriptedTimestamp") ?: c.createdAt),
    )

    private fun participant(subject: String) = when (subject) {
        SYSTEM -> mapOf("subject" to SYSTEM, "role" to "System", "app" to "iamessage", "displayName" to "System")
        AGENT -> mapOf("subject" to AGENT, "role" to "Agent", "app" to "iamessage", "displayName" to (settings["agentDisplayName"] ?: "Agent"))
        else -> mapOf("subject" to subject, "role" to "EndUser", "app" to "iamessage", "displayName" to "Guest")
    }

    private fun createConversation(subject: String, body: Map<String, Any?>): Map<String, Any?> {
        val id = body["conversationId"] as String? ?: throw HttpError(400, "Missing conversationId")
        UUID.fromString(id)
        val attributes = body["routingAttributes"] as Map<String, Any?>? ?: emptyMap()
        return synchronized(lock) {
            val existing = conversations[id]
            if (existing != null && existing.owner != subject) throw HttpError(409, "Conversation $id belongs to another participant")
            // Creating again (a pre-chat submitted after the conversation began) updates its attributes.
            val c = existing?.apply { if (attributes.isNotEmpty()) routingAttributes = attributes }
                ?: Conversation(id, subject, now(), attributes).also { conversations[id] = it }
            conversationJson(c)
        }
    }

    private fun listConversations(subject: String, body: Map<String, Any?>): Map<String, Any?> {
        val limit = (body["limit"] as Number? ?: 20).toInt()
        val id = body["conversationId"] as String?
        val olderThan = (body["olderThanTimestamp"] as Number?)?.toLong()
        val list = synchronized(lock) {
            conversations.values.filter { it.owner == subject && (id == null || it.id == id) && (olderThan == null || it.createdAt < olderThan) }
                .sortedByDescending { it.createdAt }.take(limit).map { conversationJson(it) }
        }
        return mapOf("conversations" to list)
    }

    private fun entries(c: Conversation?, q: Map<String, String>): List<Map<String, Any?>> {
        c ?: return emptyList()
        val limit = q["limit"]?.toInt() ?: 20
        val start = q["startTimestamp"]?.toLong()
        val ascending = q["direction"] == "Ascending"
        return synchronized(lock) {
            val stored = c.entries.filter { it["entryType"] != "TypingStartedIndicator" && it["entryType"] != "TypingStoppedIndicator" }
            val ts = { e: Map<String, Any?> -> e["transcriptedTimestamp"] as Long }
            if (ascending) stored.filter { start == null || ts(it) > start }.sortedBy(ts).take(limit)
            else stored.filter { start == null || ts(it) < start }.sortedByDescending(ts).take(limit)
        }
    }

    /** Stores an entry with the server timestamp and pushes it on the owner's event stream. */
    private fun push(c: Conversation, sender: String, type: String, identifier: String, payload: Map<String, Any?>, store: Boolean = true): Map<String, Any?> {
        synchronized(lock) {
            // An entry sent again under its identifier takes the stored one's place and times.
            val at = c.entries.indexOfFirst { it["identifier"] == identifier }
            val previous = c.entries.getOrNull(at)
            val entry = mapOf(
                "conversationId" to c.id,
                "identifier" to identifier,
                "entryType" to type,
                "sender" to participant(sender),
                "senderDisplayName" to participant(sender)["displayName"],
                "clientTimestamp" to (previous?.get("clientTimestamp") ?: now()),
                "transcriptedTimestamp" to (previous?.get("transcriptedTimestamp") ?: transcripted()),
                "entryPayload" to json.toJson(payload + ("entryType" to type)),
            )
            if (store) if (previous == null) c.entries += entry else c.entries[at] = entry
            val event = Event((events.lastOrNull()?.id ?: 0L) + 1, c.owner, type, json.toJson(entry))
            events += event
            streams.filter { it.first == c.owner }.forEach { send(it, event) }
            return entry
        }
    }

    private fun checkMessage(c: Conversation, message: Map<String, Any?>) {
        message["id"] as String? ?: throw HttpError(400, "Missing message id")
        // Pre-chat is owed when the required visible fields were not sent on creation.
        val required = if (preChatOff || settings["preChatRequired"] == false) emptyList()
        else preChatFields().filter { it["required"] == true }.map { it["name"] as String }
        val missing = required.filter { c.routingAttributes[it]?.toString().isNullOrBlank() }
        if (missing.isNotEmpty()) throw HttpError(417, "Pre-chat fields required: ${missing.joinToString()}")
        val replyTo = message["inReplyToMessageId"] as String?
        if (replyTo != null && synchronized(lock) { c.entries.none { it["identifier"] == replyTo } }) {
            throw HttpError(412, "Message $replyTo is not in the conversation")
        }
    }

    private fun preChatFields(): List<Map<String, Any?>> {
        val forms = (settings["embeddedServiceConfig"] as Map<String, Any?>?)?.get("forms") as List<Map<String, Any?>>?
        return forms?.firstOrNull()?.get("formFields") as List<Map<String, Any?>>? ?: emptyList()
    }

    private fun storeMessage(c: Conversation, subject: String, message: Map<String, Any?>) {
        val id = message["id"] as String
        if (synchronized(lock) { c.entries.any { it["identifier"] == id } }) return
        push(c, subject, "Message", id, mapOf("id" to id, "abstractMessage" to message))
        // The server acknowledges the delivery of every message it accepted.
        acknowledge(c, SYSTEM, "DeliveryAcknowledgement", id)
        // Submitted form answers are kept as a record; the response's result then takes its place in the feed.
        if ((message["formResponse"] as Map<String, Any?>?)?.get("formatType") == "Inputs") {
            synchronized(lock) { records[id] = message }
            val result = mapOf("resultType" to "FormRecordsResult", "records" to listOf(mapOf("recordReferenceId" to id, "isCreated" to true)))
            push(c, subject, "Message", id, mapOf("id" to id, "abstractMessage" to message + ("formResponse" to mapOf("formatType" to "Result", "result" to result))))
        }
    }

    private fun acknowledge(c: Conversation, sender: String, type: String, entryId: String) {
        val ackId = UUID.randomUUID().toString()
        push(c, sender, type, ackId, mapOf(
            "id" to ackId, "acknowledgedConversationEntryIdentifier" to entryId, "acknowledgementTimestamp" to now(),
        ))
    }

    // ---- files

    private fun storeFile(ex: HttpExchange, c: Conversation, subject: String): String {
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (!contentType.startsWith("multipart/") || boundary.isEmpty()) throw HttpError(400, "Expected a multipart body")
        val raw = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        val parts = raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*([^\r\n;]+)").find(head)?.groupValues?.get(1)?.trim()
            listOf(name, filename, type, content)
        }
        val messagePart = parts.firstOrNull { it[0] == "messageEntry" } ?: throw HttpError(400, "Missing messageEntry part")
        val filePart = parts.firstOrNull { it[0] == "fileData" } ?: throw HttpError(400, "Missing fileData part")
        val message = json.fromJson(String(messagePart[3]!!.toByteArray(Charsets.ISO_8859_1))) as Map<String, Any?>
        checkMessage(c, message)
        val bytes = filePart[3]!!.toByteArray(Charsets.ISO_8859_1)
        val mimeType = filePart[2] ?: "application/octet-stream"
        val maxSize = (settings["maxFileSizeBytes"] as Number? ?: Long.MAX_VALUE).toLong()
        // The message is the limit in megabytes, as the client reads it back.
        if (bytes.size > maxSize) throw HttpError(413, (maxSize / (1024 * 1024)).toString())
        val accepted = settings["acceptedFileTypes"] as List<String>?
        if (accepted != null && mimeType !in accepted) throw HttpError(415, "Unsupported file type $mimeType")
        val fileId = UUID.randomUUID().toString()
        val name = filePart[1] ?: fileId
        synchronized(lock) { files[fileId] = Triple(name, mimeType, bytes) }
        val id = message["id"] as String
        val text = ((message["staticContent"] as Map<String, Any?>?)?.get("text")) as String?
        val attachment = mapOf(
            "id" to fileId, "name" to name, "mimeType" to mimeType,
            "url" to "${baseUrl}iamessage/v1/conversation/${c.id}/file/$fileId",
        )
        val stored = message + ("staticContent" to mapOf("formatType" to "Attachments", "text" to text, "attachments" to listOf(attachment)))
        push(c, subject, "Message", id, mapOf("id" to id, "abstractMessage" to stored))
        acknowledge(c, SYSTEM, "DeliveryAcknowledgement", id)
        return id
    }

    // ---- transcript: a PDF of the stored messages, drawn here (one text line per message)

    private fun transcript(c: Conversation): ByteArray {
        val lines = synchronized(lock) { c.entries.filter { it["entryType"] == "Message" } }.map { entry ->
            val message = (json.fromJson(entry["entryPayload"] as String) as Map<String, Any?>)["abstractMessage"] as Map<String, Any?>
            val content = listOf("staticContent", "choicesResponse", "formResponse", "choices", "form")
                .firstNotNullOfOrNull { message[it] as Map<String, Any?>? }.orEmpty()
            val text = content["text"] ?: (content["selectedOptions"] as List<Map<String, Any?>>?)?.joinToString { (it["title"] ?: it["optionIdentifier"]).toString() }
                ?: (content["attachments"] as List<Map<String, Any?>>?)?.joinToString { it["name"].toString() } ?: content["formatType"]
            "${Instant.ofEpochMilli(entry["transcriptedTimestamp"] as Long)} ${entry["senderDisplayName"]}: $text"
        }
        return pdf(listOf("Conversation ${c.id}", "") + lines)
    }

    private fun pdf(lines: List<String>): ByteArray {
        val pages = lines.chunked(50).ifEmpty { listOf(emptyList()) }
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        pages.forEachIndexed { i, page ->
            val text = page.joinToString(" ") { line ->
                "(" + line.filter { it.code in 32..126 }.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj T*"
            }
            val content = "BT /F1 10 Tf 14 TL 40 800 Td $text ET"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * i} 0 R >>"
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, obj -> out.length.also { out.append("${i + 1} 0 obj\n$obj\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    // ---- event stream

    private fun stream(ex: HttpExchange, subject: String) {
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.responseHeaders.add("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0)
        val stream = subject to ex.responseBody
        val lastEventId = ex.requestHeaders.getFirst("Last-Event-ID")?.toLongOrNull() ?: Long.MAX_VALUE
        synchronized(lock) {
            events.filter { it.subject == subject && it.id > lastEventId }.forEach { send(stream, it) }
            streams += stream
        }
        val pingMillis = (settings["pingSeconds"] as Number? ?: 15).toLong() * 1000
        try {
            while (running && synchronized(lock) { stream in streams }) {
                Thread.sleep(pingMillis)
                synchronized(lock) {
                    if (stream in streams) {
                        ex.responseBody.write("event: ping\ndata: {}\n\n".toByteArray())
                        ex.responseBody.flush()
                    }
                }
            }
        } catch (e: IOException) {
            synchronized(lock) { streams.remove(stream) }
        } catch (e: InterruptedException) {
            synchronized(lock) { streams.remove(stream) }
        }
        runCatching { ex.close() }
    }

    private fun send(stream: Pair<String, OutputStream>, event: Event) {
        try {
            stream.second.write("id: ${event.id}\nevent: ${event.name}\ndata: ${event.data}\n\n".toByteArray())
            stream.second.flush()
        } catch (e: IOException) {
            streams.remove(stream)
        }
    }

    // ---- plumbing

    private fun body(ex: HttpExchange): Map<String, Any?> {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) return emptyMap()
        return runCatching { whole(json.fromJson(text)) as Map<String, Any?> }.getOrElse { throw HttpError(400, "Malformed JSON body") }
    }

    private fun reply(ex: HttpExchange, code: Int, body: Any?) {
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        bytes(ex, code, json.toJson(body).toByteArray())
    }

    private fun bytes(ex: HttpExchange, code: Int, bytes: ByteArray) {
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        private const val SYSTEM = "system"
        private const val AGENT = "agent"

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val settings = File(args.getOrNull(1) ?: "stubs/messagingserver/settings.json")
            val server = MessagingServer(settings, port).start()
            println("Messaging server stand-in listening on ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
