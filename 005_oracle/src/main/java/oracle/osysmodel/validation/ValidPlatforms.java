package oracle.osysmodel.validation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The platform ids (ARU ids) homes may have.
 */
public class ValidPlatforms {
    /** Linux x86-64, Linux on ARM, Solaris SPARC, Solaris x86-64, AIX, HP-UX Itanium, zLinux, Windows x64. */
    private static final Set<String> PLATFORMS =
        new HashSet<String>(Arrays.asList("226", "541", "23", "267", "212", "197", "209", "233"));

    public static boolean isValid(String aruId) {
        return aruId != null && PLATFORMS.contains(aruId.trim());
    }
}
