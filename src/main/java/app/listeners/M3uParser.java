/*
 * Reads an M3U playlist line by line and builds Channel entries. An #EXTINF line opens a pending
 * entry and fills its name, logo and group; the next line that is neither blank nor a comment
 * supplies the URL and files the entry. Filing sorts entries by URL substrings into movie, series
 * or live-channel groups, each kept in shared static collections in AppData, in a byName map on
 * the group type and in a name-keyed map on Channel. The pending entry lives in currentEntry
 * across parseLine calls, so lines must be fed in file order.
 */
package app.listeners;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Vector;

import app.iptv.model.CategoryResult;
import app.iptv.model.Channel;
import app.iptv.model.ChannelGroup;
import app.iptv.model.ItemGroup;
import app.iptv.model.MovieListResult;

import noxid.fox.sckit.VMPPBridge;

/**
 * M3U Parser — parses M3U playlist files into Channel/Group models.
 */
public final class M3uParser {

    /**
     * The entry being built. An #EXTINF line sets it; it is cleared after its URL line, after a
     * blank line or other comment line, and after a line that throws. For example, an #EXTINF line
     * followed by a blank line and then a URL loses its attributes: the URL lands in a fresh entry
     * with no group, which is never filed.
     */
    public Channel currentEntry;
    public static InputStream stream;

    /**
     * Forwards the group title and map to VMPPBridge.invoke; parse does not call it, so callers
     * decide when it runs.
     */
    @SuppressWarnings("unchecked")
    public final void notifyParsed(String groupTitle, Map groups) {
        VMPPBridge.invoke(686, new Object[]{this, groupTitle, groups});
    }

