/*
 * Stand-in for youth Banner (not served by any registry): the indicator styles.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
}
