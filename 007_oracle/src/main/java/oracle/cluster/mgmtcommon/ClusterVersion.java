/*
 * Turns version strings into Version objects and compares them by major number only.
 * getClusterVersion sends strings that Version.isHigher reports as higher to buildFutureVersion,
 * which builds a ClusterVersion from up to five dot-separated digit groups; all other strings go
 * to Version.getVersion. isVersionCompatible and checkVersionCompatibility use that parsing to
 * accept a GIMR version within one major release of the cluster version. Each parse failure ends
 * in logException, which traces the bad input and throws MgmtDBException with
 * MGMTCA_INVALID_CLUVERSION.
 */
package oracle.cluster.mgmtcommon;

import oracle.cluster.mgmtca.resources.MgtcaMsgID;
import oracle.ops.mgmt.cluster.InvalidVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;

public class ClusterVersion extends Version {
    private static final long serialVersionUID = 1L;
    /**
     * This is the largest allowed gap between major versions. For example, GIMR 19 against cluster
     * 21 gives a gap of 2 and fails, while 20 against 21 passes.
     */
    private static final int GIMR_VERSION_SPREAD = 1;

    public ClusterVersion() {

    }

    private ClusterVersion(String majorVer, String minorVer, String releaseVer, String patchSetVer, String osVer) {
        super(majorVer, minorVer, releaseVer, patchSetVer, osVer);
    }

    /**
     * Get an instance (current or future) that represents the specified version
     * string.
     *
     * @param versionString
     * @return Version
     * @throws MgmtDBException 
     */
    public static Version getClusterVersion(String versionString) throws MgmtDBException {
        // Null or empty input skips parsing and returns a default Version. Parse errors are not
        // swallowed, because logException always throws, so the final return is reached only for
        // null or empty strings.
        if(versionString != null && !versionString.equals("")) {
            try {
                boolean isFuture = Version.isHigher(versionString);
                if(isFuture) {
                    return buildFutureVersion(versionString);
                } else {
                    return Version.getVersion(versionString);
                }
            } catch (ConfigurationException | InvalidVersionException e) {
                logException(versionString, e.getMessage());
            }
        }

        return new Version();
    }

    /**
     * Construct a `Version` instance to represent the specified version string for a future version.
     *
     * @param versionString
     * @return Version
     * @throws MgmtDBException
     */
    private static Version buildFutureVersion(String versionString) throws MgmtDBException {
        if (versionString == null ||versionString.equals("")) logException(versionString, null);

        String[] vers = versionString.split("\\.");

        // More than five groups is rejected. Zero groups occurs for input such as "." or "...",
        // because split drops trailing empty strings.
        if (vers.length == 0 || vers.length > 5) logException(versionString, null);

        // Every group must be digits only, so "20.1a" or "-1" is rejected.
        for (String v : vers) if (!v.chars().allMatch(Character::isDigit)) logException(versionString, null);

        // Missing trailing groups default to "0". For example, "21.3" gives major 21, minor 3, and
        // release, patch set and OS all 0.
        String majorVer = vers.length > 0 ? vers[0] : "0";
        String minorVer = vers.length > 1 ? vers[1] : "0";
        String releaseVer = vers.length > 2 ? vers[2] : "0";
        String patchSetVer = vers.length > 3 ? vers[3] : "0";
        String osVer = vers.length > 4 ? vers[4] : "0";
        return new ClusterVersion(majorVer, minorVer, releaseVer, patchSetVer, osVer);
    }

    /**
     * This method always throws. The traced message is null when buildFutureVersion's own checks
     * call it, and only the original exception's message is traced, not the exception itself.
     */
    private static void logException(String sVersion, String message) throws MgmtDBException {
        Trace.out(8, "Invalid version " + sVersion);
        Trace.out(8, message);
        throw new MgmtDBException(MgtcaMsgID.MGMTCA_INVALID_CLUVERSION, MessageBundleList.FacilityList.Mgtca);
    }

    public static boolean isOlder(Version curVersion, Version otherversion){
        String curVs = curVersion.toString();
        String othVs = otherversion.toString();
        Trace.out(8, "Checking version " + curVs + " in respect to other version " + othVs);
        // Only the text before the first dot of each toString() counts. For example, 19.3 against
        // 20.1 compares 19 with 20 and returns true, while equal majors return false whatever the
        // minor parts are.
        int curVersionNum = Integer.parseInt(curVs.substring(0,curVs.indexOf(".")));
        int refVersionNum = Integer.parseInt(othVs.substring(0,othVs.indexOf(".")));
        if (curVersionNum >= refVersionNum){
            return false;
        } else {
            return true;
        }
    }

    public static boolean isVersionCompatible(String GIMRStringVersion, String clusterStringVersion) throws MgmtDBException {
        Version GIMRVersion = getClusterVersion(GIMRStringVersion);
        Version clusterVersion = getClusterVersion(clusterStringVersion);

        Trace.out(8, "Comparing GIMR version: " + GIMRStringVersion + " against cluster version: " + clusterStringVersion);
        Integer majorGIMRVersion = Integer.valueOf(GIMRVersion.getMajorVersion());
        Integer majorClusterVersion = Integer.valueOf(clusterVersion.getMajorVersion());

        // The gap is taken as an absolute value, so a GIMR one major version above the cluster
        // passes just as one below does.
        return (Math.abs(majorGIMRVersion - majorClusterVersion) <= GIMR_VERSION_SPREAD);
    }

    public static void checkVersionCompatibility(String GIMRVersion, String clusterVersion) throws MgmtDBException {
        // The message arguments go cluster version first and GIMR version second, the reverse of
        // this method's parameter order.
        if (!isVersionCompatible(GIMRVersion, clusterVersion)) {
            Trace.out(15, "Versions are not compatible");
            throw new MgmtDBException(MgtcaMsgID.MGMTCA_INCOMPATIBLE_VERSION, new String[]{clusterVersion, GIMRVersion}, MessageBundleList.FacilityList.Mgtca);
        }
    }
}
