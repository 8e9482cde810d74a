package oracle.install.commons.bean.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the getter of a bean property: value is the property's name in the stores (response
 * files); persist whether it is written when the bean is saved; secure whether it is a secret
 * (a password), which is never written.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PropertyDef
{
  String value();

  boolean persist() default true;

  boolean secure() default false;
}
