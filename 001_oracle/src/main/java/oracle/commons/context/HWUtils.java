package oracle.commons.context;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.commonx.logger.UpgLogger;

/**
 * Facts of the machine the utility runs on.
 */
public final class HWUtils {

    private HWUtils() {
    }

    /**
     * @return the fully qualified name of this host, else its plain name, else "localhost" when
     * the host's name cannot be resolved (logged)
     */
    public static String findCanonicalHostname(final UpgLogger logger) {
        try {
            final InetAddress local = InetAddress.getLocalHost();
            final String canonical = local.getCanonicalHostName();
            // The canonical lookup gives the address when no name is registered for it.
            return canonical.equals(local.getHostAddress()) ? local.getHostName() : canonical;
        } catch (UnknownHostException e) {
            logger.warn("The name of this host cannot be resolved: " + e.getMessage(), e);
            return "localhost";
        }
    }
}
