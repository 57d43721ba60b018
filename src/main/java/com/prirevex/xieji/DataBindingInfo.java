/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirevex.xieji;

public class DataBindingInfo{
}
