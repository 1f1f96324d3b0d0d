/*
 * Gives layout modifiers default intrinsic-size answers: each of the four intrinsic methods is an
 * extension on IntrinsicMeasureScope and forwards the modifier, the scope, the wrapped measurable
 * and the fixed opposite dimension to the matching MeasuringIntrinsics function, so implementers
 * only need to override the ones they want to compute differently.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

interface LayoutModifier : Modifier.Element {
    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Here this@LayoutModifier names the modifier instance, while the bare this is the
        // IntrinsicMeasureScope receiver; the two are passed in that order to every
        // MeasuringIntrinsics call.
        return MeasuringIntrinsics.minWidth(
            this@LayoutModifier,
            this,
            measurable,
            height
        )
    }

    /**
     * The given width is the fixed constraint and the returned value is the smallest height.
     */
    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return MeasuringIntrinsics.minHeight(
            this@LayoutModifier,
            this,
            measurable,
            width
        )
    }

    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return MeasuringIntrinsics.maxWidth(
            this@LayoutModifier,
            this,
            measurable,
            height
        )
    }

    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return MeasuringIntrinsics.maxHeight(
            this@LayoutModifier,
            this,
            measurable,
            width
        )
    }
}
