/*
 * Describes one wallpaper: full image url, imageM, thumbnail url, an isLast flag and the row id.
 * The adapters read it through getters, and other code can change it through setters.
 */
package com.pridanor.wallpapers.sparkling.model;

/**
 * Entity mapped to table "wallpaper"; also read from the server's JSON under the same field names.
 */
public class Wallpaper {
    /**
     * Boxed, so a wallpaper read from JSON without an id keeps null. WallpaperAdapter passes that
     * null on as an extra.
     */
    public Long id;
    public String image;
    public String imageM;
    public String thumb;
    /**
     * A missing JSON value leaves it false.
     */
    public boolean isLast;

    public Wallpaper() {
    }

    public Wallpaper(Long id, String image, String imageM, String thumb, boolean isLast) {
        this.id = id;
        this.image = image;
        this.imageM = imageM;
        this.thumb = thumb;
        this.isLast = isLast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageM() {
        return imageM;
    }

    public void setImageM(String imageM) {
        this.imageM = imageM;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
