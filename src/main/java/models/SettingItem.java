package models;

/** A row of the settings grid; only hidden code reads or fills it. */
public class SettingItem {
}
