/*
 * Tracks the playing, reading and loading period ids and a history list of period ids. It keeps a
 * map from each tracked id to the timeline it was last seen in. Callers set the public id fields
 * and historyPeriods, then call updatePeriods with the current timeline to rebuild the map. Ids
 * whose period left the timeline keep their last known timeline, and ids with neither are dropped.
 * findMatchingPeriod and isMatchingPeriod pick, from a list, the id that matches the player's
 * current period and ad position.
 */
package app.internal;

import builders.MapBuilder;

import collect.ArrayEventHolder;
import collect.ArrayFixedMap;
import collect.EventHolder;
import collect.FixedMap;

import common.Errors;

import media.PlaybackTimeline;
import media.PlayerState;
import media.Registry;
import media.TimelinePeriod;

import source.PeriodId;

import util.ByteUtil;

public final class PlaybackPeriodTracker {
    public final TimelinePeriod analyticsCollector;
    public PeriodId loadingPeriodId;
    public EventHolder historyPeriods = ArrayEventHolder.EMPTY;
    public ArrayFixedMap periodTimelines = ArrayFixedMap.EMPTY;
    public PeriodId playingPeriodId;
    public PeriodId readingPeriodId;

    public PlaybackPeriodTracker(TimelinePeriod period) {
        this.analyticsCollector = period;
    }

    /**
     * The period uid is null when the timeline is empty, so no id can match then. The first match
     * in list order wins. The fallback is tried only when the list is empty, not when the list has
     * entries that all fail.
     */
    public static PeriodId findMatchingPeriod(PlayerState player, EventHolder list, PeriodId fallback, TimelinePeriod period) {
        Registry registry = (Registry) player;
        PlaybackTimeline timeline = registry.getTimeline();
        int periodIndex = registry.getPeriodIndex();
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        // Outside ads, the ad group to come is looked up from the player's position in
        // microseconds minus the period's position offset. During an ad, or on an empty timeline,
        // it is -1.
        int adGroupIndex = (registry.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.getPeriod(periodIndex, period).getAdGroupIndexAfter(ByteUtil.toMicros(registry.getPosition()) - period.getPositionOffset());
        for (int index = 0; index < list.size(); index++) {
            PeriodId candidate = (PeriodId) list.get(index);
            if (isMatchingPeriod(candidate, periodUid, registry.isPlayingAd(), registry.getAdGroupIndex(), registry.getAdIndexInGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        if (list.isEmpty() && fallback != null && isMatchingPeriod(fallback, periodUid, registry.isPlayingAd(), registry.getAdGroupIndex(), registry.getAdIndexInGroup(), adGroupIndex)) {
            return fallback;
        }
        return null;
    }

    /**
     * The uids must be equal. During an ad, the id's group and index must equal the player's.
     * Otherwise the id must be content, with group -1, and its next ad group must equal
     * nextAdGroupIndex. For example, a content id whose next ad group is 2 matches only when the
     * computed index is 2.
     */
    public static boolean isMatchingPeriod(PeriodId periodId, Object periodUid, boolean playingAd, int adGroupIndex, int adIndexInGroup, int nextAdGroupIndex) {
        if (!periodId.periodUid.equals(periodUid)) {
            return false;
        }
        int groupIndex = periodId.adGroupIndex;
        return playingAd ? groupIndex == adGroupIndex && periodId.adIndexInGroup == adIndexInGroup : groupIndex == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex;
    }

    /**
     * A null id is skipped. An id whose uid is still in the given timeline maps to that timeline.
     * Otherwise the map built by the last update supplies its earlier timeline, and failing both,
     * the id is left out.
     */
    public final void notifyPeriod(MapBuilder builder, PeriodId periodId, PlaybackTimeline timeline) {
        if (periodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(periodId.periodUid) != -1) {
            builder.put(periodId, timeline);
            return;
        }
        PlaybackTimeline knownTimeline = (PlaybackTimeline) this.periodTimelines.get(periodId);
        if (knownTimeline != null) {
            builder.put(periodId, knownTimeline);
        }
    }

    public final void updatePeriods(PlaybackTimeline currentTimeline) {
        MapBuilder builder = FixedMap.builder();
        // With no history, playing, reading and loading ids are each added once, with Errors.equal
        // skipping repeats. With history, every history id is added, plus the loading id when the
        // history lacks it.
        if (this.historyPeriods.isEmpty()) {
            notifyPeriod(builder, this.playingPeriodId, currentTimeline);
            if (!Errors.equal(this.readingPeriodId, this.playingPeriodId)) {
                notifyPeriod(builder, this.readingPeriodId, currentTimeline);
            }
            if (!Errors.equal(this.loadingPeriodId, this.playingPeriodId) && !Errors.equal(this.loadingPeriodId, this.readingPeriodId)) {
                notifyPeriod(builder, this.loadingPeriodId, currentTimeline);
            }
        } else {
            for (int index = 0; index < this.historyPeriods.size(); index++) {
                notifyPeriod(builder, (PeriodId) this.historyPeriods.get(index), currentTimeline);
            }
            if (!this.historyPeriods.contains(this.loadingPeriodId)) {
                notifyPeriod(builder, this.loadingPeriodId, currentTimeline);
            }
        }
        // The map is replaced as a whole, so any id not added in this pass is forgotten.
        this.periodTimelines = builder.build();
    }
}