    @SuppressWarnings("unchecked")
    public final void parse(InputStream inputStream) throws IOException {
        // Both strings come from VMPPBridge.decryptString; log_tag is logged once in the finally
        // block, and TAG labels every log message here.
        String log_tag = VMPPBridge.decryptString(3960);
        String TAG = VMPPBridge.decryptString(3986);
        BufferedReader bufferedReader = null;
        try {
            // No charset is given, so the bytes are decoded with the platform default charset.
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // readLine strips the line ending and returns null at end of stream; each line is also
            // trimmed before parseLine trims it again.
            while ((line = bufferedReader.readLine()) != null) {
                try {
                    parseLine(line.trim());
                } catch (Exception e) {
                    // a bad line drops the pending entry and parsing goes on
                    e.printStackTrace();
                    currentEntry = null;
                }
            }
        } catch (IOException e) {
            Log.d(TAG, VMPPBridge.decryptString(4002));
            e.printStackTrace();
            // A read error is logged and rethrown after the finally block closes the reader;
            // entries filed from earlier lines stay in the shared groups.
            throw e;
        } finally {
            Log.d(TAG, log_tag);
            // The reader is null only if building it failed. Closing it also closes the caller's
            // input stream.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    Log.d(TAG, "parse: in final...");
                    closeError.printStackTrace();
                }
            }
        }
    }

    /**
     * Parse a single M3U line.
     * An #EXTINF line starts a new entry with its name, logo and group;
     * a following URL line files that entry into its movie, series or channel group.
     */
    @SuppressWarnings("unchecked")
    public final void parseLine(String line) {
        String trimmed = line.trim();
        // The prefix test is case sensitive, so a line starting with #extinf: falls to the last
        // branch and clears the pending entry.
        if (trimmed.startsWith("#EXTINF:")) {
            currentEntry = new Channel();
            try {
                char ch;
                StringBuilder sb = new StringBuilder(20);
                String rest = trimmed.substring("#EXTINF:".length());
                // Collects the leading duration, such as -1 or 0, by taking digits, minus and plus
                // signs in any order until some other character appears.
                while (rest.length() > 0) {
                    ch = rest.charAt(0);
                    if ((Character.isDigit(ch) || ch == '-' || ch == '+')) {
                        sb.append(ch);
                        rest = rest.substring(1);
                    } else {
                        break;
                    }
                }
                // Attributes are read only when a number came first and some text follows it. A
                // line such as #EXTINF:,Name has no number, so its entry gets no name and no group
                // and is later not filed.
                if (sb.length() != 0 && !rest.isEmpty()) {
                    // the leading number is parsed but not kept
                    Integer.valueOf(sb.toString()).intValue();
                    // If the collected text is not a valid int, such as a lone minus sign or 1+2,
                    // valueOf has already thrown, and the catch below leaves the entry without
                    // attributes.
                    int nC = 0;
                    // Each pass tries every known attribute once in a fixed order, so attributes
                    // written in a different order need extra passes. The loop ends when the rest
                    // is empty or starts with a comma, and the nC check ends it after twelve
                    // passes, which stops an attribute that no branch recognises from looping
                    // forever.
                    while (!rest.isEmpty() && !rest.startsWith(",")) {
                        rest = rest.trim();
                        // If the closing quote is missing, indexOf returns -1 and substring
                        // throws. The catch below then abandons the remaining attributes and skips
                        // the default-group step, so the entry is not filed.
                        if (rest.startsWith("tvg-name=\"") && rest.length() > 10) {
                            String tail = rest.substring("tvg-name=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            // A non-empty title after the comma replaces this value further down.
                            currentEntry.name = tail.substring(0, quoteIndex);
                            rest = tail.substring(quoteIndex + 1);
                        }
                        if (rest.startsWith("tvg-logo=\"") && rest.length() > 10) {
                            String tail = rest.substring("tvg-logo=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            String logo = tail.substring(0, quoteIndex);
                            currentEntry.logo = logo;
                            rest = tail.substring(quoteIndex + 1);
                        }
                        // These attributes are only consumed so scanning can move past them;
                        // nothing from their values is kept in the entry.
                        if (rest.startsWith("tvg-link=\"") && rest.length() > 10) {
                            String tail = rest.substring("tvg-link=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            rest = tail.substring(quoteIndex + 1);
                        }
                        if (rest.startsWith("tvg-epgurl=\"") && rest.length() > 12) {
                            String tail = rest.substring("tvg-epgurl=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            tail.substring(0, quoteIndex);
                            rest = tail.substring(quoteIndex + 1);
                        }
                        if (rest.startsWith("radio=\"") && rest.length() > 7) {
                            String tail = rest.substring("radio=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            Boolean.parseBoolean(tail.substring(0, quoteIndex));
                            rest = tail.substring(quoteIndex + 1);
                        }
                        // After the decrypted prefix matches, exactly 13 characters are skipped
                        // and the text up to the next quote becomes the group name.
                        if (rest.startsWith(VMPPBridge.decryptString(4007)) && rest.length() > 13) {
                            String tail = rest.substring(13);
                            int quoteIndex = tail.indexOf("\"");
                            currentEntry.groupName = tail.substring(0, quoteIndex);
                            rest = tail.substring(quoteIndex + 1);
                        }
                        if (rest.startsWith("tvg-id=\"") && rest.length() > 8) {
                            String tail = rest.substring("tvg-id=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            tail.substring(0, quoteIndex);
                            rest = tail.substring(quoteIndex + 1);
                        }
                        if (rest.startsWith("tags=\"") && rest.length() > 6) {
                            String tail = rest.substring("tags=\"".length());
                            int quoteIndex = tail.indexOf("\"");
                            tail.substring(0, quoteIndex).split(",");
                            rest = tail.substring(quoteIndex + 1);
                        }
                        // As with tvg-link, this attribute is skipped over and nothing from it is
                        // stored.
                        if (rest.startsWith(VMPPBridge.decryptString(4011)) && rest.length() > 13) {
                            String tail = rest.substring(13);
                            int quoteIndex = tail.indexOf("\"");
                            rest = tail.substring(quoteIndex + 1);
                        }
                        if (nC > 10) {
                            break;
                        }
                        nC++;
                    }
                    String groupName = currentEntry.groupName;
                    // A missing or blank group becomes the fixed name test_001, so such entries
                    // are still filed when their URL line arrives.
                    if (groupName == null || groupName.trim().isEmpty()) {
                        currentEntry.groupName = "test_001";
                    }
                    String afterAttributes = rest.trim();
                    // Text after the comma is the display title and overrides tvg-name. For
                    // #EXTINF:-1 tvg-name="A",B, the loop sets the name to A and stops at ",B",
                    // the group falls back to test_001, and the name ends up as B. A lone comma
                    // keeps the earlier name.
                    if (afterAttributes.length() > 1 && afterAttributes.startsWith(",")) {
                        String title = afterAttributes.substring(1).trim();
                        if (!title.isEmpty()) {
                            currentEntry.name = title;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
            // A URL with no pending entry gets a fresh Channel, but its group is null, so it is
            // not filed anywhere.
            if (currentEntry == null) {
                currentEntry = new Channel();
            }
            currentEntry.url = trimmed;
            // Only entries that have a group are filed; in either case the pending entry is
            // dropped right after.
            if (currentEntry.groupName != null) {
                // The movie markers are tested first, so a URL containing both movie/ and series/
                // goes to the movie groups; a URL containing series/ and none of the movie markers
                // goes to series, and everything else counts as a live channel.
                if (trimmed.contains("movie/") ||
                        currentEntry.url.contains("=movie") ||
                        currentEntry.url.contains("==movie") ||
                        currentEntry.url.contains("vod/") ||
                        currentEntry.url.contains("video/")) {
                    String group = currentEntry.groupName;
                    Vector<CategoryResult> categories = AppData.categories;
                    // A group object is created only once per name, since the AppData name list is
                    // checked first. The new group is registered in MovieListResult.byName and
                    // appended to AppData.movieGroups.
                    if (group != null && group.length() != 0 && !AppData.movieNames.contains(group)) {
                        AppData.movieNames.add(group);
                        Vector<MovieListResult> movieGroups = AppData.movieGroups;
                        MovieListResult movieGroup = new MovieListResult();
                        try {
                            movieGroup.name = group;
                            MovieListResult.byName.put(group, movieGroup);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        movieGroups.add(movieGroup);
                    }
                    String groupName = currentEntry.groupName;
                    // The group is looked up by name instead of reusing the object made above, so
                    // entries for an already existing group are added as well. If the byName
                    // registration failed, the lookup returns null and the entry is skipped.
                    MovieListResult existingGroup = (MovieListResult) MovieListResult.byName.get(groupName);
                    if (existingGroup != null) {
                        Channel entry = currentEntry;
                        existingGroup.channels.add(entry);
                        Channel.movieMap.put(currentEntry.name, currentEntry);
                    }
                } else if (currentEntry.url.contains("series/")) {
                    String group = currentEntry.groupName;
                    Vector<CategoryResult> categories = AppData.categories;
                    // Same once-per-name pattern as the movie branch, using AppData.seriesNames,
                    // AppData.seriesGroups and ItemGroup.byName.
                    if (group != null && group.length() != 0 && !AppData.seriesNames.contains(group)) {
                        AppData.seriesNames.add(group);
                        Vector<ItemGroup> seriesGroups = AppData.seriesGroups;
                        ItemGroup seriesGroup = new ItemGroup();
                        try {
                            seriesGroup.name = group;
                            ItemGroup.byName.put(group, seriesGroup);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        seriesGroups.add(seriesGroup);
                    }
                    String groupName = currentEntry.groupName;
                    ItemGroup existingGroup = (ItemGroup) ItemGroup.byName.get(groupName);
                    if (existingGroup != null) {
                        Channel entry = currentEntry;
                        existingGroup.channels.add(entry);
                        Channel.seriesMap.put(currentEntry.name, currentEntry);
                    }
                } else {
                    String group = currentEntry.groupName;
                    Vector<CategoryResult> categories = AppData.categories;
                    // Same once-per-name pattern again for live channels, using
                    // AppData.channelGroupNames, AppData.channelGroups and ChannelGroup.byName.
                    if (group != null && group.length() != 0 && !AppData.channelGroupNames.contains(group)) {
                        AppData.channelGroupNames.add(group);
                        Vector<ChannelGroup> channelGroups = AppData.channelGroups;
                        ChannelGroup channelGroup = new ChannelGroup();
                        try {
                            channelGroup.name = group;
                            ChannelGroup.byName.put(group, channelGroup);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        channelGroups.add(channelGroup);
                    }
                    String groupName = currentEntry.groupName;
                    ChannelGroup existingGroup = (ChannelGroup) ChannelGroup.byName.get(groupName);
                    if (existingGroup != null) {
                        Channel entry = currentEntry;
                        existingGroup.channels.add(entry);
                        Channel.channelMap.put(currentEntry.name, currentEntry);
                    }
                }
            }
            // Cleared after every URL line, whether it was filed or not, so each #EXTINF line
            // pairs only with the URL line that follows it.
            currentEntry = null;
        } else {
            // Blank lines and comment lines other than #EXTINF reach this branch.
            currentEntry = null;
        }
    }
}
