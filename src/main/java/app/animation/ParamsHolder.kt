/*
 * A value-typed spec that holds two integers and an easing curve and builds a VectorizedTween from
 * them, whatever converter is given. Equality and hashing use all three fields.
 */
package app.animation

class ParamsHolder(width: Int, height: Int, baseline: EasingCurve) : DurationSpec {
    @JvmField
    val width: Int

    @JvmField
    val height: Int

    @JvmField
    val baseline: EasingCurve

    override fun createDefault(): VectorizedSpec {
        val converter: VectorConverter = VectorConverters.defaultConverter
        return VectorizedTween(
            width,
            height,
            baseline
        )
    }

    override fun create(converter: VectorConverter): VectorizedDurationSpec {
        return VectorizedTween(
            width,
            height,
            baseline
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ParamsHolder) {
            if (other.width == width && other.height == height && other.baseline == baseline) true else false
        } else {
            false
        }
    }

    /**
     * Example: width 300, height 50 and curve hash h give (300 * 31 + h) * 31 + 50. This stays
     * consistent with equals, which compares all three fields.
     */
    override fun hashCode(): Int {
        var result: Int = width
        result = result * 31 + baseline.hashCode()
        return result * 31 + height
    }

    init {
        this.width = width
        this.height = height
        this.baseline = baseline
    }
}
