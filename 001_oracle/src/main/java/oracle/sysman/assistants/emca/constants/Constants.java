/*
 * Holds the fixed strings, and one int, that the assistant's other classes share: REST path
 * fragments, target type and association names, credential user, role and set names, relative tool
 * and directory paths, mode and action words, log file stems, and property keys. Every member is
 * public static final, so the class holds no state. Values built only from literals are
 * compile-time constants that javac copies into the classes that use them, so changing one means
 * recompiling those classes. Most keys whose names end in PREFIX end with a dot or underscore, so
 * appending an identifier yields a full key, e.g. DBCA_SID_LIST_PREFIX + "db1" gives
 * "SID_LIST.db1".
 */
package oracle.sysman.assistants.emca.constants;

import java.io.File;

public class Constants {

    /**
     * The lookup path stands beside the base path below; it does not take one of the action
     * suffixes.
     */
    public static final String ENTITY_MANAGER_WEBSERVICE_LOOKUP_URL = "/em/api/targets/lookup";
    public static final String ENTITY_MANAGER_WEBSERVICE_URL = "/em/api/targets";
    /**
     * The three action paths begin with a slash and carry no base path, so appending one to
     * ENTITY_MANAGER_WEBSERVICE_URL gives, for example,
     * "/em/api/targets/actions/bulkCreateTargets".
     */
    public static final String ENTITY_MANAGER_WEBSERVICE_ADD_URL = "/actions/bulkCreateTargets";
    public static final String ENTITY_MANAGER_WEBSERVICE_MODIFY_URL = "/actions/bulkModifyTargets";
    public static final String ENTITY_MANAGER_WEBSERVICE_DELETE_URL = "/actions/bulkDeleteTargets";
    public static final String ENTITY_MODE = "SINGLE_TRANSACTION";
    public static final String EMTPY_STRING = "";
    public static final String TARGET_FAILED = "failed";
    public static final int TARGET_SIZE = 9;
    /**
     * Values often differ from the constant names, e.g. ASM_TARGET_TYPE_NAME is "osm_instance", so
     * search by constant rather than by value.
     */
    public static final String LISTENER_TARGET_TYPE = "oracle_listener";
    public static final String DATABASE_TARGET_TYPE_NAME = "oracle_database";
    public static final String ASM_TARGET_TYPE_NAME = "osm_instance";
    public static final String RAC_DATABASE_TARGET_TYPE = "rac_database";
    public static final String CLUSTER_TARGET_TYPE = "cluster";
    public static final String HAS_TARGET_TYPE = "has";
    public static final String HOST = "host";
    public static final String OSM_CLUSTER_TARGET_TYPE = "osm_cluster";
    public static final String ASM_PROXY_TARGET_TYPE_NAME = "osm_proxy";
    public static final String ASM_IOS_TARGET_TYPE_NAME = "osm_ioserver";

    public static final String ASSOCATION_CLUSTER_CONTAINS = "cluster_contains";
    public static final String ASSOCATION_RAC_INSTANCE = "rac_instance";
    public static final String ASSOCATION_CLUSTER_INSTANCE = "cluster_instance";
    public static final String ASSOCATION_CLUSTER_ASM_INSTANCE = "cluster_asm_instance";
    public static final String ASSOCATION_HOSTED_BY = "hosted_by";

    public static final String DBSNMP = "dbsnmp";
    public static final String NORMAL = "NORMAL";
    public static final String ASMSNMP = "asmsnmp";
    public static final String SYSDBA = "SYSDBA";
    public static final String ASM_NAME = "+ASM";

    public static final String DATABASE_CRED_SET_NAME = "DBCredsMonitoring";
    public static final String DATABASE_CRED_TYPE_NAME = "DBCreds";
    /**
     * File.separator is not a compile-time constant, so this value is fixed when the class
     * initializes and is not copied into callers: "network/admin" on Unix, "network\admin" on
     * Windows.
     */
    public static final String ORA_DIR=  "network" + File.separator + "admin";
    public static final String ASM_CRED_SET_NAME = "ASMCredsMonitoring";
    public static final String ASM_CRED_TYPE_NAME = "ASMCreds";

