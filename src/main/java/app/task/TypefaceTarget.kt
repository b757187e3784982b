package app.task

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** The font callback a retrieved typeface is delivered to. */
typealias TypefaceTarget = ResourcesCompat.FontCallback

/** Hands the retrieved typeface to the callback. */
fun TypefaceTarget.applyTypeface(typeface: Typeface) = onFontRetrieved(typeface)
