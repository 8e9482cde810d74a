package oracle.upgrade.commons.rac;

import java.sql.SQLException;

import oracle.commons.context.Constants;
import oracle.commonx.config.rac.StorageType;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Where the spfile of a (cluster) database is and how it is made again from a pfile: the spfile
 * the clusterware has for the database, else spfile&lt;SID&gt;.ora in the dbs directory of the
 * home's configuration base; a name that starts with + is in ASM.
 */
public final class SpFileUtils {

    private static final Language lang = Language.getInstance();

    private SpFileUtils() {
    }

    public static boolean fileIsUnderASM(String spfile) {
        return spfile != null && spfile.trim().startsWith("+");
    }

    public static boolean isASM(Instance instance) {
        return fileIsUnderASM(instance.getSpfile());
    }

    public static boolean isASM(UpgradeConfig uc, UpgLogger logger) {
        return fileIsUnderASM(getSpFileFullPath(uc, logger, true));
    }

    /**
     * The instance of the database on this node.
     */
    public static Instance getCurrentInstance(UpgradeConfig uc) {
        return uc.getRACInfo().getLocalNode(uc);
    }

    /**
     * On ACFS or NFS every node reads the same spfile, so it is made once.
     */
    public static boolean allNodesShareFilesystemSPfile(UpgradeConfig uc) {
        final StorageType type = uc.getRACInfo().getStorageType();
        return type == StorageType.ACFS || type == StorageType.NFS;
    }

    public static String getSpFileFullPath(UpgradeConfig uc, UpgLogger logger) {
        return getSpFileFullPath(uc, logger, false);
    }

    /**
     * @param inSource the spfile of the source home (the target home's otherwise) when the
     *                 clusterware names none
     */
    public static String getSpFileFullPath(UpgradeConfig uc, UpgLogger logger, boolean inSource) {
        final String registered = uc.getRACInfo().getSpfile();
        final String spfile;
        if (registered != null && !registered.trim().isEmpty() && !registered.equals("N/A")
                && !registered.equals("null")) {
            spfile = registered.trim();
        } else {
            final String config = inSource ? uc.getSourceOracleBaseConfig() : uc.getTargetOracleBaseConfig();
            final String base = config != null ? config : (inSource ? uc.getSourceHome() : uc.getTargetHome());
            spfile = base + (Constants.IS_WINDOWS ? Constants.FILE_SEP + "database" : Constants.FILE_SEP + "dbs")
                    + Constants.FILE_SEP + "spfile" + uc.getSID() + ".ora";
        }
        logger.info(lang.entxt("LOG_ONE_VALUE", spfile));
        return spfile;
    }

    /**
     * Makes the spfile of the source on the shared NFS storage from the pfile.
     */
    public static void createSPfileForNFS(UpgradeConfig uc, UpgLogger logger, String pfile) throws SQLException {
        create(ExecuteSql.execFromSource(logger, uc), getSpFileFullPath(uc, logger, true), pfile, logger);
    }

    /**
     * Makes the spfile once for all nodes from the pfile, in the database of the target home when
     * it runs there (patching in normal mode), else in the source.
     */
    public static void createSPfileOnce(UpgradeConfig uc, UpgLogger logger, String pfile, boolean inTarget)
            throws SQLException {
        final ExecuteSql sql = ExecuteSql.execFromSelectDB(logger, uc,
                inTarget ? ExecutionEnv.SelectDB.TARGET : ExecutionEnv.SelectDB.SOURCE);
        create(sql, getSpFileFullPath(uc, logger, !inTarget), pfile, logger);
    }

    private static void create(ExecuteSql sql, String spfile, String pfile, UpgLogger logger) throws SQLException {
        final String statement = "CREATE SPFILE='" + spfile + "' FROM PFILE='" + pfile + "';";
        logger.info(lang.entxt("RAC_COMMAND", statement));
        sql.simpleQuery(statement);
    }
}
