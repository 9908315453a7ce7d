package app.util.collect;

import java.util.AbstractSet;

/** Bases of the collection views that multimaps hand out. */
public final class MapViews {

    private MapViews() {
    }

    /** A set view whose changes reach the collection behind it. */
    public abstract static class AbstractViewSet<E> extends AbstractSet<E> {
    }
}
