package db;

/**
 * The category and channel the old live screen played last. Its hidden setup code creates and
 * fills it; restoreLastChannel reads it back through the getters.
 */
public final class LastChannelStore {
    public String categoryId;
    public String categoryName;
    public String channelName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannelName() {
        return channelName;
    }
}
