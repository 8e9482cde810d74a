package oracle.upgrade.autoupgrade.config.links;

import oracle.commons.config.CommonGear;
import oracle.upgrade.autoupgrade.config.UpgradeConfigParameters;

/**
 * Tells which entries of the config file relocate their database from another CDB through a
 * database link (the local source_dblink parameter).
 */
public final class DBLinkResolver {
    private DBLinkResolver() {
    }

    /**
     * @return true when the entry of the prefix names a source_dblink; the value of a nested
     * parameter may also name the link of each PDB ("prefix.source_dblink.PDB1=LINK")
     */
    public static boolean isRelocatePrefix(final CommonGear gear, final String prefix) {
        if (UpgradeConfigParameters.sourceDbLink.isDefinedLocally(prefix)) {
            final String value = UpgradeConfigParameters.sourceDbLink.getValue(prefix);
            return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("N/A");
        }
        final String nested = UpgradeConfigParameters.sourceDbLink.getLocalKey(prefix) + ".";
        return gear.getConfigFileParser() != null
                && gear.getConfigFileParser().getProperties().stringPropertyNames().stream().anyMatch(k -> k.startsWith(nested));
    }
}
