package com.brinedor.proxads;

/**
 * Resource IDs for bundled fonts. Each value is fixed when resources are compiled, so code must
 * refer to the field and never copy the number into another place.
 */
public final class R$font {
  public static final int product_sans_bold = 2131296283;

  public static final int product_sans_bold_italic = 2131296284;

  public static final int product_sans_italic = 2131296285;

  public static final int product_sans_regular = 2131296286;

  public static final int roboto_black = 2131296287;

  public static final int roboto_black_italic = 2131296288;

  public static final int roboto_bold = 2131296289;

  public static final int roboto_bold_italic = 2131296290;

  public static final int roboto_italic = 2131296291;

  public static final int roboto_light = 2131296292;

  public static final int roboto_light_italic = 2131296293;

  public static final int roboto_medium = 2131296294;

  public static final int roboto_medium_italic = 2131296295;

  public static final int roboto_medium_numbers = 2131296296;

  public static final int roboto_regular = 2131296297;

  public static final int roboto_thin = 2131296298;

  public static final int roboto_thin_italic = 2131296299;
}
