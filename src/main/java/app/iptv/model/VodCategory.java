package app.iptv.model;

/** A VOD category; it is a CategoryResult. */
public class VodCategory extends CategoryResult {
}
