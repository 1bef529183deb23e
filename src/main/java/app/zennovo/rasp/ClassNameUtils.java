/*
 * Returns the bias minus the length of the class's getName() string.
 */
package app.zennovo.rasp;

public final class ClassNameUtils {

  public static int nameLengthOffset(final Class<?> cls, final int bias) {
    return bias - cls.getName().length();
  }

}
