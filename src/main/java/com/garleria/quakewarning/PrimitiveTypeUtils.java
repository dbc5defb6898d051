package com.garleria.quakewarning;

import java.lang.reflect.Type;

/**
 * Utility class to deal with primitive types.
 */
public final class PrimitiveTypeUtils {

  /**
   * Checks whether type is a primitive type.
   */
  public static boolean isPrimitiveType(Type type) {
    return type instanceof Class && ((Class<?>) type).isPrimitive();
  }

  /**
   * Converts a primitive type to the corresponding wrapper type, else returns the given type.
   */
  @SuppressWarnings("unchecked")
  public static <T> Class<T> toWrapperClass(Class<T> clazz) {
    if (clazz == int.class) {
      return (Class<T>) Integer.class;
    } else if (clazz == float.class) {
      return (Class<T>) Float.class;
    } else if (clazz == byte.class) {
      return (Class<T>) Byte.class;
    } else if (clazz == double.class) {
      return (Class<T>) Double.class;
    } else if (clazz == long.class) {
      return (Class<T>) Long.class;
    } else if (clazz == char.class) {
      return (Class<T>) Character.class;
    } else if (clazz == boolean.class) {
      return (Class<T>) Boolean.class;
    } else if (clazz == short.class) {
      return (Class<T>) Short.class;
    } else if (clazz == void.class) {
      return (Class<T>) Void.class;
    } else {
      return clazz;
    }
  }

}
