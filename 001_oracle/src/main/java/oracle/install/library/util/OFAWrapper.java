package oracle.install.library.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;

/**
 * The Optimal Flexible Architecture of this host's homes and bases: the homes that the
 * central inventory registers, the base of each (its install/orabasetab, else the folder
 * above the home's "product" folder) and the default locations of new bases and homes
 * (/u01/app/USER, BASE/product/RELEASE/dbhome_1; a cluster's grid home outside the base,
 * /u01/app/RELEASE/grid).
 */
public class OFAWrapper {

    private static final Logger logger = Logger.getLogger(OFAWrapper.class.getName());
    private static OFAWrapper instance = null;

    protected OFAWrapper() {
    }

    public static OFAWrapper getInstance() {
        if (instance == null) {
            instance = new OFAWrapper();
        }
        return instance;
    }

    /**
     * The locations of the homes that the central inventory registers.
     */
    public String[] getAllOracleHomeLocs() throws InstallException {
        List<String> locations = new ArrayList<String>();
        for (Home home : InstallManager.getInventory().getHomes()) {
            locations.add(home.getLocation());
        }
        return locations.toArray(new String[0]);
    }

    /**
     * The bases of the registered homes, each once.
     */
    public String[] getOracleBases() throws InstallException {
        Set<String> bases = new LinkedHashSet<String>();
        for (String home : getAllOracleHomeLocs()) {
            String base = getBaseForLocation(home);
            if (base != null) {
                bases.add(base);
            }
        }
        return bases.toArray(new String[0]);
    }

    /**
     * Whether a registered home uses the base.
     */
    public boolean isExistingBase(String oracleBase) throws InstallException {
        if (oracleBase == null) {
            return false;
        }
        File base = new File(oracleBase).getAbsoluteFile();
        for (String existing : getOracleBases()) {
            if (new File(existing).getAbsoluteFile().equals(base)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base of a home: the base that the home's install/orabasetab gives for it
     * (HOME:BASE:...), else the folder above its "product" folder; null when neither tells.
     */
    public String getBaseForLocation(String oracleHome) {
        if (oracleHome == null || oracleHome.trim().length() == 0) {
            return null;
        }
        File home = new File(oracleHome.trim()).getAbsoluteFile();
        File orabasetab = new File(home, "install" + File.separator + "orabasetab");
        if (orabasetab.isFile()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(orabasetab))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("#") || line.length() == 0) {
                        continue;
                    }
                    String[] fields = line.split(":");
                    if (fields.length > 1 && new File(fields[0]).getAbsoluteFile().equals(home)) {
                        return fields[1];
                    }
                }
            } catch (IOException e) {
                logger.log(Level.WARNING, "Could not read " + orabasetab, e);
            }
        }
        for (File dir = home; dir != null; dir = dir.getParentFile()) {
            if (dir.getName().equals("product") && dir.getParentFile() != null) {
                return dir.getParent();
            }
        }
        return null;
    }

    /**
     * The default base of the user running the installer: ORACLE_BASE when it is set.
     */
    public String getDefaultOracleBaseLocation() {
        String base = System.getenv("ORACLE_BASE");
        if (base != null && base.trim().length() > 0) {
            return base.trim();
        }
        return getDefaultOracleBaseLocation(System.getProperty("user.name"));
    }

    /**
     * The default base of a user (its name may name a folder under another: grid/oracle).
     */
    public String getDefaultOracleBaseLocation(String user) {
        return getAppLocation() + File.separator + user;
    }

    /**
     * A base for the installer's own use while no base is chosen yet.
     */
    public String getTempOracleBaseLocation() {
        return System.getProperty("java.io.tmpdir") + File.separator + "OraInstall_base_"
               + System.getProperty("user.name");
    }

    /**
     * The default home of a standalone server's grid (the high availability configuration) under the base.
     */
    public String getHAHomeLocation(String oracleBase) {
        return oracleBase + File.separator + "product" + File.separator + getRelease()
               + File.separator + "grid";
    }

    /**
     * The default home of a cluster's grid: beside the bases, not under one.
     */
    public String getCRSHomeLocation(String oracleBase) {
        File base = (oracleBase == null) ? null : new File(oracleBase).getAbsoluteFile();
        String app = (base != null && base.getParent() != null) ? base.getParent() : getAppLocation();
        return app + File.separator + getRelease() + File.separator + "grid";
    }

    /**
     * The release as the folders name it: the first three numbers of the installer's version.
     */
    private static String getRelease() {
        String[] numbers = InstallConstants.VERSION.toString().split("\\.");
        StringBuilder release = new StringBuilder();
        for (int i = 0; i < numbers.length && i < 3; i++) {
            release.append(i > 0 ? "." : "").append(numbers[i]);
        }
        return release.toString();
    }

    private static String getAppLocation() {
        return PlatformInfo.getInstance().isWindows() ? "C:\\app" : "/u01/app";
    }
}
