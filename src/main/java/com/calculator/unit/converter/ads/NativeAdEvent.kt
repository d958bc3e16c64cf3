/*
 * Pairs a load flag, false unless set, with a required uniqueKey.
 */
package com.calculator.unit.converter.ads

import androidx.annotation.Keep

@Keep
data class NativeAdEvent(
    val isLoaded: Boolean = false,
    val uniqueKey: String
)
