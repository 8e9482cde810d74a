/*
 * Represents one row of the "ips_package" relation as a CoreRecord with the 14 fields in SCHEMA,
 * read by position through getters. Almost every action reads the package ID from field 0, fetches
 * the ADR viewer from the inherited m_connection and passes the viewer's result back unchanged.
 * The remote correlation keys and the manifest path are cached in instance fields after the first
 * non-null lookup. Three inner task-description classes keep arguments taken from a list and turn
 * them into CSV command arguments through the viewer only when getCommandArgs is called. On a
 * DiagException they log it and return null.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

import org.apache.log4j.Logger;

/**
 * The actions and queries below use the m_connection inherited from CoreRecord, so the package
 * must be attached to a connection before they are called.
 */
public class CorePackage extends CoreRecord implements IDiagPackage {
    /**
     * Used only by the inner task-description classes, which log and swallow their errors.
     */
    private static Logger s_logger = Logger.getLogger(CorePackage.class);

    private static final float       schema_version = 1.0f;
    public static final String       RELATION_NAME  = "ips_package";
    /**
     * Array order fixes the indices used by the getters, for example status at 2 and
     * driving_incident at 10; reordering entries changes what each getter returns.
     */
    public static final FieldDef[]   SCHEMA         = {
            new FieldDef("package_id", FieldDef.TYPE_LONG), // 0
            new FieldDef("flags", FieldDef.TYPE_INT), // 1
            new FieldDef("status", FieldDef.TYPE_INT), // 2
            new FieldDef("creation_time", FieldDef.TYPE_TIMESTAMP), // 3
            new FieldDef("last_sequence", FieldDef.TYPE_INT), // 4
            new FieldDef("last_complete_sequence", FieldDef.TYPE_INT), // 5
            new FieldDef("problem_id", FieldDef.TYPE_LONG), // 6
            new FieldDef("name", FieldDef.TYPE_STRING), // 7
            new FieldDef("description", FieldDef.TYPE_STRING), // 8
            new FieldDef("correlation_level", FieldDef.TYPE_INT), // 9
            new FieldDef("driving_incident", FieldDef.TYPE_LONG), // 10
            new FieldDef("begin_time", FieldDef.TYPE_TIMESTAMP), // 11
            new FieldDef("end_time", FieldDef.TYPE_TIMESTAMP), // 12
            new FieldDef("update_time", FieldDef.TYPE_TIMESTAMP), // 13
                                                            };

    /**
     * package status string values
     */
    private static String[]          s_statusStr    = { "Active", "Packaged",
            "Uploaded"                              };

    /**
     * Cache for getRemoteCorrKeys; filled the first time the viewer returns a non-null value.
     */
    private String                   m_remoteCorrKeys   = null;

    /**
     * Last manifest text read by getManifest; it is not reset when a later lookup returns no path.
     */
    private String                   m_manifest;

    /**
     * Set on every getManifest call and read by getManifestFilePath to decide whether a lookup is
     * needed.
     */
    private String                   m_manifestFilePath = null;

