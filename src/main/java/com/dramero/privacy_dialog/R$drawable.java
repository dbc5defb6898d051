/*
 * Holds two int drawable constants; its private constructor prevents instances.
 */
package com.dramero.privacy_dialog;

public final class R$drawable {
  public static final int drawable_7f070181 = 2131165569;

  public static final int drawable_7f070188 = 2131165576;

  private R$drawable() {}
}
