package model;

/** A value of the season screen's item cache, which it hands to the episode adapter and clears on rebuild. */
public class SeasonEntry {
}
