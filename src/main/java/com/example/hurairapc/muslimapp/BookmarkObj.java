package com.example.hurairapc.muslimapp;

/**
 * One stored bookmark: the sura's position, its name and the bookmark flag, all as strings.
 */
public class BookmarkObj {

    private String id;
    private String name;
    private String isBookmark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsBookmark() {
        return isBookmark;
    }

    public void setIsBookmark(String isBookmark) {
        this.isBookmark = isBookmark;
    }
}
