package com.dramero.base.base

/** Marks the repositories a BaseViewModel creates (through their no-arg constructor). */
interface BaseRepository
