package com.garleria.quakewarning

/** NetRepository under the name six view models use. */
class VipRepository : NetRepository()
