package com.garleria.quakewarning;

/** The name App calls AppFacade by (start, isActive). */
public final class BlackListManager extends AppFacade {
}
