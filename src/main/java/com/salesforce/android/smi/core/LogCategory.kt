package com.salesforce.android.smi.core

/**
 * The parts of the SDK whose log level can be set; each names the java.util.logging logger it
 * applies to.
 */
enum class LogCategory(val loggerName: String) {
    SMI("com.salesforce.android.smi"),
}
