package app.listeners;

import java.util.HashMap;
import java.util.Vector;

import org.json.JSONObject;

/**
 * A VOD category of the portal, with the items loaded so far, the portal's item total and page
 * size, and whether it is the chosen one.
 */
public class CategoryInfo {
    public static HashMap<String, CategoryInfo> byName = new HashMap<>();
    public String categoryId;
    public String categoryName;
    public Vector<VodItem> items = new Vector<>();
    public int totalItems;
    public int maxPageItems;
    public boolean selected;

    /** Reads id and title, and files the category under its title. */
    public static CategoryInfo fromJson(JSONObject jsonObject) {
        CategoryInfo category = new CategoryInfo();
        category.categoryId = jsonObject.optString("id");
        category.categoryName = jsonObject.optString("title");
        byName.put(category.categoryName, category);
        return category;
    }
}
