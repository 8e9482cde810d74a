package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.List;

import oracle.commons.utils.errors.CommonException;

/**
 * The database users whose passwords the keystore holds (group PWD): an alias
 * "PWD.&lt;sid&gt;.&lt;user&gt;" per database.
 */
public final class PWDUtils {

    private PWDUtils() {
    }

    public static String getAlias(String oracleSid, String user) {
        return KeyStoreAliasHelper.getAlias(PasswordGroup.PWD, oracleSid, user);
    }

    /**
     * @return the user the keystore holds a password of for the database, or null when it holds
     *         none (the tool then connects as the operating system's administrator)
     */
    public static String lookUpPasswordInfo(String oracleSid) throws CommonException {
        String prefix = KeyStoreAliasHelper.getAlias(PasswordGroup.PWD, oracleSid, null) + ".";
        List<String> aliases = KeyStore.getInstance().getAllAliases();
        for (String alias : aliases) {
            if (alias.regionMatches(true, 0, prefix, 0, prefix.length())) {
                return alias.substring(prefix.length());
            }
        }
        return null;
    }
}
