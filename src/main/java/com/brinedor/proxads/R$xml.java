package com.brinedor.proxads;

/**
 * Resource IDs for compiled XML configuration files that the manifest or libraries refer to by
 * name.
 */
public final class R$xml {
  public static final int gma_ad_services_config = 2132148224;

  public static final int image_share_filepaths = 2132148225;

  public static final int network_security_config = 2132148226;
}
