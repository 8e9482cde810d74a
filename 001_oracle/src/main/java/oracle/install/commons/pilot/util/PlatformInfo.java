package oracle.install.commons.pilot.util;

import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PlatformInfo {

    private final static Logger logger = Logger.getLogger(PlatformInfo.class.getName());

    /**
     * Cached after the first read, so later changes to the os.name property are not seen.
     */
    private static String OS = null;

    /**
     * @return the OS
     */
    public static String getOsName() {
        if (OS == null) {
            OS = System.getProperty("os.name");
        }
        return OS;
    }

    public static boolean isWindows() {
        return getOsName().startsWith("Windows");
    }
    
    public static boolean isUnix()
    {
        // Anything that is not Windows counts as Unix, including AIX and SunOS.
        return !(isWindows());
    }
    
    public static boolean isAIX()
    {
        return getOsName().startsWith("AIX");
    }
    
    public static boolean isSunOS()
    {
        return getOsName().startsWith("SunOS");
    }
    
    /**
     * @return windows SystemRoot\system32 directory. For unix returns empty
     *         string.
     */
    public static String getWindowsSystem32Dir() {
        String systemDir = "";
        if (PlatformInfo.isWindows()) {
            try {
                // For example, SystemRoot C:\Windows gives C:\Windows\system32.
                systemDir = System.getenv("SystemRoot") + "\\system32";
            } catch (Exception e) {
                logger.log(Level.SEVERE,
                        "Unable to get windows system directory - " + e.getMessage());
            }
        }
        return systemDir;
    }
    
    /**
     * @param hostName
     * @return domain name for hostName, i.e. everything after the first dot;
     *         empty string if the host name contains no dot
     */
    public static String getDomainName(String hostName) {
        String retVal = "";
        // For example, "host1.us.example.com" gives "us.example.com". A null hostName throws
        // NullPointerException.
        int dotPos = hostName.indexOf('.');
        if (dotPos != -1) {
            retVal = hostName.substring(dotPos + 1);
        }
        return retVal;
    }

    /**
     * API to get fully qualified host name for local host
     * 
     * @return Fully qualified host name
     */
    public static String getFullHostName()
    {
        try {
            InetAddress local = InetAddress.getLocalHost();
  
            // The above call usually returns the fqdn, but in some
            // environments (e.g. when /etc/hosts maps the loopback address to
            // both a fully qualified and a short name) it returns the short
            // name. Resolving the host address again yields the actual fqdn.
            if (local == null) {
                return "";
            }

            // Any failure in these lookups yields an empty string rather than an exception.
            local = InetAddress.getByName(local.getHostAddress());
            return local.getHostName();
        } catch (Exception e) {
            logger.log(Level.WARNING, "Unable to get local node full host name.");
            return "";
        }
    }
    
     /**
     * Get environment variable value by name
     *
     * @param varName - Environment variable name
     * @return {String} - Environment variable value
     */
    public static String getEnv(String varName) {
   
       // A null or empty name gives null, the same result as an unset variable.
       if (varName == null || varName.isEmpty())
       {
              return null;
       }
   
       return System.getenv(varName);
    }
}
