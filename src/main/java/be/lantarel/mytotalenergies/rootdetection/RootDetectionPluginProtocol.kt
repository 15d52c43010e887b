/*
 * Channel and method names that the plugin and its Dart caller must both use.
 */
package be.lantarel.mytotalenergies.rootdetection

object RootDetectionPluginProtocol {
    const val channelName = "be.lantarel.mytotalenergies.rootdetection"

    object CheckRootedApi {
        const val method = "checkRooted"
    }
}
