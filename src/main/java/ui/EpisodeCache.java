package ui;

/**
 * The M3U series detail screen's episode cache. Only its hidden set-up would fill it; no
 * visible code reads it.
 */
public final class EpisodeCache {
}
