/*
 * Holds one custom permission name as a constant nested under permission.
 */
package com.prirevex.xieji;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.prirevex.xieji.permission.JPUSH_MESSAGE";
  }
}
