// Stand-in for the media player engine's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultTrackSelector {
    public DefaultTrackSelector.Parameters parameters;

    public DefaultTrackSelector(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * This only stores the parameters; the engine's selector also makes the player select tracks
     * again when they change.
     */
    public void setParameters(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    // The overrides by track group (its values are an ImmutableList).
    public static final class Parameters {
        public final Map<Object, TrackSelectionOverride> overrides;

        public Parameters(DefaultTrackSelector.Parameters.Builder builder) {
            overrides = new LinkedHashMap<Object, TrackSelectionOverride>(builder.overrides) {
                @Override
                public Collection<TrackSelectionOverride> values() {
                    return new e9.p0_2<>(new ArrayList<>(super.values()));
                }
            };
        }

        public DefaultTrackSelector.Parameters.Builder buildUpon() {
            return new DefaultTrackSelector.Parameters.Builder(this);
        }

        // The overrides by track group; d = addOverride.
        public static final class Builder {
            public final Map<Object, TrackSelectionOverride> overrides = new LinkedHashMap<>();

            public Builder(Context context) {
            }

            public Builder(DefaultTrackSelector.Parameters parameters) {
                overrides.putAll(parameters.overrides);
            }

            public DefaultTrackSelector.Parameters.Builder d(TrackSelectionOverride override) {
                overrides.put(override.mediaTrackGroup, override);
                return this;
            }

            public DefaultTrackSelector.Parameters build() {
                return new DefaultTrackSelector.Parameters(this);
            }
        }
    }
}
