package com.garleria.quakewarning;

/** Thrown when a switch over an enum meets a value it has no branch for (ShapeDrawableBuilder, RingBufferChannel). */
public class IllegalOrientationException extends RuntimeException {
  public IllegalOrientationException() {
    super();
  }
}
