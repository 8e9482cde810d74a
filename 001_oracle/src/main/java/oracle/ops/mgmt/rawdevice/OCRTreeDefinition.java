/*
 * Builds dotted OCR key paths for databases and their instances by joining OCRKeyLiterals segments
 * with KEY_SEPARATOR. Each builder extends a shorter one, so a change to getDBKey or getDBRootKey
 * moves every key below it. Overloads taking bLog place the same shape under DATABASE.LOG instead
 * of DATABASE.DATABASES; the database and instance builders without it use the DATABASES tree.
 */
package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.cluster.Constants;

/**
 * Helper class for constructing the string for an OCR key.
 */
public class OCRTreeDefinition implements Constants, OCRKeyLiterals {

    /**
     * Gives "DATABASE.DATABASES", the parent of every per-database key.
     */
    public String getDBRootKey() {
        return SRVM_ROOT_KEY + KEY_SEPARATOR + DATABASES;
    }

    public String getLogRootKey() {
        return SRVM_ROOT_KEY + KEY_SEPARATOR + LOG;
    }

    public String getDBKey(String dbName) {
        return getDBKey(dbName, false);
    }

    /**
     * For dbName "orcl", gives "DATABASE.DATABASES.orcl", or "DATABASE.LOG.orcl" when bLog is
     * true; dbName is not checked, so a null becomes the text "null" in the key.
     */
    public String getDBKey(String dbName, boolean bLog) {
        if (bLog) {
            return getLogRootKey() + KEY_SEPARATOR + dbName;
        } else {
            return getDBRootKey() + KEY_SEPARATOR + dbName;
        }
    }

    /**
     * CONFIG_VERSION, ENABLED, POLICY and PRIOR_POLICY keys have no bLog overload and always sit
     * in the DATABASES tree.
     */
    public String getDBVersionKey(String dbName) {
        return getDBKey(dbName) + KEY_SEPARATOR + CONFIG_VERSION;
    }

    public String getDBOHomeKey(String dbName) {
        return getDBOHomeKey(dbName, false);
    }

    public String getDBOHomeKey(String dbName, boolean bLog) {
        return getDBKey(dbName, bLog) + KEY_SEPARATOR + ORACLE_HOME;
    }

    public String getDBDomainKey(String dbName) {
        return getDBDomainKey(dbName, false);
    }

    public String getDBDomainKey(String dbName, boolean bLog) {
        return getDBKey(dbName, bLog) + KEY_SEPARATOR + DOMAIN;
    }

    public String getDBSPFileKey(String dbName) {
        return getDBSPFileKey(dbName, false);
    }

    public String getDBSPFileKey(String dbName, boolean bLog) {
        return getDBKey(dbName, bLog) + KEY_SEPARATOR + SPFILE;
    }

    public String getDBEnabledKey(String dbName) {
        return getDBKey(dbName) + KEY_SEPARATOR + ENABLED;
    }

    public String getDBPolicyKey(String dbName) {
        return getDBKey(dbName) + KEY_SEPARATOR + POLICY;
    }
    
    public String getDBPriorPolicyKey(String dbName) {
        return getDBKey(dbName) + KEY_SEPARATOR + PRIOR_POLICY;
    }

    public String getDBEnvKey(String dbName) {
        return getDBEnvKey(dbName, false);
    }

    public String getDBEnvKey(String dbName, boolean bLog) {
        return getDBKey(dbName, bLog) + KEY_SEPARATOR + ENVIRONMENT;
    }

    public String getDBInstanceKey(String dbName) {
        return getDBInstanceKey(dbName, false);
    }

    public String getDBInstanceKey(String dbName, boolean bLog) {
        return getDBKey(dbName, bLog) + KEY_SEPARATOR + INSTANCE;
    }

    public String getDBInstanceNameKey(String dbName, String instName) {
        return getDBInstanceNameKey(dbName, instName, false);
    }

    public String getDBInstanceNameKey(String dbName, String instName,
                                       boolean bLog) {
        // For "orcl" and instance "orcl1", gives "DATABASE.DATABASES.orcl.INSTANCE.orcl1"; the
        // node, environment and enabled keys below append one more segment.
        return getDBInstanceKey(dbName, bLog) + KEY_SEPARATOR + instName;
    }

    public String getInstanceNodeKey(String dbName, String instName) {
        return getInstanceNodeKey(dbName, instName, false);
    }

    public String getInstanceNodeKey(String dbName, String instName,
                                     boolean bLog) {
        // E.g. "DATABASE.LOG.orcl.INSTANCE.orcl1.NODE" when bLog is true.
        return getDBInstanceNameKey(dbName, instName, bLog) + KEY_SEPARATOR +
        NODE;
    }

    public String getInstanceEnvKey(String dbName, String instName) {
        return getInstanceEnvKey(dbName, instName, false);
    }

    public String getInstanceEnvKey(String dbName, String instName,
                                    boolean bLog) {
        return getDBInstanceNameKey(dbName, instName, bLog) + KEY_SEPARATOR +
        ENVIRONMENT;
    }

    /**
     * Has no bLog overload, so the instance enabled flag is only built under DATABASES.
     */
    public String getInstanceEnabledKey(String dbName, String instName) {
        return getDBInstanceNameKey(dbName, instName) + KEY_SEPARATOR + ENABLED;
    }

    public String getMigrationKey() {
        return SRVM_ROOT_KEY + "migration" + KEY_SEPARATOR + "91to92";
    }
}
