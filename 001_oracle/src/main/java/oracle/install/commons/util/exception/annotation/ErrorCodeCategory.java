package oracle.install.commons.util.exception.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an enumeration of error codes: the message prefix (type, e.g. "INS"), the resource bundle
 * that holds the texts of its codes, and the help and hint ids.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ErrorCodeCategory
{
  String type();

  String resourceBundle();

  String helpId() default "";

  String hintId() default "";
}
