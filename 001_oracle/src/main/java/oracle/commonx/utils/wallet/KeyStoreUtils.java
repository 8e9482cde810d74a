package oracle.commonx.utils.wallet;

import java.sql.SQLException;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;

/**
 * Reads the keystore details of a database, a container, or a database reached through a link.
 */
public final class KeyStoreUtils {

    private static final String DELIM = ":_:";

    private KeyStoreUtils() {
    }

    /**
     * The keystore of the database (its root when it is a CDB).
     */
    public static KeyStoreDetails getKeyStoreDetailsForDb(ExecuteSql sql, UpgLogger logger) throws SQLException {
        return read(sql, null, "", logger);
    }

    /**
     * The keystore of a PDB (null: the database itself), read through the clone's link when the
     * database is relocated from elsewhere.
     */
    public static KeyStoreDetails getKeyStoreDetailsForPdb(ExecuteSql sql, String pdbName, UpgLogger logger,
                                                           ClonedDB clonedDB) throws SQLException {
        String link = clonedDB != null && clonedDB.getDbLink() != null ? clonedDB.getDbLink().getSqlLink() : "";
        return read(sql, pdbName, link, logger);
    }

    private static KeyStoreDetails read(ExecuteSql sql, String pdbName, String link, UpgLogger logger)
        throws SQLException {
        String query = "SELECT wrl_type || '" + DELIM + "' || wrl_parameter || '" + DELIM + "' || status || '" + DELIM
            + "' || wallet_type || '" + DELIM + "' || keystore_mode FROM sys.v$encryption_wallet" + link
            + " WHERE con_id IN (0, 1, TO_NUMBER(SYS_CONTEXT('USERENV', 'CON_ID')));";
        List<String> rows = sql.quickSQL(pdbName, query);
        String version = sql.simpleQuery(pdbName, "SELECT version FROM sys.v$instance" + link + ";");
        if (rows.isEmpty()) {
            logger.info("No encryption wallet row" + (pdbName == null ? "" : " for " + pdbName));
            return new KeyStoreDetails(WrlType.UNKNOWN, null, WalletStatus.UNDEFINED, WalletType.UNKNOWN,
                KeystoreMode.NONE, version, sql.getEnv());
        }
        String[] c = rows.get(0).split(DELIM, -1);
        KeyStoreDetails details = new KeyStoreDetails(WrlType.fromDbValue(c[0]), c[1].isEmpty() ? null : c[1],
            WalletStatus.fromDbValue(c[2]), WalletType.fromDbValue(c[3]), KeystoreMode.fromDbValue(c[4]), version,
            sql.getEnv());
        logger.info(details.toString());
        return details;
    }
}
