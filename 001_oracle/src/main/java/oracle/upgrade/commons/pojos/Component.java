/*
 * Immutable, serializable record of one registry component: its id and name, version and status,
 * schema details, sizes per tablespace and per log kind, and a kind. Instances come only from the
 * two static factories because the constructor is private, and the factory chosen sets the kind,
 * so no caller passes a CompType. newFullInstance keeps every size it is given and picks METADATA
 * or ORACLE_MAINTAINED from the status. newAppInstance sets all sizes to zero, leaves the script
 * null and uses the id as the name.
 */
package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * A component of a container's registry, with the space its upgrade needs (kilobytes, from the
 * components resource of the target release). A component the release knows but the container
 * does not have is kept as METADATA; a registry entry the release does not know is an
 * application component (APP).
 */
public class Component implements Serializable {

    /**
     * Fixed so that serialized instances still read back after the class is recompiled, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 5022213364081006126L;

    /**
     * Only newFullInstance gives ORACLE_MAINTAINED or METADATA, and only newAppInstance gives APP.
     */
    public enum CompType {
        ORACLE_MAINTAINED, METADATA, APP
    }

    /**
     * Registry ids of the components the checks name.
     */
    public enum CompId {
        /**
         * Each constant passes its own name as the id, so getCompId() and name() return the same
         * text; XDB gives "XDB".
         */
        CATALOG("CATALOG"), CATPROC("CATPROC"), JAVAVM("JAVAVM"), XML("XML"), CATJAVA("CATJAVA"),
        APS("APS"), XDB("XDB"), OWM("OWM"), CONTEXT("CONTEXT"), ORDIM("ORDIM"), SDO("SDO"),
        XOQ("XOQ"), OLS("OLS"), DV("DV"), APEX("APEX"), RAC("RAC"), EM("EM"), EXF("EXF"),
        RUL("RUL"), LCTR("LCTR"), MISC("MISC");

        private final String compId;

        CompId(String compId) {
            this.compId = compId;
        }

        public String getCompId() {
            return compId;
        }
    }

    /**
     * Every field is final and set only in the private constructor, so an instance never changes
     * once built.
     */
    private final String cid;
    private final String cname;
    private final String version;
    private final String status;
    private final long numSchema;
    private final String schema;
    private final String defTs;
    private final String script;
    private final boolean processed;
    private final boolean install;
    private final long sys_kbytes;
    private final long sysaux_kbytes;
    private final long def_ts_kbytes;
    private final long ins_sys_kbytes;
    private final long ins_def_kbytes;
    private final long archivelog_kbytes;
    private final long flashbacklog_kbytes;
    private final long pdb_archivelog_kbytes;
    private final String namespace;
    private final String prevVersion;
    private final String origVersion;
    private final boolean removed;
    private final CompType compType;

    /**
     * Arguments are taken by position, in the same order as the fields. Many neighbours share a
     * type (several Strings in a row, eight longs in a row), so swapping two in a factory call
     * still compiles but stores each value in the wrong field.
     */
    private Component(String cid, String cname, String version, String status, long numSchema, String schema,
                      String defTs, String script, boolean processed, boolean install, long sys_kbytes,
                      long sysaux_kbytes, long def_ts_kbytes, long ins_sys_kbytes, long ins_def_kbytes,
                      long archivelog_kbytes, long flashbacklog_kbytes, long pdb_archivelog_kbytes,
                      String namespace, String prevVersion, String origVersion, boolean removed, CompType compType) {
        this.cid = cid;
        this.cname = cname;
        this.version = version;
        this.status = status;
        this.numSchema = numSchema;
        this.schema = schema;
        this.defTs = defTs;
        this.script = script;
        this.processed = processed;
        this.install = install;
        this.sys_kbytes = sys_kbytes;
        this.sysaux_kbytes = sysaux_kbytes;
        this.def_ts_kbytes = def_ts_kbytes;
        this.ins_sys_kbytes = ins_sys_kbytes;
        this.ins_def_kbytes = ins_def_kbytes;
        this.archivelog_kbytes = archivelog_kbytes;
        this.flashbacklog_kbytes = flashbacklog_kbytes;
        this.pdb_archivelog_kbytes = pdb_archivelog_kbytes;
        this.namespace = namespace;
        this.prevVersion = prevVersion;
        this.origVersion = origVersion;
        this.removed = removed;
        this.compType = compType;
    }

