/*
 * Derives a fixed set of release values from a target version string. The constructor pads the
 * version to five dot-separated parts and builds the full version from them. It then builds a
 * chain of shorter forms that ends at the bare major number. That major number becomes the prefix
 * for looking up the remaining values in a shared resource bundle, so the order of the puts
 * matters. Callers read the result through a string-keyed copy.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.upgrade.commons.helpers.UpgradeUtilities;

public class ReleaseConstants {
    /**
     * Loaded once when the class is initialised; if the bundle cannot be found, class
     * initialisation fails.
     */
    private static final ResourceBundle ALL_RELEASE_CONSTANTS = ResourceBundle.getBundle("resources.preupgrade.config.release_constants");
    /**
     * Written only by the constructor, which stores one entry for each Property constant.
     */
    private final Map<Property, String> releaseConstants = new HashMap<>();

    public ReleaseConstants(final String targetVersion) {
        // Example: "19.3" becomes ["19","3","0","0","0"], whose five parts are stored in order as
        // MAJ, RU, RUR, INC and NEXT.
        String[] C_ORACLE_HIGH_VERSION = calculateOracleHighVersionFullArray(targetVersion);
        releaseConstants.put(Property.C_ORACLE_HIGH_MAJ, C_ORACLE_HIGH_VERSION[0]);
        releaseConstants.put(Property.C_ORACLE_HIGH_RU, C_ORACLE_HIGH_VERSION[1]);
        releaseConstants.put(Property.C_ORACLE_HIGH_RUR, C_ORACLE_HIGH_VERSION[2]);
        releaseConstants.put(Property.C_ORACLE_HIGH_INC, C_ORACLE_HIGH_VERSION[3]);
        releaseConstants.put(Property.C_ORACLE_HIGH_NEXT, C_ORACLE_HIGH_VERSION[4]);

        // The five padded parts joined with dots, e.g. "19.3.0.0.0".
        releaseConstants.put(Property.C_ORACLE_HIGH_VERSIONFULL, "" +
                releaseConstants.get(Property.C_ORACLE_HIGH_MAJ) + '.' +
                releaseConstants.get(Property.C_ORACLE_HIGH_RU) + '.' +
                releaseConstants.get(Property.C_ORACLE_HIGH_RUR) + '.' +
                releaseConstants.get(Property.C_ORACLE_HIGH_INC) + '.' +
                releaseConstants.get(Property.C_ORACLE_HIGH_NEXT));

        releaseConstants.put(Property.C_ORACLE_HIGH_VERSION_4_DOTS, calculateOracleHighVersion4());
        releaseConstants.put(Property.C_ORACLE_HIGH_VERSION_3_DOTS, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_4_DOTS)
                .substring(0, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_4_DOTS).lastIndexOf(".")));

        releaseConstants.put(Property.C_ORACLE_HIGH_VERSION_2_DOTS, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_3_DOTS)
                .substring(0, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_3_DOTS).lastIndexOf(".")));

        releaseConstants.put(Property.C_ORACLE_HIGH_VERSION_1_DOT, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_2_DOTS)
                .substring(0, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_2_DOTS).lastIndexOf(".")));

        releaseConstants.put(Property.C_ORACLE_HIGH_VERSION_0_DOTS, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_1_DOT)
                .substring(0, releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_1_DOT).lastIndexOf(".")));

        // These lookups must stay after the 0-dots form is stored, because getPropertyValue builds
        // every key from it.
        releaseConstants.put(Property.C_APEX_VERSION_4_DOTS, calculateAPEX());
        releaseConstants.put(Property.C_LTZ_CONTENT_VER, calculateLTZ());
        releaseConstants.put(Property.C_UPGRADABLE_VERSIONS, calculateUpgradeVersions());
        releaseConstants.put(Property.C_DEFAULT_PROCESSES, calculateDefaultProcesses());
        releaseConstants.put(Property.C_MINIMUM_COMPATIBLE, calculateMinimumCompatible());
        releaseConstants.put(Property.C_MAXIMUM_COMPATIBLE, calculateMaximumCompatible());
        releaseConstants.put(Property.C_MIN_OPEN_CURSORS, calculateMinOpenCursors());
    }

    public Map<String, String> getReleaseConstants() {
        Map<String, String> releaseConstants = new HashMap<>();
        // Builds a fresh map keyed by the enum constant names on each call, so a caller changing
        // it does not alter this object's values.
        this.releaseConstants.forEach((k, v) -> releaseConstants.put(k.name(), v));
        return releaseConstants;
    }

    private String[] calculateOracleHighVersionFullArray(final String targetVersion) {
        String tempTargetVersion = targetVersion;
        int occurs = UpgradeUtilities.occurs(tempTargetVersion, '.');
        // Appends ".0" once for each dot missing below four, so "19" gets four appends and splits
        // into five parts; input that already has four or more dots is split unchanged.
        for (int i=occurs;i < 4;i++) {
            tempTargetVersion += ".0";
        }
        return tempTargetVersion.split("\\.");
    }

    private String calculateOracleHighVersion4() {
        // A non-numeric major part throws NumberFormatException here.
        if (Integer.parseInt(releaseConstants.get(Property.C_ORACLE_HIGH_MAJ)) >= 18) {
            // From 18 onwards only the major number is kept, the rest is zeroed
            return String.format("%s.0.0.0.0", releaseConstants.get(Property.C_ORACLE_HIGH_MAJ));
        }
        return String.format("%s.%s.%s.%s.0",
                releaseConstants.get(Property.C_ORACLE_HIGH_MAJ),
                releaseConstants.get(Property.C_ORACLE_HIGH_RU),
                releaseConstants.get(Property.C_ORACLE_HIGH_RUR),
                releaseConstants.get(Property.C_ORACLE_HIGH_INC));
    }

    private String calculateAPEX() {
        return getPropertyValue(Property.C_APEX_VERSION_4_DOTS);
    }

    private String calculateLTZ() {
        return getPropertyValue(Property.C_LTZ_CONTENT_VER);
    }

    private String calculateUpgradeVersions() {
        return getPropertyValue(Property.C_UPGRADABLE_VERSIONS);
    }

    private String calculateDefaultProcesses() {
        return getPropertyValue(Property.C_DEFAULT_PROCESSES);
    }

    private String calculateMinimumCompatible() {
        return getPropertyValue(Property.C_MINIMUM_COMPATIBLE);
    }

    private String calculateMaximumCompatible() {
        return getPropertyValue(Property.C_MAXIMUM_COMPATIBLE);
    }

    private String calculateMinOpenCursors() {
        return getPropertyValue(Property.C_MIN_OPEN_CURSORS);
    }

    private String getPropertyValue(Property prop) {
        // The key is the major number followed by the enum name, e.g. "19.C_LTZ_CONTENT_VER".
        String key = String.format("%s.%s", releaseConstants.get(Property.C_ORACLE_HIGH_VERSION_0_DOTS), prop.name());
        try {
            return ALL_RELEASE_CONSTANTS.getString(key);
        } catch (MissingResourceException e){
            // A key absent from the bundle becomes an IllegalArgumentException whose message is
            // that key, which makes the constructor fail.
            throw new IllegalArgumentException(key, e);
        }
    }

    /**
     * Constant names serve both as the keys returned by getReleaseConstants and as suffixes of
     * bundle keys, so renaming one changes both.
     */
    enum Property {
        C_APEX_VERSION_4_DOTS,
        C_DEFAULT_PROCESSES,
        C_LTZ_CONTENT_VER,
        C_MAXIMUM_COMPATIBLE,
        C_MINIMUM_COMPATIBLE,
        C_MIN_OPEN_CURSORS,
        C_UPGRADABLE_VERSIONS,
        C_ORACLE_HIGH_VERSION_4_DOTS,
        C_ORACLE_HIGH_VERSION_3_DOTS,
        C_ORACLE_HIGH_VERSION_2_DOTS,
        C_ORACLE_HIGH_VERSION_1_DOT,
        C_ORACLE_HIGH_VERSION_0_DOTS,
        C_ORACLE_HIGH_MAJ,
        C_ORACLE_HIGH_RU,
        C_ORACLE_HIGH_RUR,
        C_ORACLE_HIGH_INC,
        C_ORACLE_HIGH_NEXT,
        C_ORACLE_HIGH_VERSIONFULL
    }

}
