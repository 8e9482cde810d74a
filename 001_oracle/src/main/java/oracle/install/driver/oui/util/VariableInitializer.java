package oracle.install.driver.oui.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The values that the installer gives the configuration tools' variables before their run: each
 * public static method marked with the variable's name (@PropertyDef) gives its value.
 */
public final class VariableInitializer {

    /**
     * Names the variable whose value the method gives.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface PropertyDef {
        String value();
    }

    private VariableInitializer() {
    }

    /**
     * The Java home that the installer runs with, which the tools run with too.
     */
    @PropertyDef("JAVA_HOME")
    public static String getJavaHome() {
        return System.getProperty("java.home");
    }

    /**
     * The user that runs the installer and its tools.
     */
    @PropertyDef("USER_NAME")
    public static String getUserName() {
        return System.getProperty("user.name");
    }
}
