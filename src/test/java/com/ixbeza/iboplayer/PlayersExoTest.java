/*
 * Drives ExoMoviesMobilePlayerActivity and ExoTvSeriesPlayerActivity2 through building and
 * releasing the player, the play/pause toggle, playing the next episode, choosing tracks, and
 * PlayerStartRunnable. The activities' views are not set in these tests, so several calls end in a
 * NullPointerException. The tests expect that exception and then check the state changed before it
 * was thrown. Track tests must call initPlayer first, because the track selector the listeners
 * write to is created there.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

import app.iptv.model.SeriesEpisode;
import app.listeners.ChannelInfo;
import app.listeners.PlayerStartRunnable;

/**
 * The Exo episode player. Its views are set by the hidden onCreate and stay unset here, so each job
 * runs until the first of them; the lists and URL parts the hidden code fills are given as input.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayersExoTest {

    @Test
    public void playerIsBuiltToggledAndReleasedOnDestroy() {
        // The controller is kept so the test can later run the activity through pause, stop and
        // destroy.
        ActivityController<ExoMoviesMobilePlayerActivity> controller =
                Robolectric.buildActivity(ExoMoviesMobilePlayerActivity.class).setup();
        ExoMoviesMobilePlayerActivity activity = controller.get();

        // Without a player the toggle does nothing.
        activity.togglePlayPause();

        // The player and its track selector are built; the unset subtitle view then stops initPlayer.
        assertThrows(NullPointerException.class, activity::initPlayer);
        // The selector and player are assigned before the throw, and the new player is not yet set
        // to play.
        assertNotNull(activity.trackSelector);
        assertFalse(activity.player.getPlayWhenReady());
        // The toggle starts playback, then stops at the unset play button.
        assertThrows(NullPointerException.class, activity::togglePlayPause);
        // The toggle flips playWhenReady before it reaches the play button, so playback is
        // requested even though the call throws.
        assertTrue(activity.player.getPlayWhenReady());

        // Destroying the activity sets isDestroyed and releases the player, leaving the field
        // null.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed);
        assertNull(activity.player);
    }

    @Test
    public void nextEpisodeIsPlayedFromItsEpisodeIdUntilTheSeasonEnds() {
        ExoMoviesMobilePlayerActivity activity =
                Robolectric.buildActivity(ExoMoviesMobilePlayerActivity.class).setup().get();
        activity.baseUrl = "http://127.0.0.1:8080/series/user/pass/";
        activity.streamFormat = ".mkv";
        activity.currentSeasonId = 2;
        activity.seasonEpisodes.add(episode("101", "1"));
        activity.seasonEpisodes.add(episode("102", "2"));
        // Clearing the log first makes entry 0 of tag d3993 the line written by this call.
        ShadowLog.clear();

        // From index 0 the call moves to index 1 and plays episode id 102.
        ExoMoviesMobilePlayerActivity.playNextEpisode(activity);
        assertEquals(1, activity.currentEpisodeIndex);
        // The URL handed to preparePlayback is logged before it.
        assertEquals("d5321http://127.0.0.1:8080/series/user/pass/102.mkv", ShadowLog.getLogsForTag("d3993").get(0).msg);

        // At the last episode nothing more is played.
        ShadowLog.clear();
        // Index 1 is the last of two episodes, so the index stays at 1 and nothing is logged.
        ExoMoviesMobilePlayerActivity.playNextEpisode(activity);
        assertEquals(1, activity.currentEpisodeIndex);
        assertTrue(ShadowLog.getLogsForTag("d3993").isEmpty());
    }

    @Test
    public void trackRowsSelectAnAudioAndASubtitleTrack() {
        ExoMoviesMobilePlayerActivity activity =
                Robolectric.buildActivity(ExoMoviesMobilePlayerActivity.class).setup().get();
        // Called for its side effect of creating trackSelector; the throw comes afterwards.
        assertThrows(NullPointerException.class, activity::initPlayer);
        // Each array holds two groups, so group index 1 is the second language.
        TrackGroupArray audio = new TrackGroupArray(group("audio/mp4a-latm", "en"), group("audio/mp4a-latm", "de"));
        TrackGroupArray text = new TrackGroupArray(group("application/x-subrip", "en"), group("application/x-subrip", "fr"));
        activity.audioTracks = new ArrayList<>();
        // The first argument is the group index, and the third is the renderer index that the
        // override is set on; the checks below read renderer 1 for audio and 2 for text.
        activity.audioTracks.add(new ChannelInfo(0, audio, 1, "en"));
        activity.audioTracks.add(new ChannelInfo(1, audio, 1, "de"));
        activity.seriesList = new ArrayList<>();
        activity.seriesList.add(new ChannelInfo(0, text, 2, "en"));
        activity.seriesList.add(new ChannelInfo(1, text, 2, "fr"));

        // Row 1 picks the "de" audio entry, so renderer 1 gets an override on group 1.
        new TrackItemClickListener(activity).onItemClick(null, null, 1, 1);
        // The subtitle choice is applied; showing the unset subtitle view then fails and is logged.
        new SeriesItemClickListener(activity).onItemClick(null, null, 1, 1);

        DefaultTrackSelector.Parameters parameters = activity.trackSelector.getParameters();
        assertEquals(1, parameters.getSelectionOverride(1, audio).groupIndex);
        assertEquals(1, parameters.getSelectionOverride(2, text).groupIndex);
        // Only the chosen row records its index; the other row keeps -1.
        assertEquals(-1, activity.audioTracks.get(0).selectedIndex);
        assertEquals(1, activity.audioTracks.get(1).selectedIndex);
        assertEquals(1, activity.seriesList.get(1).selectedIndex);
    }

    @Test
    public void startRunnableReplacesThePlayerOnlyWhenNotReady() {
        ExoTvSeriesPlayerActivity2 activity =
                Robolectric.buildActivity(ExoTvSeriesPlayerActivity2.class).setup().get();
        // initPlayer is run so that there is a player to compare against.
        assertThrows(NullPointerException.class, activity::initPlayer);
        Object player = activity.player;

        // When the activity is ready, the runnable leaves the existing player in place.
        activity.isReady = true;
        new PlayerStartRunnable(activity).run();
        assertSame(player, activity.player);

        // When it is not ready, the runnable releases the player and leaves the field null.
        activity.isReady = false;
        new PlayerStartRunnable(activity).run();
        assertNull(activity.player);
    }

    /**
     * Builds an episode with a fixed "mkv" extension; the player test gets its URL suffix from
     * streamFormat instead.
     */
    private static SeriesEpisode episode(String id, String number) {
        SeriesEpisode episode = new SeriesEpisode();
        episode.episodeId = id;
        episode.episodeNum = number;
        episode.containerExtension = "mkv";
        return episode;
    }

    /**
     * Wraps a single format with the given MIME type and language in a TrackGroup.
     */
    private static TrackGroup group(String mimeType, String language) {
        return new TrackGroup(new Format.Builder().setSampleMimeType(mimeType).setLanguage(language).build());
    }
}
