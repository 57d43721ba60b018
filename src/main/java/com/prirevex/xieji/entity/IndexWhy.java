package com.prirevex.xieji.entity;

/** Home "why us" entry (HTML content). */
public class IndexWhy {
    private String title;
    /**
     * Holds markup, not plain text.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
