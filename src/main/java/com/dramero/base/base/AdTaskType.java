/*
 * Fixed set of seven ad task kinds, passed to AdTaskChainListener.onTask.
 */
package com.dramero.base.base;

public enum AdTaskType {
    DOUBLE_INTERSTITIAL_1, INTERSTITIAL_1, INTERSTITIAL_2, INTERSTITIAL_3, PRIVACY, CUSTOM_1, CUSTOM_2
}
