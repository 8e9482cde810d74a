package oracle.ops.verification.framework;

/**
 * This class specifies the versions of the different CVU binaries. To be used by framework and other CVU
 * classes which need these versions.
 *
 */
public class VerificationVersion
{
    /**
     * Same strings as CVF_VERSION, SETUID_PROGRAM_VERSION and FRAMEWORK_VERSION in
     * VerificationConstants.
     */
    public static final String EXECTASK_VERSION = "04_23_24_x86_64";
    public static final String CVUQDISK_VERSION = "1.0.10-1";
    public static final String FRAMEWORK_VERSION = "23.0.0.0.0";

}
