package ui;

/** The list a settings dialog's grid shows; only hidden code reads or fills it. */
public class SeriesCategory {
}
