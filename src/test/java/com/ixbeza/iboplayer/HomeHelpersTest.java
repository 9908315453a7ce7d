/*
 * Runs helper methods of several activities under Robolectric. They cover the fail-over that picks
 * a stored domain into AppConfig.serverToken, the clearing of static in-memory caches, the check
 * for a TV with remote keys, the immersive flags and the recursive delete. Several helpers write
 * static state, so each test sets AppConfig.serverToken or fills the static caches itself before
 * calling them.
 */
package com.ixbeza.iboplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import app.iptv.model.Channel;
import app.iptv.model.ChannelCategory;
import app.iptv.model.ItemGroup;
import app.iptv.model.LiveStream;
import app.iptv.model.MovieCategory;
import app.listeners.AppConfig;
import app.listeners.AppData;

/** Domain fail-over picks, cache clearing, TV detection, immersive mode and data deletion. */
@RunWith(RobolectricTestRunner.class)
public class HomeHelpersTest {
    /**
     * Gives each test a fresh directory that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void failOverPicksOneOfTheStoredDomainsAndKeepsTheDomainWithNone() {
        Vector<String> two = new Vector<>(Arrays.asList("http://a:80", "http://b:80"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        InstructionsActivity instructions = Robolectric.buildActivity(InstructionsActivity.class).setup().get();

        // Resetting the token before each pick makes the contains check prove that the helper
        // assigned it.
        AppConfig.serverToken = "";
        home.pickRandomDomain(two);
        assertTrue(two.contains(AppConfig.serverToken));
        AppConfig.serverToken = "";
        settings.pickRandomDomain(two);
        assertTrue(two.contains(AppConfig.serverToken));
        AppConfig.serverToken = "";
        instructions.pickRandomDomain(two);
        assertTrue(two.contains(AppConfig.serverToken));

        // With no domains stored, each helper must keep whatever token is already set.
        AppConfig.serverToken = "http://kept:80";
        home.pickRandomDomain(new Vector<>());
        settings.pickRandomDomain(new Vector<>());
        instructions.pickRandomDomain(new Vector<>());
        assertEquals("http://kept:80", AppConfig.serverToken);
    }

    @Test
    public void bothScreensEmptyTheInMemoryCaches() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One entry per static cache is enough to see whether clearAllCaches empties it.
        ChannelCategory.categories.add(new ChannelCategory());
        LiveStream.streamsByName.put("a", new LiveStream());
        Channel.channels.add(new Channel());
        ItemGroup.byName.put("g", new ItemGroup());
        AppData.liveList.add("x");
        home.clearAllCaches();
        assertTrue(ChannelCategory.categories.isEmpty() && LiveStream.streamsByName.isEmpty()
                && Channel.channels.isEmpty() && ItemGroup.byName.isEmpty() && AppData.liveList.isEmpty());

        // The settings screen clears a different set of caches, so it is filled and checked with
        // its own.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ChannelCategory.categories.add(new ChannelCategory());
        MovieCategory.cache.add(new MovieCategory());
        // A null entry is enough to make the season cache non-empty.
        model.Season.cache.add(null);
        AppData.favouriteIds.add("1");
        settings.clearAllCaches();
        assertTrue(ChannelCategory.categories.isEmpty() && MovieCategory.cache.isEmpty()
                && model.Season.cache.isEmpty() && AppData.favouriteIds.isEmpty());
    }

    @Test
    public void remoteKeysCountOnlyOnATelevisionOfTvOrXhdpiDensity() {
        Context context = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Outside television mode, even density 213 gives false.
        assertFalse(HomeActivity.isRemoteKeyOnTv(uiModeManager, 213));
        shadowOf(uiModeManager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // In television mode, densities 213 and 320 count and 240 does not; a null manager gives
        // false.
        assertTrue(HomeActivity.isRemoteKeyOnTv(uiModeManager, 213));
        assertTrue(HomeActivity.isRemoteKeyOnTv(uiModeManager, 320));
        assertFalse(HomeActivity.isRemoteKeyOnTv(uiModeManager, 240));
        assertFalse(HomeActivity.isRemoteKeyOnTv(null, 213));
    }

    @Test
    public void immersiveModeHidesNavigationAndStatusBars() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.hideSystemUi(home);
        // 6 is SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) plus SYSTEM_UI_FLAG_FULLSCREEN (4).
        assertEquals(6, home.getWindow().getDecorView().getSystemUiVisibility());
        Activity notice = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        SubscriptionActivity.hideSystemUi(notice);
        assertEquals(6, notice.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void deleteRecursivelyRemovesATreeAndRefusesAMissingPath() throws Exception {
        File root = folder.newFolder("cache");
        new File(root, "a/b").mkdirs();
        assertTrue(new File(root, "a/b/c.txt").createNewFile());
        // A nested tree holding a file is removed in one call, which returns true.
        assertTrue(SettingActivity.deleteRecursively(root));
        assertFalse(root.exists());
        // Deleting a path that no longer exists returns false.
        assertFalse(SettingActivity.deleteRecursively(root));
    }
}
