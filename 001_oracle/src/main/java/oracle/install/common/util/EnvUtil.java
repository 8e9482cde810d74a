package oracle.install.common.util;

/**
 * The platform that a command runs on (the installer library's PlatformInfo tells it).
 */
public class EnvUtil {

	public static boolean isWindows() {
		return oracle.install.library.util.PlatformInfo.getInstance().isWindows();
	}
}
