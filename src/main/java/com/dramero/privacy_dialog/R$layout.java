/*
 * Holds one int constant per layout, 21 in all, under the same names that DataBinderMapperImpl
 * keys its tables on; the private constructor stops instantiation.
 */
package com.dramero.privacy_dialog;

public final class R$layout {
  /**
   * Values rise in name string order, so dialog_privacy_10 directly follows dialog_privacy_1 and
   * dialog_privacy_2 comes right after dialog_privacy_15.
   */
  public static final int dialog_privacy_1 = 2131427434;

  public static final int dialog_privacy_10 = 2131427435;

  public static final int dialog_privacy_11 = 2131427436;

  public static final int dialog_privacy_12 = 2131427437;

  public static final int dialog_privacy_13 = 2131427438;

  public static final int dialog_privacy_14 = 2131427439;

  public static final int dialog_privacy_15 = 2131427440;

  public static final int dialog_privacy_2 = 2131427441;

  public static final int dialog_privacy_3 = 2131427442;

  public static final int dialog_privacy_4 = 2131427443;

  public static final int dialog_privacy_5 = 2131427444;

  public static final int dialog_privacy_6 = 2131427445;

  public static final int dialog_privacy_7 = 2131427446;

  public static final int dialog_privacy_8 = 2131427447;

  public static final int dialog_privacy_9 = 2131427448;

  public static final int h10_privacy_ok = 2131427604;

  public static final int h10_privacy_ok_strict = 2131427605;

  public static final int h_privacy_ok = 2131427606;

  public static final int h_privacy_ok_strict = 2131427607;

  public static final int privacy_ok = 2131427871;

  public static final int privacy_ok_strict = 2131427872;

  private R$layout() {}
}
