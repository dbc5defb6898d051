/*
 * Holds 37 int id constants declared static final with literal values, which makes them
 * compile-time constants. javac copies such values into any class that reads them, so a changed
 * value here reaches those classes only when they are recompiled.
 */
package com.dramero.privacy_dialog;

public final class R$id {
  /**
   * Fields run in ascending value order, from 2131230824 here to 2131245056 in the last one, with
   * no value repeated.
   */
  public static final int id_7f080068 = 2131230824;

  public static final int id_7f0801f3 = 2131231219;

  public static final int id_7f0801f4 = 2131231220;

  public static final int id_7f0801f5 = 2131231221;

  public static final int id_7f0801f6 = 2131231222;

  public static final int id_7f080210 = 2131231248;

  public static final int id_7f080212 = 2131231250;

  public static final int id_7f080213 = 2131231251;

  public static final int id_7f080215 = 2131231253;

  public static final int id_7f08021a = 2131231258;

  public static final int id_7f08050c = 2131232012;

  public static final int id_7f08050d = 2131232013;

  public static final int id_7f08050f = 2131232015;

  public static final int id_7f080510 = 2131232016;

  public static final int id_7f08051a = 2131232026;

  public static final int id_7f08063f = 2131232319;

  public static final int id_7f080670 = 2131232368;

  public static final int id_7f0806d5 = 2131232469;

  public static final int id_7f0806d6 = 2131232470;

  public static final int id_7f0807e2 = 2131232738;

  public static final int id_7f0807e3 = 2131232739;

  public static final int id_7f0807e6 = 2131232742;

  public static final int id_7f0807e7 = 2131232743;

  public static final int id_7f0807f2 = 2131232754;

  public static final int id_7f0807f3 = 2131232755;

  public static final int id_7f0807f4 = 2131232756;

  public static final int id_7f0807f5 = 2131232757;

  public static final int id_7f0807f6 = 2131232758;

  public static final int id_7f0807f8 = 2131232760;

  public static final int id_7f0807fd = 2131232765;

  public static final int id_7f0807fe = 2131232766;

  public static final int id_7f080837 = 2131232823;

  public static final int id_7f0837ad = 2131244973;

  public static final int id_7f0837dc = 2131245020;

  public static final int id_7f0837dd = 2131245021;

  public static final int id_7f0837ff = 2131245055;

  public static final int id_7f083800 = 2131245056;

  /**
   * Private and never called, so the class serves only as a holder of static fields.
   */
  private R$id() {}
}
