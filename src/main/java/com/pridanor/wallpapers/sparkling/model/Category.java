/*
 * Holds one category: its name, thumbnail url, the url of its wallpaper feed, an isLast flag and
 * the row id. It is stored by CategoryDao and shown by CategoryAdapter.
 */
package com.pridanor.wallpapers.sparkling.model;

/**
 * Entity mapped to table "category": a name, its thumbnail and the url of its wallpaper feed.
 */
public class Category {
    /**
     * Null until inserted. LocalStore.saveCategories also resets it to null before every insert.
     */
    public Long id;
    public String name;
    public String thumb;
    public String url;
    /**
     * A plain boolean, so it is false unless set. It is stored as an INTEGER.
     */
    public boolean isLast;

    public Category() {
    }

    public Category(Long id, String name, String thumb, String url, boolean isLast) {
        this.id = id;
        this.name = name;
        this.thumb = thumb;
        this.url = url;
        this.isLast = isLast;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public boolean getIsLast() {
        return isLast;
    }
}
