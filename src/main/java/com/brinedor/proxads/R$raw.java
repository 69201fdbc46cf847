package com.brinedor.proxads;

/**
 * Resource IDs for files kept byte for byte under res/raw. Those files are read as streams and are
 * not parsed as resources.
 */
public final class R$raw {
  public static final int applovin_consent_flow_gdpr = 2131886081;

  public static final int applovin_consent_flow_privacy_policy = 2131886082;

  public static final int applovin_consent_flow_terms_of_service_and_privacy_policy = 2131886083;

  /**
   * keep_ resources hold resource shrinker rules, so removing them can let shrinking drop
   * resources that are still needed.
   */
  public static final int firebase_common_keep = 2131886086;

  public static final int keep_cronet_api = 2131886087;

  public static final int loading_ads = 2131886088;

  public static final int loading_open_ads = 2131886089;

  public static final int omsdk_v_1_0 = 2131886091;
}
