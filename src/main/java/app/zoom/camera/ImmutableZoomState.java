/*
 * Holds a fixed snapshot of four zoom values, either passed to the constructor or copied from a
 * RectLike by of(), and exposes three of them through the zoom state view. Equality and hashing
 * work on the float bit patterns, so two snapshots with the same values behave as one value.
 */
package app.zoom.camera;

import app.camera.RectLike;

import core.ZoomStateView;

public final class ImmutableZoomState implements ZoomStateView {
    public final float linearZoom;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float zoomRatio;

    /**
     * The argument order is zoom, max, min, then linear, and of() passes the fields in this same
     * order.
     */
    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    public static ImmutableZoomState of(RectLike state) {
        return new ImmutableZoomState(state.zoomRatio, state.maxZoomRatio, state.minZoomRatio, state.linearZoom);
    }

    @Override
    public final float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public final float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public final float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableZoomState)) {
            return false;
        }
        ImmutableZoomState immutableZoomState = (ImmutableZoomState) obj;
        // Comparing floatToIntBits rather than using == makes NaN equal to itself and tells 0.0f
        // apart from -0.0f, which keeps equals consistent with hashCode.
        return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(immutableZoomState.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(immutableZoomState.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(immutableZoomState.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(immutableZoomState.linearZoom);
    }

    @Override
    public final int hashCode() {
        // Each field's bits are XORed in and multiplied by 1000003, in the order zoom, max, min,
        // then linear, so all four fields that equals compares feed the hash.
        return Float.floatToIntBits(this.linearZoom) ^ ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003);
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
