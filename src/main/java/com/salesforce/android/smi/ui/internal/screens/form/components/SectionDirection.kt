package com.salesforce.android.smi.ui.internal.screens.form.components

/** The moves between the sections of a form message. */
internal enum class SectionDirection { Leave, Back, Next, Submit, CancelLeave }