    public CorePackage() {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    /**
     * Get the package ID.
     */
    public long getID() throws DiagException {
        return getLongProperty(0);
    }

    public int getFlags() throws DiagException {
        return getIntProperty(1);
    }

    public int getStatus() throws DiagException {
        return getIntProperty(2);
    }

    public String getStatusStr() throws DiagException {
        // Maps status 0, 1 and 2 to "Active", "Packaged" and "Uploaded"; status 3 or higher gives
        // an empty string instead of an index error.
        int status = getStatus();
        if (status >= s_statusStr.length) {
            return "";
        } else {
            return s_statusStr[status];
        }
    }

    /**
     * Get the creation time of the package
     */
    public Date getCreationTime() throws DiagException {
        return getTimestampProperty(3);
    }

    /**
     * Get the most recent package sequence
     */
    public int getLastSeq() throws DiagException {
        return getIntProperty(4);
    }

    public int getLastCompleteSeq() throws DiagException {
        return getIntProperty(5);
    }

    /**
     * Get the Problem of which the package generated
     */
    public long getProblemID() throws DiagException {
        return getLongProperty(6);
    }

    /**
     * Get package name
     */
    public String getName() throws DiagException {
        return getStrProperty(7);
    }

    /**
     * Get package description
     */
    public String getDesc() throws DiagException {
        return getStrProperty(8);
    }

    /**
     * Get the correlation level of the package.
     */
    public int getCorrelationLevel() throws DiagException {
        return getIntProperty(9);
    }

    /**
     * Get the initial incident of the package
     */
    public long getDrivingIncident() throws DiagException {
        return getLongProperty(10);
    }

    public Date getBeginTime() throws DiagException {
        return getTimestampProperty(11);
    }

    public Date getEndTime() throws DiagException {
        return getTimestampProperty(12);
    }

    /** update time */
    public Date getUpdateTime() throws DiagException {
        return getTimestampProperty(13);
    }

    public boolean isCorrelated() throws DiagException {
        // isCorrelated tests bit value 2 and hasCorrelatedPackages tests bit value 1. For example,
        // flags = 3 makes both true and flags = 2 makes only isCorrelated true.
        return (getFlags() & 2) != 0;
    }

    public boolean hasCorrelatedPackages() throws DiagException {
        return (getFlags() & 1) != 0;
    }

    /**
     * Add an activity log for the package
     */
    public IDiagActivityLog addActivityLog(int activityType, String detail,
            String user, String jobid) throws DiagException {
        // Parent type 2 marks a package log, matching the value 2 that getActivityLogs filters on;
        // CoreIncident uses 1 for its logs.
        int parentType = 2;
        long parentId = getID();
        return m_connection.addActivityLog(activityType, parentType, parentId,
                detail, user, jobid);
    }

    /**
     * Get package activity logs
     */
    public List<IDiagActivityLog> getActivityLogs() throws DiagException {
        // Filters relation 13 on the values 2 and this package's ID, the same pair addActivityLog
        // writes.
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(13);
        predicate.set(2, 0, 2);
        predicate.and(3, 0, getID());

        return m_connection
                .query(IDiagConnection.R_ACTIVITY_LOG, predicate, -1, false, -1, -1);
    }

    /**
     * Get package incidents
     */
    public List<IDiagPkgIncident> getIncidents() throws DiagException {
        // Filters relation 11 on field 0 equal to the package ID; unlike the other queries in this
        // class it passes 3 and true where they pass -1 and false.
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(11);
        predicate.set(0, 0, getID());
        return m_connection.query(IDiagConnection.R_PACKAGE_INCIDENT, predicate, 3,
                true, -1, -1);
    }

    /**
     * Get package files
     */
    public List<IDiagPkgFile> getFiles() throws DiagException {
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(9);
        predicate.set(0, 0, getID());
        return m_connection.query(IDiagConnection.R_PACKAGE_FILE, predicate, -1, false,
                -1, -1);
    }

    /**
     * This and each add, remove and copy method below only fetch the viewer and pass this
     * package's ID with the caller's arguments. They return the viewer's result unchanged and
     * alter no local field, so getters keep the values the record was loaded with.
     */
    public long addProblems(List<Long> problemIds, boolean isMain)
            throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.addProblemsToPackage(pkgId, problemIds, isMain);
    }

