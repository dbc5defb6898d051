/*
 * Holds one int string constant; the private constructor prevents any instance.
 */
package com.dramero.privacy_dialog;

public final class R$string {
  public static final int string_7f10001f = 2131755039;

  private R$string() {}
}
