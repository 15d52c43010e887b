/*
 * Answers a Flutter method-channel call with a boolean that tells whether the device shows signs
 * of root. Attaching to the engine creates the channel and a coroutine scope. The one handled call
 * starts a background job that tests the build tags, then a fixed list of su and busybox paths,
 * then a `which su` lookup, stopping at the first hit. Detaching from the engine cancels that job
 * and closes the scope. The activity is held only through a weak reference, which is swapped or
 * cleared as the activity binding changes.
 */
package be.lantarel.mytotalenergies.rootdetection

import android.content.Context
import android.os.Build
import be.lantarel.mytotalenergies.rootdetection.RootDetectionPluginProtocol.CheckRootedApi
import be.lantarel.mytotalenergies.rootdetection.RootDetectionPluginProtocol.channelName
import be.lantarel.mytotalenergies.rootdetection.ext.RootDetectionPluginCoroutineScope
import be.lantarel.mytotalenergies.rootdetection.ext.logIf
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.ref.WeakReference

class RootDetectionPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    private val logTag = "RootDetectionPlugin"

    /**
     * Set in onAttachedToEngine; its handler is removed on engine detach so that calls no longer
     * reach this plugin.
     */
    private var channel: MethodChannel? = null
    /**
     * Weak references let the plugin refer to the context and activity without preventing them
     * from being collected.
     */
    private var contextReference: WeakReference<Context?> = WeakReference(null)
    private var activityReference: WeakReference<FlutterActivity?> = WeakReference(null)
    private var pluginScope: RootDetectionPluginCoroutineScope? = null
    /**
     * The job of the most recently started check; checkRooted reads its isActive flag to refuse
     * overlapping checks.
     */
    private var checkRootJob: Job? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        contextReference = WeakReference(flutterPluginBinding.applicationContext)
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, channelName)
        channel?.setMethodCallHandler(this)
        // Created here so that checkRooted has a scope to launch in; while pluginScope is null,
        // the safe-call launch does nothing.
        pluginScope = RootDetectionPluginCoroutineScope()
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Stops a running check first, then cancels the scope's SupervisorJob, so a coroutine
        // launched in the scope later will not run.
        checkRootJob?.cancel()
        pluginScope?.close()
        channel?.setMethodCallHandler(null)
    }

    override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
        // The cast requires the host activity to be a FlutterActivity; any other activity type
        // throws ClassCastException.
        activityReference = WeakReference(activityPluginBinding.activity as FlutterActivity)
    }

    override fun onDetachedFromActivity() {
        activityReference.clear()
    }

    override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
        activityReference = WeakReference(activityPluginBinding.activity as FlutterActivity)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityReference.clear()
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        logIf(logTag, "onMethodCall ${call.method}", true)
        // Only CheckRootedApi.method is handled; any other method name is answered with
        // notImplemented.
        when (call.method) {
            // Flutter --> Native
            CheckRootedApi.method -> checkRooted(result)
            else -> result.notImplemented()
        }
    }

    // Runs the root checks in the background unless a check is already running
    private fun checkRooted(result: Result) {
        // A second call made while a check is still running is answered with an error.
        val alreadyActive = checkRootJob?.isActive == true
        // isActive is false for a null job and for one that has finished or been cancelled, so
        // only a check still in flight blocks a new one.
        if (alreadyActive) {
            result.error("ALREADY_RUNNING", "A root check is already running", null)
            return
        }
        // Runs on Dispatchers.Default. Because || short-circuits, a test-keys build answers true
        // without touching the file system or starting a process.
        checkRootJob = pluginScope?.launch {
            result.success(
                isTestKeysExist()
                        || isRootSpecificFilesExist()
                        || isRootSpecificCommandExecutable()
            )
        }
    }

    /**
     * Build.TAGS may be null, which gives false; any tag string containing test-keys, such as
     * "release-keys,test-keys", gives true.
     */
    private fun isTestKeysExist(): Boolean {
        val buildTags: String? = Build.TAGS
        return buildTags != null && buildTags.contains("test-keys")
    }

    private fun isRootSpecificFilesExist(): Boolean {
        val files = arrayOf(
            "/system/app/Superuser.apk",
            "/data/local/su",
            "/data/local/busybox",
            "/data/local/bin/su",
            "/data/local/bin/busybox",
            "/data/local/xbin/su",
            "/data/local/xbin/busybox",
            "/sbin/su",
            "/sbin/busybox",
            "/su/bin/su",
            "/su/bin/busybox",
            "/system/bin/su",
            "/system/bin/busybox",
            "/system/bin/.ext/su",
            "/system/bin/.ext/busybox",
            "/system/bin/failsafe/su",
            "/system/bin/failsafe/busybox",
            "/system/xbin/su",
            "/system/xbin/busybox",
            "/system/sd/xbin/su",
            "/system/sd/xbin/busybox",
            "/cache/su",
            "/cache/busybox",
            "/data/su",
            "/data/busybox",
            "/dev/su",
            "/dev/busybox",
        )

        // Returns on the first path that exists. File.exists() is also false for a path the app is
        // not allowed to see.
        for (file in files) {
            if (File(file).exists()) {
                return true
            }
        }

        return false
    }

    /**
     * Treats any output line from /system/xbin/which su as su being on the path. No output, a
     * missing which binary, or any thrown error gives false.
     */
    private fun isRootSpecificCommandExecutable(): Boolean {
        var process: Process? = null
        try {
            val command = arrayOf("/system/xbin/which", "su")
            process = Runtime.getRuntime().exec(command)
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            // Only the first line is read; the process's exit code is not awaited.
            return bufferedReader.readLine() != null
        } catch (e: Throwable) {
            return false
        } finally {
            // destroy runs on every path, including the returns inside try and catch, so the child
            // process is not left running.
            process?.destroy()
        }
    }
}
