/*
 * Bridges a Flutter method channel to SfClient so that Dart code can fetch business hours or start
 * a chat. Attaching to the engine stores a weak application context, registers the channel and
 * creates the coroutine scope, and the activity callbacks keep a weak reference to the current
 * activity. Each incoming call is dispatched by method name, and its work runs as a job in the
 * plugin scope. That job reads the arguments into a core configuration (and, for chats, a contact)
 * and turns the SfClient outcome into one success or error reply. Detaching from the engine
 * cancels both jobs, closes the scope and removes the handler.
 */
package be.lantarel.mytotalenergies.sf_chat_android

import android.app.Activity
import android.content.Context
import be.lantarel.mytotalenergies.sf_chat_android.SfChatPluginProtocol as Protocol
import be.lantarel.mytotalenergies.sf_chat_android.ext.SfChatPluginCoroutineScope
import be.lantarel.mytotalenergies.sf_chat_android.ext.logErrorIf
import be.lantarel.mytotalenergies.sf_chat_android.ext.logIf
import be.lantarel.mytotalenergies.sf_chat_android.io.SfContact
import be.lantarel.mytotalenergies.sf_chat_android.sf.SfClient
import be.lantarel.mytotalenergies.sf_chat_android.sf.SfHiddenPreChatFieldValueProvider
import be.lantarel.mytotalenergies.sf_chat_android.sf.SfPreChatFieldValueProvider
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SfChatAndroidPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {

    private val logTag = "SfChat"
    /**
     * Held weakly so the plugin does not keep the context or activity alive. get() returns null
     * once a reference is cleared or collected, and the call handlers answer that with NO_CONTEXT
     * or NO_ACTIVITY.
     */
    private var contextReference: WeakReference<Context?> = WeakReference(null)
    private var activityReference: WeakReference<Activity?> = WeakReference(null)
    /**
     * Kept so that each handler can tell whether its previous call is still running and can reject
     * an overlapping one.
     */
    private var fetchBusinessHoursJob: Job? = null
    private var startChatJob: Job? = null
    /**
     * Created on first use and shared by both calls.
     */
    private val sfClient: SfClient by lazy { SfClient() }
    private var channel: MethodChannel? = null
    private var pluginScope: SfChatPluginCoroutineScope? = null

    // region MethodCallHandler

    override fun onMethodCall(call: MethodCall, result: Result) {
        // Any call may carry the logging flag, and logging stays off when the flag is absent.
        val withLogging = call.argument<Boolean>(Protocol.ARG_LOGGING) ?: false
        logIf(logTag, "onMethodCall ${call.method}", withLogging)
        when (call.method) {
            Protocol.Availability.BusinessHours.METHOD -> fetchBusinessHours(call, result, withLogging)
            Protocol.Chat.METHOD -> startChat(call, result, withLogging)
            else -> result.notImplemented()
        }
    }

    private fun fetchBusinessHours(call: MethodCall, result: Result, withLogging: Boolean) {
        // At most one fetch runs at a time. A call that arrives while one is active gets an error.
        if (fetchBusinessHoursJob?.isActive == true) {
            // The method name doubles as the Flutter error code here and in the catch block below.
            result.error(Protocol.Availability.BusinessHours.METHOD, "Fetch already in progress", null)
            return
        }

        fetchBusinessHoursJob = pluginScope?.launch {
            try {
                val context = contextReference.get()
                if (context == null) {
                    logErrorIf(logTag, Protocol.Error.NO_CONTEXT, withLogging)
                    result.error(Protocol.Availability.BusinessHours.METHOD, Protocol.Error.NO_CONTEXT, null)
                    return@launch
                }

                // A missing argument makes !! throw inside the try. The catch block then answers
                // it with the method name as code and the exception message.
                val config = sfClient
                    .buildCoreConfiguration(
                        call.argument<String>(Protocol.Availability.BusinessHours.ARG_SERVICE_URL)!!,
                        call.argument<String>(Protocol.Availability.BusinessHours.ARG_ORGANIZATION_ID)!!,
                        call.argument<String>(Protocol.Availability.BusinessHours.ARG_DEPLOYMENT)!!
                    )

                val pluginResult = sfClient.fetchBusinessHours(context, config, withLogging)
                val error = pluginResult.error
                // An SfClient error is passed through as the Flutter error code together with its
                // errorMessage, and no success value is sent.
                if (error !== null) {
                    result.error(error, pluginResult.errorMessage, null)
                    return@launch
                }

                result.success(pluginResult.success)
            } catch (e: Throwable) {
                logErrorIf(logTag, e, withLogging)
                result.error(Protocol.Availability.BusinessHours.METHOD, e.message, null)
                return@launch
            }
        }
    }

    private fun startChat(call: MethodCall, result: Result, withLogging: Boolean) {
        // This follows the same single-flight rule as fetchBusinessHours but is tracked by its own
        // job, so a fetch and a chat start can run at the same time.
        if (startChatJob?.isActive == true) {
            result.error(Protocol.Chat.METHOD, "Start chat already in progress", null)
            return
        }

        startChatJob = pluginScope?.launch {
            try {
                // Starting a chat needs an activity rather than the application context. Between
                // an activity detach and reattach this reference is empty.
                val activity = activityReference.get()
                if (activity == null) {
                    logErrorIf(logTag, Protocol.Error.NO_ACTIVITY, withLogging)
                    result.error(Protocol.Chat.METHOD, Protocol.Error.NO_ACTIVITY, null)
                    return@launch
                }

                // Every contact field is required, and the same contact feeds both pre-chat
                // providers and the startChat call.
                val contact = SfContact(
                    language = call.argument<String>(Protocol.Chat.ARG_CONTACT_LANGUAGE)!!,
                    segment = call.argument<String>(Protocol.Chat.ARG_CONTACT_SEGMENT)!!,
                    firstName = call.argument<String>(Protocol.Chat.ARG_CONTACT_FIRST_NAME)!!,
                    lastName = call.argument<String>(Protocol.Chat.ARG_CONTACT_LAST_NAME)!!,
                    email = call.argument<String>(Protocol.Chat.ARG_CONTACT_EMAIL)!!,
                    customerReference = call.argument<String>(Protocol.Chat.ARG_CONTACT_REFERENCE)!!,
                    region = call.argument<String>(Protocol.Chat.ARG_CONTACT_REGION)!!
                )

                val config = sfClient
                    .buildCoreConfiguration(
                        call.argument<String>(Protocol.Chat.ARG_SERVICE_URL)!!,
                        call.argument<String>(Protocol.Chat.ARG_ORGANIZATION_ID)!!,
                        call.argument<String>(Protocol.Chat.ARG_DEPLOYMENT)!!
                    )

                val pluginResult = sfClient.startChat(
                    activity,
                    config,
                    call.argument<String>(Protocol.Chat.ARG_CONVERSATION_ID)!!,
                    contact,
                    SfPreChatFieldValueProvider(contact, withLogging),
                    SfHiddenPreChatFieldValueProvider(contact, withLogging),
                    withLogging
                )
                val error = pluginResult.error
                if (error !== null) {
                    result.error(error, pluginResult.errorMessage, null)
                    return@launch
                }

                result.success(pluginResult.success)
            } catch (e: Throwable) {
                logErrorIf(logTag, e, withLogging)
                result.error(Protocol.Chat.METHOD, e.message, null)
                return@launch
            }
        }
    }

    // endregion

    // region FlutterPlugin

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
        // The application context outlives any single activity, which is why the business-hours
        // fetch can run while no activity is attached.
        contextReference = WeakReference(flutterPluginBinding.applicationContext)
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, Protocol.CHANNEL_NAME)
        channel!!.setMethodCallHandler(this)
        pluginScope = SfChatPluginCoroutineScope()
    }

    /**
     * Any running fetch or chat job is cancelled before the scope is closed. The handler is then
     * unregistered so that no further calls reach this instance.
     */
    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        fetchBusinessHoursJob?.cancel()
        startChatJob?.cancel()
        pluginScope?.close()
        channel?.setMethodCallHandler(null)
    }

    // endregion

    // region ActivityAware

    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        activityReference = WeakReference(activityPluginBinding.activity)
    }

    /**
     * During a configuration change the reference stays empty until
     * onReattachedToActivityForConfigChanges supplies the new activity, and a startChat in that
     * window replies with NO_ACTIVITY.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        activityReference.clear()
    }

    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        activityReference = WeakReference(activityPluginBinding.activity)
    }

    override fun onDetachedFromActivity() {
        activityReference.clear()
    }

    // endregion
}
