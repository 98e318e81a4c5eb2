/*
 * Fixed int ids for bindable variables that layouts and setVariable calls use; _all, id 0, signals
 * that every property changed.
 */
package com.garlebex.teacher;

public class BR {
  public static final int _all = 0;

  public static final int levelAdapter = 1;

  public static final int imgOptAdapter = 2;

  public static final int adapter = 3;

  public static final int bookAdapter = 4;

  public static final int levelAdapter2 = 5;

  public static final int textOptAdapter = 6;

  public static final int zlxAdapter = 7;

  public static final int viewModel = 8;

  public static final int levelAdapter3 = 9;

  public static final int voiceOptAdapter = 10;
}