    public long removeProblems(List<Long> problemIds) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.removeProblemsFromPackage(pkgId, problemIds);
    }

    public long addIncidents(List<Long> incidentIds, boolean isMain)
            throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.addIncidentsToPackage(pkgId, incidentIds, isMain);
    }

    public long removeIncidents(List<Long> incidentIds) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.removeIncidentsFromPackage(pkgId, incidentIds);
    }

    public long addRecentIncidents() throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.addRecentIncidentsToPackage(pkgId);
    }

    public long addFiles(List<String> files) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.addFilesToPackage(pkgId, files);
    }

    public long removeFiles(List<String> files) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.removeFilesFromPackage(pkgId, files);
    }

    /**
     * Takes an incident ID in addition to the package ID and one file path, unlike addFiles, which
     * takes a list of paths.
     */
    public long addExternalFile(long incId, String filepath)
            throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.addExternalFile(pkgId, incId, filepath);
    }

    /**
     * The overwrite flag is passed through unchanged; copyOutFiles passes its flag the same way
     * along with the destination path.
     */
    public long copyInFiles(long incidentId, List<String> files,
            boolean overwrite) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.copyInFilesToPackage(pkgId, incidentId, files,
                overwrite);
    }

    public void copyOutFiles(List<String> files, String filepath,
            boolean overwrite) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        adrviewer.copyOutFilesFromPackage(pkgId, files, filepath, overwrite);
    }

    public String getRemoteCorrKeys() throws DiagException {
        // Only a null cache triggers a lookup, so a viewer result of null is requested again on
        // the next call, while any non-null result is returned from then on without asking the
        // viewer.
        if (m_remoteCorrKeys == null) {
            IADRViewer adrviewer = m_connection.getADRViewer();
            long pkgId = this.getID();
            m_remoteCorrKeys = adrviewer.getRemoteCorrKeysFromPackage(pkgId);
        }
        return m_remoteCorrKeys;
    }

    public String getManifestFilePath(int pkgMode, int fileExt)
            throws DiagException {
        // The lookup runs only while no path is cached, so once a path exists, later calls return
        // it whatever pkgMode and fileExt they pass.
        if (m_manifestFilePath == null) {
            getManifest(pkgMode, fileExt);
        }
        return m_manifestFilePath;
    }

    public String getManifest(int pkgMode, int fileExt) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        // Always asks the viewer and overwrites the cached path, even with null. When the path is
        // null the file is not read and the previously stored m_manifest, or null if none was ever
        // read, is returned.
        m_manifestFilePath = adrviewer.getPackageManifest(pkgId, pkgMode,
                fileExt);
        if (m_manifestFilePath != null) {
            m_manifest = m_connection.readFile(m_manifestFilePath);
        }
        return m_manifest;
    }

    /**
     * finalizePackage, generatePhysicalPackage, uploadPhysicalPackage and getPackageSize forward
     * pkgMode or the upload arguments with the package ID and return the viewer's answer directly.
     */
    public long finalizePackage(int pkgMode) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.finalizePackage(pkgId, pkgMode);
    }

    public boolean generatePhysicalPackage(int pkgMode)
            throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.generatePhysicalPackage(pkgId, pkgMode);
    }

    public boolean uploadPhysicalPackage(MetaLinkCred mlc,
            List<String> pkgPaths, List<Integer> pkgSeqs) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.uploadPhysicalPackage(pkgId, mlc, pkgPaths, pkgSeqs);
    }

    public long getPackageSize(int pkgMode) throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        return adrviewer.getPackageSize(pkgId, pkgMode);
    }

    /**
     * Deletes through the viewer only; the cached correlation keys and manifest fields of this
     * object stay as they were.
     */
    public void delete() throws DiagException {

        IADRViewer adrviewer = m_connection.getADRViewer();
        long pkgId = this.getID();
        adrviewer.deletePackage(pkgId);
    }

    /**
     * Non-static so that getCommandArgs can call the outer getID and use the outer m_connection at
     * the time it runs.
     */
    private class PkgTaskDesc implements IDiagTaskDesc {
        int m_pkgMode = 0;

        public PkgTaskDesc(List<Object> args) {
            // Element 0 must be a String. A non-numeric value such as "abc" is logged and leaves
            // m_pkgMode at 0, while "2" sets it to 2.
            String pkgmode = (String) args.get(0);
            try {
                m_pkgMode = Integer.parseInt(pkgmode);
            } catch (NumberFormatException e) {
                s_logger.error(e);
            }

        }

        public String getCommandArgs() {
            long pkgId = -1;
            try {
                // The ID and viewer arguments are read when this runs, not when the descriptor was
                // built. Any DiagException is logged and turned into a null return, not thrown.
                pkgId = getID();
                IADRViewer adrviewer = m_connection
                        .getADRViewer();
                Object[] args = adrviewer.getGeneratePhysicalPackageArgs(
                        pkgId, m_pkgMode);
                return CSVUtil.fromArray(args);
            } catch (DiagException e) {
                s_logger.error(e);
                return null;
            }
        }
    }

    public IDiagTaskDesc getPackagingTaskDesc(List<Object> args)
            throws DiagException {
        // Rejects a null or empty list so that PkgTaskDesc can read element 0 without an index
        // error.
        if (args == null || args.size() < 1) {
            return null;
        }
        return new PkgTaskDesc(args);
    }

    private class UploadTaskDesc implements IDiagTaskDesc {
        MetaLinkCred m_mlc       = null;
        List<String> m_filePaths = null;
        List<Integer> m_seqs     = null;

        public UploadTaskDesc(List<Object> args) {
            // Expects credentials at position 0, the list of package paths at 1 and the list of
            // sequence numbers at 2; the casts are unchecked for the list element types.
            m_mlc = (MetaLinkCred) args.get(0);
            m_filePaths = (List<String>) args.get(1);
            m_seqs = (List<Integer>) args.get(2);
        }

        public String getCommandArgs() {
            long pkgId = -1;
            try {
                // Like PkgTaskDesc, this builds the upload arguments when called and returns null
                // after logging if the viewer throws.
                pkgId = getID();
                IADRViewer adrviewer = m_connection
                        .getADRViewer();
                Object[] args = adrviewer.getUploadPhysicalPackageArgs(pkgId,
                        m_mlc, m_filePaths, m_seqs);
                return CSVUtil.fromArray(args);
            } catch (DiagException e) {
                s_logger.error(e);
                return null;
            }
        }
    }

    public IDiagTaskDesc getUploadingTaskDesc(List<Object> args)
            throws DiagException {
        // Needs all three positions that UploadTaskDesc reads, so any list shorter than 3 yields
        // null.
        if (args == null || args.size() < 3) {
            return null;
        }
        return new UploadTaskDesc(args);
    }

    private class QuickPkgTaskDesc implements IDiagTaskDesc {
        MetaLinkCred m_mlc = null;

        public QuickPkgTaskDesc(List<Object> args) {
            m_mlc = (MetaLinkCred) args.get(0);
        }

        public String getCommandArgs() {
            long pkgId = -1;
            try {
                pkgId = getID();
                IADRViewer adrviewer = m_connection
                        .getADRViewer();
                // Always passes 0 as the second argument together with the package ID and the
                // stored credentials.
                Object[] args = adrviewer.getQuickPackageArgs(pkgId, 0, m_mlc);
                return CSVUtil.fromArray(args);
            } catch (DiagException e) {
                s_logger.error(e);
                return null;
            }
        }
    }

    public IDiagTaskDesc getPkgAndUploadTaskDesc(List<Object> args)
            throws DiagException {
        // Only element 0 is read by QuickPkgTaskDesc, so a list of size 1 is enough.
        if (args == null || args.size() < 1) {
            return null;
        }
        return new QuickPkgTaskDesc(args);
    }

}
