package com.prirevex.xieji;

/**
 * A utility class that is used to address generated fields, methods or class names.
 */
public class BR {
    /**
     * Index 0 here stands for all bindable properties at once.
     */
    public static final int _all = 0;
}
