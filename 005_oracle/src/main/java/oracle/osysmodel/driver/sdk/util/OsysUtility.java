package oracle.osysmodel.driver.sdk.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Facts about the machine the planner runs on.
 */
public class OsysUtility {
    /**
     * @return the name of this machine, as its address resolves; the system property
     *         oplan.hostname, when set, names it instead
     */
    public static String getHostname() {
        String name = System.getProperty("oplan.hostname");
        if (name != null)
            return name;
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }
}
