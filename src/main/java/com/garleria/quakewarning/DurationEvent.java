package com.garleria.quakewarning;

import android.os.SystemClock;

public class DurationEvent {

  private static final int LOG_LEVEL_VERBOSE = 4;
  public long startTime;
  public final String name;
  public final Logger logger;
  public long pausedDuration;


  public DurationEvent(Logger logger, String name) {
    this.startTime = -1;
    this.pausedDuration = 0;
    this.logger = logger;
    this.name = name;
  }

  public void pause(long pauseTimeMillis) {
    // Nothing happens unless running: startTime is -1 until start() and again after each pause, so
    // a repeated pause adds nothing.
    if (pauseTimeMillis <= 0 || startTime <= 0) {
      return;
    }
    if (this.logger != null) {
      this.logger.log(LOG_LEVEL_VERBOSE, "[DurationEvent:{}] Pause at:{}", this.name,
          pauseTimeMillis);
    }

    // If the pause timestamp is not after the start, use the current system time.
    if (pauseTimeMillis <= this.startTime) {
      pauseTimeMillis = SystemClock.elapsedRealtime();
    }

    // Increase paused duration by the time from start to pause.
    this.pausedDuration += pauseTimeMillis - this.startTime;
    // For example, start at 1000 and pause at 1500 adds 500; the reset marks the event stopped.
    this.startTime = -1;
  }

  public void start(long startTimeMillis) {
    this.startTime = startTimeMillis;
    if (this.logger != null) {
      this.logger.log(LOG_LEVEL_VERBOSE, "[DurationEvent:{}] Start at:{}", this.name,
          startTimeMillis);
    }
  }
}
