package oracle.wlm.servercommon.datacollection;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to tell a sensor value what name its type should show up
 * as in a Vitals-like representation.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ExternalName {
    /**
     * The name of the object in the Vitals-like representation
     */
    public String value();

    /**
     * Optional omit flag to prevent a sensor from appearing in vitals
     */
    String omit() default "";
}
