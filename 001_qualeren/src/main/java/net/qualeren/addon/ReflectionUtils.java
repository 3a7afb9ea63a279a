/*
 * Reflection helpers: findMethod finds a method anywhere in a class's superclass chain, and join
 * formats the error message when none matches.
 */
package net.qualeren.addon;

import java.lang.reflect.Method;

/**
 * Utility for common use-cases involving reflection.
 *
 */
public class ReflectionUtils {

  /**
   * Works like Array.prototype.join() in javascript.
   *
   */
  protected static String join(Object[] parts, String separator) {
    // Null input throws; an empty array gives the empty string.
    if (parts == null || separator == null) {
      throw new NullPointerException();
    }
    if (parts.length == 0) {
      return "";
    }
    StringBuilder out = new StringBuilder();
    out.append(parts[0]);
    // The separator goes before each element but the first, so {"a","b","c"} with ", " gives "a,
    // b, c".
    for (int x = 1; x < parts.length; ++x) {
      out.append(separator).append(parts[x]);
    }
    return out.toString();
  }

  /**
   * Walks from provider up the superclass chain with getDeclaredMethod, so private and protected
   * methods are found and the most derived declaration wins; interfaces are not searched.
   */
  public static Method findMethod(Class provider, String methodName, Class... paramTypes) throws NoSuchMethodException {
    Class clazz = provider;
    while (clazz != null) {
      try {
        return clazz.getDeclaredMethod(methodName, paramTypes);
      } catch (NoSuchMethodException e) {
        // Current class has not declared this method, check the superclass.
        clazz = clazz.getSuperclass();
      }
    }

    // Reached once the chain passes Object; Class.toString renders the parameters, e.g. X.run(int,
    // class java.lang.String).
    throw new NoSuchMethodException(provider.getName() + "." + methodName + "(" + join(paramTypes, ", ") + ")");
  }
}
