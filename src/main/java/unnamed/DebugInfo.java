package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Debug information of a suspend function body: c is the class it was compiled from, f the source
 * file, l the line numbers of its suspension points, m the method name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {

    String c();

    String f();

    int[] l();

    String m();
}
