/*
 * Holds a single int style constant in a class that cannot be instantiated.
 */
package com.dramero.privacy_dialog;

public final class R$style {
  public static final int style_7f11013d = 2131820861;

  private R$style() {}
}
