package app.iptv.model;

import java.io.Serializable;
import java.util.Vector;

import org.json.JSONObject;

/**
 * A playlist category. key and id hold its id, value, name and title its name, extra its parent
 * id and index its place in the list. streams and names fill as StreamRecord.fromJson files the
 * category's streams.
 */
public class CategoryResult implements Serializable {
    public static Vector<CategoryResult> categories = new Vector<>();
    public String key;
    public String value;
    public String extra;
    public String id;
    public String name;
    public String title;
    public int index;
    public Vector<StreamRecord> streams = new Vector<>();
    public Vector<String> names = new Vector<>();

    public CategoryResult() {
    }

    public CategoryResult(String key, String value, String extra, int index) {
        this.key = this.id = key;
        this.value = this.name = this.title = value;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Reads category_id, category_name and parent_id, each "" when missing, and files the category
     * under its id in VodCategory.categoriesById.
     */
    public static CategoryResult fromJson(JSONObject jsonObject, int index) {
        VodCategory category = new VodCategory(jsonObject.optString("category_id"),
                jsonObject.optString("category_name"), jsonObject.optString("parent_id"), index);
        VodCategory.categoriesById.put(category.key, category);
        return category;
    }
}
