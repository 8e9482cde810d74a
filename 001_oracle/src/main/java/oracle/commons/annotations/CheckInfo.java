package oracle.commons.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Who owns a check, whether it has a fixup and when it last changed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CheckInfo {
    String contact() default "";
    boolean fixable() default false;
    String lastModified() default "";
    /**
     * True when the check has a fixup in some of the jobs it runs in and not in others.
     */
    boolean isFixableBoth() default false;
}
