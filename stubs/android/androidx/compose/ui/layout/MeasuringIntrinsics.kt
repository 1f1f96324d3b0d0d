// Stand-in for compose ui's MeasuringIntrinsics (private to compose; its own works through a LayoutModifier.measure that the
// app's copy of LayoutModifier lacks): answers a LayoutModifier's default intrinsic sizes from the measurable's own.
package androidx.compose.ui.layout

internal object MeasuringIntrinsics {
    fun minWidth(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        h: Int
    ): Int = intrinsicMeasurable.minIntrinsicWidth(h)

    fun minHeight(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        w: Int
    ): Int = intrinsicMeasurable.minIntrinsicHeight(w)

    fun maxWidth(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        h: Int
    ): Int = intrinsicMeasurable.maxIntrinsicWidth(h)

    fun maxHeight(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        w: Int
    ): Int = intrinsicMeasurable.maxIntrinsicHeight(w)
}
