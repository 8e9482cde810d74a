package oracle.install.common.util;

/**
 * The platform that a command runs on.
 */
public class EnvUtil {

	public static boolean isWindows() {
		return System.getProperty("os.name", "").startsWith("Windows");
	}
}
