package oracle.commonx.config;

/**
 * What the tools of a home tell of it: its base, the base of its configuration
 * (the home itself for a read-write home), the home's own files (orabasehome) and its release;
 * "N/A" for what could not be found.
 */
public class OHDetails {

    private final String oraBase;
    private final String oraBaseConfig;
    private final String oraBaseHome;
    private final String oraVersion;

    public OHDetails(String oraBase, String oraBaseConfig, String oraBaseHome, String oraVersion) {
        this.oraBase = oraBase;
        this.oraBaseConfig = oraBaseConfig;
        this.oraBaseHome = oraBaseHome;
        this.oraVersion = oraVersion;
    }

    public String getOraBase() {
        return oraBase;
    }

    public String getOraBaseConfig() {
        return oraBaseConfig;
    }

    public String getOraBaseHome() {
        return oraBaseHome;
    }

    public String getOraVersion() {
        return oraVersion;
    }

    @Override
    public String toString() {
        return "OHDetails[base " + oraBase + ", config " + oraBaseConfig + ", home " + oraBaseHome + ", version "
                + oraVersion + "]";
    }
}