    public static final String CENTRAL_AGENT_LST = "centralagents.lst";
    /**
     * This must stay declared before SRVCTL_WINDOWS, because a static initializer may not refer by
     * simple name to a field declared later.
     */
    public final static String SRVCTL_UNIX = "bin" + File.separator + "srvctl";
    /**
     * On Windows this evaluates to "bin\srvctl.bat".
     */
    public final static String SRVCTL_WINDOWS = SRVCTL_UNIX + ".bat";
    public static final String ORACLE_HOME ="ORACLE_HOME";
    public static final String HOME_TYPE ="HOME_TYPE";
    public static final String SIDB ="SIDB";
    public static final String SIHA ="SIHA";
    public static final String CRS ="CRS";
    public static final String DEINSTALL_DB ="DEINSTALL_DB";
    public static final String UPGRADE_GI ="UPGRADE_GI";
    public static final String INSTALL_GI ="INSTALL_GI";
    public static final String DEINSTALL_GI ="DEINSTALL_GI";
    public static final String ADD ="ADD";
    public static final String DELETE ="DELETE";
    public static final String UPGRADE ="UPGRADE";
    public static final String RESTORE ="RESTORE";
    public static final String NO_SUCH_ENTITY ="NO_SUCH_ENTITY";
    public static final String LOGDIR ="LOGDIR";
    /**
     * Appending LOG_EXT gives file names such as "emcadc_check.log" and "emcadc_clean.log".
     */
    public static final String CHECK_CONFIG_LOG ="emcadc_check";
    public static final String CLEAN_CONFIG_LOG = "emcadc_clean";
    public static final String LOG_EXT =".log";
    public static final String DECONFIG_SILENT_FLAG ="silent";
    public static final String DECONFIG_LOCAL_FLAG="local";
    public static final String GC_REG="GCCONTROL_AGENT_REGISTER";
    public static final String UPG_TGT = "UPGRADE_TARGETS";


    /**
     * Holds the same text as ORACLE_HOME above, so either constant names the same key.
     */
    public static final String COMMON_ORACLE_HOME = "ORACLE_HOME";
    public static final String ORACLE_BASE = "ORACLE_BASE";

    //DBCA related
    public static final String DBCA_DB_UNIQUE_NAME_LIST = "DB_UNIQUE_NAME_LIST";
    /**
     * Takes a suffix to form a key; the two mode values that follow are "creation" and "upgrade".
     */
    public static final String DBCA_CRE_MODE_PREFIX = "CREATION_MODE.";
    public static final String DBCA_CRE_MODE_CRE = "creation";
    public static final String DBCA_CRE_MODE_UPG = "upgrade";
    public static final String DBCA_NODE_LIST_PREFIX = "NODE_LIST.";
    public static final String DBCA_SID_LIST_PREFIX = "SID_LIST.";
    public static final String DBCA_LOCAL_SID_PREFIX = "LOCAL_SID.";
    public static final String DBUA_OLD_OH_PREFIX = "DBUA.OLD_OH.";
    
    public static final String DBUA_OLD_LSNR_PORT_PREFIX = "DBUA.OLD_LISTENER_PORT.";
    public static final String DBCA_ASM = "ASM";
    public static final String DBCA_ASM_LOCAL_SID = "ASM_LOCAL_SID";
    public static final String DBCA_ASM_SID_LIST = "ASM_SID_LIST";
    public static final String DBCA_ASM_NODE_LIST = "ASM_NODE_LIST";
    public static final String DBUA_ASM_OLD_OH = "DBUA.ASM_OLD_OH";

    /**
     * NETCA_NODE_LIST_PREFIX, NETCA_MIG_HOME_PREFIX and NETCA_MIGRATE_LSNR_PREFIX_LST all begin
     * with this text, so a startsWith(NETCA_PREFIX) test matches them too.
     */
    public static final String NETCA_PREFIX = "NETCA_";
    public static final String NETCA_MIGRATE_LSNR_PREFIX_LST = "NETCA_MIGRATE_LSNR_PREFIX_LIST";
    public static final String NETCA_NODE_LIST_PREFIX = "NETCA_NODELIST_";
    public static final String NETCA_MIG_HOME_PREFIX = "NETCA_MIGRATE_TO_HOME_";
    
    public static final String EMCP_DB_UNIQUE_NAME_LIST = "EMCP.DB_UNIQUE_NAME_LIST";
    public static final String EMCP_CHECK_POINT_PREFIX = "EMCP.CHECK_POINT.";
    public static final String EMCP_CONFIG_MODE_PREFIX = "EMCP.CONFIG_MODE.";
    public static final String EMCP_ORACLE_AGENT_HOME_PREFIX = "EMCP.ORACLE_AGENT_HOME.";
    public static final String EMCP_OLD_DB_PORT_PREFIX = "EMCP.OLD_DB_PORT.";
    public static final String EMCP_ASM_NAME = "EMCP.ASM_NAME";
    public static final String EMCP_OLD_ASM_PORT_PREFIX = "EMCP.OLD_ASM_PORT.";
    public static final String EMCP_LSNR_PREFIX_LIST = "EMCP.LSNR_PREFIX_LIST";
    public static final String EMCP_OMS_PWD_PREFIX = "EMCP.OMS_PWD";
}
