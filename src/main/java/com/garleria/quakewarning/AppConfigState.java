package com.garleria.quakewarning;

/** The name MainActivity calls AppFacade by (isEnabled, isReady, register). */
public final class AppConfigState extends AppFacade {
}
