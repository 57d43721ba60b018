/*
 * Holds one content string with no setter, so it stays null unless it is filled from outside this
 * class.
 */
package com.prirevex.xieji.entity;

/** Policy text (HTML). */
public class Clause {
    private String content;

    public String getContent() {
        return content;
    }
}
