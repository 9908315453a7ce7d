package app.tv.details;

/** One entry of the trailer row; a click reports its position, not the item. */
public class TrailerItem {
}