    /**
     * A component the target release knows. Without a registry status it is not installed in the
     * container and counts as METADATA.
     */
    public static Component newFullInstance(String cid, String cname, String version, String status, long numSchema,
                                            String schema, String defTs, String script, boolean processed,
                                            boolean install, long sys_kbytes, long sysaux_kbytes,
                                            long def_ts_kbytes, long ins_sys_kbytes, long ins_def_kbytes,
                                            long archivelog_kbytes, long flashbacklog_kbytes,
                                            long pdb_archivelog_kbytes, String namespace, String prevVersion,
                                            String origVersion, boolean removed) {
        // The kind depends only on whether status is null. Any non-null status gives
        // ORACLE_MAINTAINED, whatever its text.
        return new Component(cid, cname, version, status, numSchema, schema, defTs, script, processed, install,
                sys_kbytes, sysaux_kbytes, def_ts_kbytes, ins_sys_kbytes, ins_def_kbytes, archivelog_kbytes,
                flashbacklog_kbytes, pdb_archivelog_kbytes, namespace, prevVersion, origVersion, removed,
                status == null ? CompType.METADATA : CompType.ORACLE_MAINTAINED);
    }

    /**
     * A registry entry of an application: no sizes, named by its id.
     */
    public static Component newAppInstance(String cid, String version, String status, long numSchema, String schema,
                                           String defTs, boolean processed, boolean install, String namespace,
                                           String prevVersion, String origVersion, boolean removed) {
        // The id is passed twice, so getCname() returns the id. The script is null and all eight
        // sizes are 0, so adding an APP component's sizes to a sum leaves the sum unchanged.
        return new Component(cid, cid, version, status, numSchema, schema, defTs, null, processed, install, 0, 0,
                0, 0, 0, 0, 0, 0, namespace, prevVersion, origVersion, removed, CompType.APP);
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public long getNumSchema() {
        return numSchema;
    }

    public String getSchema() {
        return schema;
    }

    public String getDefTs() {
        return defTs;
    }

    public String getScript() {
        return script;
    }

    public boolean isProcessed() {
        return processed;
    }

    public boolean isInstall() {
        return install;
    }

    public long getSys_kbytes() {
        return sys_kbytes;
    }

    public long getSysaux_kbytes() {
        return sysaux_kbytes;
    }

    public long getDef_ts_kbytes() {
        return def_ts_kbytes;
    }

    public long getIns_sys_kbytes() {
        return ins_sys_kbytes;
    }

    public long getIns_def_kbytes() {
        return ins_def_kbytes;
    }

    public long getArchivelog_kbytes() {
        return archivelog_kbytes;
    }

    public long getFlashbacklog_kbytes() {
        return flashbacklog_kbytes;
    }

    /**
     * Returns pdb_archivelog_kbytes, which is 0 for an entry built by newAppInstance.
     */
    public long getPDB_archivelog_kb() {
        return pdb_archivelog_kbytes;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPrevVersion() {
        return prevVersion;
    }

    public String getOrigVersion() {
        return origVersion;
    }

    public boolean isRemoved() {
        return removed;
    }

    public CompType getCompType() {
        return compType;
    }

    @Override
    public String toString() {
        // Nulls print as "null" through string concatenation. For example, cid XDB, status VALID,
        // version 19.0 and processed true give XDB[VALID 19.0 processed], while a METADATA entry
        // with null status and version gives XDB[null null].
        return cid + "[" + status + " " + version + (processed ? " processed" : "") + "]";
    }
}
