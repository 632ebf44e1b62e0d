package com.sylavex.detector.funny.prank.turthtest;

/** Resource identifiers. */
public final class R {

  /** Color resource identifiers. */
  public static final class color {
  }

  /** Drawable resource identifiers. */
  public static final class drawable {
  }

  /** Font resource identifiers. */
  public static final class font {
  }

  /** ID resource identifiers. */
  public static final class id {
  }

  /** Layout resource identifiers. */
  public static final class layout {
  }

  /** Menu resource identifiers. */
  public static final class menu {
  }

  /** Mipmap resource identifiers. */
  public static final class mipmap {
  }

  /** Raw resource identifiers. */
  public static final class raw {
  }

  /** String resource identifiers. */
  public static final class string {
  }

  /** Style resource identifiers. */
  public static final class style {
  }

  /** Xml resource identifiers. */
  public static final class xml {
  }
}
