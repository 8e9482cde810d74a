/*
 * Reports a fixed version string held in a class constant.
 */
package oracle.aurora.vm;

public class CurrentJDK {
    private static final String ver = "11.0.23";

    public static String version() {
	return ver;
    }
}
