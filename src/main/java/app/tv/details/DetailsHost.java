package app.tv.details;

/** The activity that hosts a details fragment. */
public interface DetailsHost {
}
