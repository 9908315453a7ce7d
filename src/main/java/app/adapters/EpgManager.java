package app.adapters;

/**
 * The type of ExoMobileChannelsActivity.epgLoader. Nothing visible creates or calls it, so it has
 * no members.
 */
public final class EpgManager {
}
