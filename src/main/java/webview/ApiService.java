package webview;

import android.util.Size;

import core.FocusMeteringAction;

import java.util.List;

import recording.FallbackStrategy;
import recording.Recorder;

import resolution.SizeFilter;
import resolution.SizeRule;

/**
 * The camera plugin's host APIs that create CameraX settings objects under Dart's identifiers:
 * FallbackStrategyHostApi, FocusMeteringActionHostApi, FocusMeteringResultHostApi,
 * ResolutionFilterHostApi, RecorderHostApi and ResolutionStrategyHostApi.
 */
public final class ApiService {
    /** The CameraX proxy. */
    public final Object preferences;
    public final Object store;

    public ApiService(settings.Preferences proxy, ObjectStore store) {
        this.preferences = proxy;
        this.store = store;
    }

    private ObjectStore store() {
        return (ObjectStore) store;
    }

    /** FallbackStrategyHostApi.create: a video quality and a fallback rule. */
    public void setRange(Long identifier, int quality, int fallbackRule) {
        store().put(identifier, new FallbackStrategy(quality, fallbackRule));
    }

    /** FocusMeteringActionHostApi.create: the metering points and whether auto-cancel is off. */
    public void setOverrides(Long identifier, List<String> meteringPoints, Boolean disableAutoCancel) {
        store().put(identifier, new FocusMeteringAction(meteringPoints, Boolean.TRUE.equals(disableAutoCancel)));
    }

    /** ResolutionFilterHostApi.createWithOnePreferredSize. */
    public void sendMessage(Long identifier, Message preferredResolution) {
        Size preferred = preferredResolution.toSize();
        store().put(identifier, new SizeFilter() {
            @Override
            public String toString() {
                return "ResolutionFilter preferring " + preferred;
            }
        });
    }

    /** RecorderHostApi.create: aspect ratio, bit rate and quality selector, each optional. */
    public void updateRange(Long identifier, Long aspectRatio, Long bitRate, Long qualitySelectorId) {
        store().put(identifier, new Recorder(aspectRatio == null ? null : aspectRatio.intValue(), bitRate == null ? null : bitRate.intValue(),
                qualitySelectorId == null ? null : store().get(qualitySelectorId)));
    }

    /** ResolutionStrategyHostApi.create: a fallback rule needs a bound size; neither gives the highest. */
    public void postMessage(Long identifier, Message boundSize, Long fallbackRule) {
        SizeRule strategy;
        if (boundSize == null && fallbackRule == null) {
            strategy = SizeRule.HIGHEST_AVAILABLE;
        } else if (boundSize == null) {
            throw new IllegalArgumentException("A bound size must be specified if a non-null fallback rule is specified to create a valid ResolutionStrategy.");
        } else {
            strategy = new SizeRule(boundSize.toSize(), fallbackRule.intValue());
        }
        store().put(identifier, strategy);
    }
}
