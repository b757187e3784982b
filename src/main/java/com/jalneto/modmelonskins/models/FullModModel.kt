/*
 * Serializable mod record whose fields default to zero or empty values yet may hold null.
 */
package com.jalneto.modmelonskins.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FullModModel(
    val index: Int = 0,
    val title: String? = "",
    val description: String? = "",
    val images: List<String>? = emptyList(),
    val file: String? = ""
):Serializable
