package com.salesforce.android.smi.network.api.auth

/**
 * Supplies the end user's identity token where the deployment verifies users.
 */
interface UserVerificationProvider
