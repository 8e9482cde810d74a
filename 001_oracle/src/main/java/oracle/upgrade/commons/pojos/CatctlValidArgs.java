package oracle.upgrade.commons.pojos;

import java.util.Arrays;

import oracle.commonx.logger.UpgLogger;

/**
 * The options of the parallel upgrade utility that catctl_options may carry: n (processes),
 * N (PDB processes), T (offline tablespaces), z (debug).
 */
public enum CatctlValidArgs {
    n, N, T, z;

    /**
     * @return true when the letter names one of these options
     */
    public static boolean isArgValid(String arg, UpgLogger logger) {
        boolean valid = Arrays.stream(values()).anyMatch(a -> a.name().equals(arg));
        if (!valid) {
            logger.debug("catctl option not supported: " + arg);
        }
        return valid;
    }
}
