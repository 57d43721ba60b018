/*
 * Holds one content string with no setter, so it stays null until it is filled from outside.
 */
package com.prirevex.xieji.entity;

/** FAQ text (HTML). */
public class Question {
    private String content;

    public String getContent() {
        return content;
    }
}
