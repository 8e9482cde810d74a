/*
 * Field annotation kept at runtime so reflection can read an option id plus the releases it was
 * introduced or deprecated in; either release left unset defaults to an empty string.
 */
package oracle.assistants.common.bean.enums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface DBOptionDef {
	public abstract String id();
	public abstract String deprecatedSince() default "";
	public abstract String introducedSince() default "";
}
