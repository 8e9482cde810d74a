/*
 * Supplies the default-language texts of the ASM messages as a fixed table of key and text pairs,
 * which the resource bundle machinery reads through getContents; UsmcaResourceBundle reaches this
 * class under the name ASM_RESOURCE_BUNDLE and looks a text up by its key.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * English base of the ASM instance messages (the localized bundles' parent): the keys in use.
 */
public class UsmcaASMMessageBundle extends ListResourceBundle
{
    /**
     * Each row is a key followed by its text, and keys must stay unique since the bundle keeps one
     * text per key. A {0} or {1} is a MessageFormat slot that UsmcaResourceBundle.getString fills
     * from its argument array, so STARTED_ASM_INSTANCE with the arguments +ASM1 and node1 reads
     * "ASM instance +ASM1 started on node node1 ", trailing space included. Texts looked up
     * without arguments, such as ASM_NOT_PRESENT in UsmcaModel, come back unformatted. In
     * formatted texts a single quote would have to be written twice to appear.
     */
    static final Object[][] contents =
    {
        { "ASM_STARTED_FAILURE", "ASM failed to start. Check {0} for details." },
        { "ASM_NOT_PRESENT", "Cannot perform the operation. No ASM instance found." },
        { "ASM_NOT_RUNNING", "The ASM instance is not running. Start it up and try again." },
        { "NO_LOCAL_INST_TITLE", "No local ASM instance" },
        { "NO_LOCAL_INST_MESSAGE", "ASMCA detected a pre-11gR2 ASM instance but no local instance configured on this node. To upgrade the ASM instance to 11gR2, run ASMCA on a node where the pre-11gR2 ASM instance is configured." },
        { "ASM_STARTED_SUCCESS", "ASM created and started successfully." },
        { "ASM_UPGRADED_SUCCESS", "ASM upgraded and started successfully." },
        { "ASM_POSTCONFIGURATION_SUCCESS", "Post configuration completed successfully" },
        { "ASM_DB_STOP_FAILED", "The databases currently using ASM could not be stopped." },
        { "ASM_DB_START_FAILED", "The databases using ASM could not be started." },
        { "ASM_STOP_FAILED", "ASM could not be stopped." },
        { "ASM_GRANTSYASM_SUCCESS", "SYSASM granted to the SYS user." },
        { "ASM_GRANTSYASM_ERROR", "SYSASM could not be granted to the SYS user. The following error occurred:\n{0}" },
        { "ASM_MONITOR_SUCCESS", "Database user added." },
        { "ASM_MONITOR_FAILURE", "The database user could not be added. The following error occurred:\n{0}" },
        { "ASM_LOCALINSTANCE_ERROR", "Cannot log in to the local ASM instance. The following error occurred: {0}" },
        { "ASM_LOCALINSTANCE_ERROR_NOEXCEPTION", "The local ASM instance could not be found. No exception" },
        { "ASM_LOCALNODE_ERROR", "The local node could not be found. The following error occurred: {0}" },
        { "ASM_PASSWORDFILE_LOCAL_ERROR", "The password file could not be created. The following error occurred: {0}" },
        { "ASM_PASSWORDFILE_RAC_ERROR", "The password file could not be copied. The following error occurred: {0}" },
        { "ASM_HAS_CLIENTS", "ASMCA found that the ASM instance is used by ASM clients (databases and/or ACFS) \"{0}\". Delete the database with the database configuration assistant or remove the homes with the deconfiguration tool. For ACFS: dismount the ACFS." },
        { "ASM_HAS_OCRVD", "ASMCA found that the cluster registry (OCR) and voting disks (VD) are stored in ASM. ASMCA cannot delete ASM." },
        { "CANNOT_DELETE_ASM", "The ASM configuration assistant found no ASM to delete on this cluster." },
        { "DELETE_ASM_SUCCESSFUL_RAC", "ASM instances deleted successfully. See {0} for details." },
        { "CANNOT_MIGRATE_ASM_LIBSKGXP", "libskgxp cannot be copied into the new default folder\n" },
        { "FAIL_STOP_ASM_SVC_MSG", "ASMCA could not stop OracleASMService{0} on node {1}. Stop the service and click NEXT." },
        { "MIGRATE_ASM_OH_ERROR", "ASM upgrade failed " },
        { "ORACLE_ASM_SERVICE_START_FAILED", "ASM service {0} could not be started" },
        { "LISTENER_REGISTRATION_FAIL", "ASM could not be registered with the listener. The following error occurred:\n{0}" },
        { "EM_CONFIGURATION_FAILURE", "The ASM instance could not be configured in EM. The following error occurred:\n{0}" },
        { "STARTED_ASM_INSTANCE", "ASM instance {0} started on node {1} " },
        { "STOPPED_ASM_INSTANCE", "ASM instance {0} stopped on node {1} " },
        { "END_ASM_ROLLING_UPGRADE", "Rolling upgrade of ASM completed" },
    };

    /**
     * Returns the shared static table itself rather than a copy; ListResourceBundle reads it when
     * it first builds its key lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
