/*
 * Wraps one row of the "vincident" relation as a CoreRecord whose 26 fields are laid out by
 * SCHEMA, so every getter reads a field by its array position, such as status at 4, flags at 5 and
 * error_arg1 to error_arg8 at 9 to 16. Closing and tracking go through the ADR viewer fetched from
 * the inherited m_connection. Queries for files, correlation keys, activity logs and user actions
 * also go through that connection. Each of these remote calls is keyed by the incident ID read
 * from field 0, so the record must be populated and attached to a connection before any of them is
 * used.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCorrKey;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

/**
 * CoreIncident represents an incident managed by the Automatic Diagnostic
 * Repository.
 * 
 * @see IDiagIncident
 * 
 */
public class CoreIncident extends CoreRecord implements IDiagIncident {
    /**
     * Passed to the CoreRecord constructor together with the relation name and SCHEMA.
     */
    private static final float           schema_version   = 1.0f;
    public static final String           RELATION_NAME    = "vincident";
    /**
     * The array position of each FieldDef is the index that every accessor below hard-codes, so
     * inserting or reordering an entry shifts the fields that those getters and setters read.
     */
    public static final FieldDef[]       SCHEMA           = {
            new FieldDef("incident_id", FieldDef.TYPE_LONG), // 0
            new FieldDef("problem_id", FieldDef.TYPE_LONG), // 1
            new FieldDef("create_time", FieldDef.TYPE_TIMESTAMP), // 2
            new FieldDef("close_time", FieldDef.TYPE_TIMESTAMP), // 3
            new FieldDef("status", FieldDef.TYPE_INT), // 4
            new FieldDef("flags", FieldDef.TYPE_INT), // 5
            new FieldDef("flood_controlled", FieldDef.TYPE_INT), // 6
            new FieldDef("error_facility", FieldDef.TYPE_STRING), // 7
            new FieldDef("error_number", FieldDef.TYPE_INT), // 8
            new FieldDef("error_arg1", FieldDef.TYPE_STRING), // 9
            new FieldDef("error_arg2", FieldDef.TYPE_STRING), // 10

            new FieldDef("error_arg3", FieldDef.TYPE_STRING), // 11
            new FieldDef("error_arg4", FieldDef.TYPE_STRING), // 12
            new FieldDef("error_arg5", FieldDef.TYPE_STRING), // 13
            new FieldDef("error_arg6", FieldDef.TYPE_STRING), // 14
            new FieldDef("error_arg7", FieldDef.TYPE_STRING), // 15
            new FieldDef("error_arg8", FieldDef.TYPE_STRING), // 16
            new FieldDef("signaling_component", FieldDef.TYPE_STRING), // 17
            new FieldDef("signaling_subcomponent", FieldDef.TYPE_STRING), // 18
            new FieldDef("suspect_component", FieldDef.TYPE_STRING), // 19

            new FieldDef("suspect_subcomponent", FieldDef.TYPE_STRING), // 20
            new FieldDef("ecid", FieldDef.TYPE_STRING), // 21
            new FieldDef("impact", FieldDef.TYPE_INT), // 22
            new FieldDef("impact_str", FieldDef.TYPE_STRING), // 23
            new FieldDef("status_str", FieldDef.TYPE_STRING), // 24
            new FieldDef("active_status", FieldDef.TYPE_INT), // 25
                                                             };

    /**
     * Error argument field indices in the structure
     */
    private final static int[]           s_errorArgs      = { 9, 10, 11, 12, 13, 14, 15, 16 };

    /**
     * Create a new incident object
     */
    public CoreIncident() {
        // Hands the version, relation name and field layout to CoreRecord, which holds the field
        // values that the get*Property and set*Property calls address.
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getID() throws DiagException {
        return getLongProperty(0);
    }

    public long getProblemID() throws DiagException {
        return getLongProperty(1);
    }

    public int getState() throws DiagException {
        return getIntProperty(4);
    }

    /**
     * Changes only the local status field at index 4 and sends nothing to the ADR viewer;
     * setTracking is the method here that also updates the repository.
     */
    public void setState(int state) throws DiagException {
        setIntProperty(4, state);
    }
    
    /**
     * Reads status_str (index 24), not the numeric status read by getState.
     */
    public String getStateID() throws DiagException {
        return getStrProperty(24);
    }

    public int getFlags() throws DiagException {
        return getIntProperty(5);
    }

    public int getImpact() throws DiagException {
        return getIntProperty(22);
    }

    /**
     * Leaves field 5 untouched, so getFlags, ranUserAction and isUserGenerated keep returning what
     * the record was loaded with.
     */
    public void setFlags(int flag) throws DiagException {
        // no-op
    }

    public Date getCreationTime() throws DiagException {
        return getTimestampProperty(2);
    }

    public Date getCloseTime() throws DiagException {
        return getTimestampProperty(3);
    }

    /**
     * True only when flood_controlled (index 6) is exactly 0; any nonzero value makes this false.
     */
    public boolean hasData() throws DiagException {
        return getIntProperty(6) == 0;
    }

    public String getErrorFacility() throws DiagException {
        return getStrProperty(7);
    }

    public int getErrorNumber() throws DiagException {
        return getIntProperty(8);
    }

    public String getErrorArg(int n) throws DiagException {
        // Valid n is 0 to 7, which s_errorArgs maps to fields 9 to 16. For example, n = 0 reads
        // error_arg1 at field 9, and n = 8 or -1 throws I_FIELD_INDEX.
        if (n < 0 || n >= s_errorArgs.length) {
            throw new DiagException(DiagErrCode.I_FIELD_INDEX);
        }
        return getStrProperty(s_errorArgs[n]);
    }

    /**
     * Builds "facility-number" followed by all eight arguments in brackets. For example, facility
     * "ORA", number 600 and a first argument "x" give "ORA-600 [x] [...]". A null string value is
     * appended as the text "null".
     */
    public String getDetails() throws DiagException {
        StringBuffer buf = new StringBuffer();
        buf.append(getStrProperty(7));
        buf.append("-");
        buf.append(Integer.toString(getIntProperty(8)));
        buf.append(" [" + getStrProperty(9) + "]");
        buf.append(" [" + getStrProperty(10) + "]");
        buf.append(" [" + getStrProperty(11) + "]");
        buf.append(" [" + getStrProperty(12) + "]");
        buf.append(" [" + getStrProperty(13) + "]");
        buf.append(" [" + getStrProperty(14) + "]");
        buf.append(" [" + getStrProperty(15) + "]");
        buf.append(" [" + getStrProperty(16) + "]");
        return buf.toString();
    }

    public String getSignalingComponent() throws DiagException {
        // Joins the component (17) and subcomponent (18) as "component/subcomponent";
        // getSuspectComponent does the same with fields 19 and 20.
        StringBuffer buf = new StringBuffer();
        buf.append(getStrProperty(17));
        buf.append("/" + getStrProperty(18));
        return buf.toString();
    }

    public String getSuspectComponent() throws DiagException {
        StringBuffer buf = new StringBuffer();
        buf.append(getStrProperty(19));
        buf.append("/" + getStrProperty(20));
        return buf.toString();
    }

    public String getECID() throws DiagException {
        return getStrProperty(21);
    }

    public String getImpactStr() throws DiagException {
        return getStrProperty(23);
    }

    public boolean ranUserAction() throws DiagException {
        // Tests bit value 2 of the flags field, while isUserGenerated tests bit value 4. With
        // flags = 6 both return true, and with flags = 4 only isUserGenerated does.
        return (getFlags() & 2) != 0;
    }

    public boolean isUserGenerated() throws DiagException {
        return (getFlags() & 4) != 0;
    }

    public boolean isActive() throws DiagException {
        // Only the exact value 1 counts as active; 0, 2 or any other stored value returns false.
        int active = getIntProperty(25);
        if (active == 1)
            return true;
        return false;
    }

    /**
     * Advisor outputs are not supported; always returns null.
     */
    public String[] getAdvisorOutputs() throws DiagException {
        return null;
    }

    /**
     * Close the incident
     */
    public void close() throws DiagException {
        // Changes the incident only in the repository; the local status field is left as loaded.
        IADRViewer adrviewer = m_connection.getADRViewer();
        adrviewer.closeIncident(getID());
    }

    /**
     * Set incident tracking state
     */
    public void setTracking(boolean tracking) throws DiagException {
        IADRViewer adrviewer = m_connection.getADRViewer();
        // The viewer call comes first, so if it throws a DiagException the local status is not
        // changed. On success, status becomes 3 when tracking is turned on and 2 when it is turned
        // off.
        adrviewer.setIncidentTracking(getID(), tracking);
        setIntProperty(4, tracking ? 3 : 2);
    }

    /**
     * Return a list of incident files
     */
    public List<IDiagFile> getFiles() throws DiagException {
        // Passes the file relation constant, 0 and this incident's ID to queryForVal; getCorrKeys
        // does the same with the correlation-key relation.
        return m_connection.queryForVal(IDiagConnection.R_FILE, 0, getID());
    }

    /**
     * Get file correlation keys
     */
    public List<IDiagCorrKey> getCorrKeys() throws DiagException {
        return m_connection.queryForVal(IDiagConnection.R_CORRKEY, 0, getID());
    }

    /**
     * Returns activity logs for the incident
     */
    public List<IDiagActivityLog> getActivityLogs() throws DiagException {
        // Builds a two-term predicate on relation 13 with the values 1 and this incident's ID.
        // These are the same parentType and parentId that addActivityLog passes when it creates a
        // log, so logs added there match this query.
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(13);
        predicate.set(2, 0, 1);
        predicate.and(3, 0, getID());

        return m_connection
                .query(IDiagConnection.R_ACTIVITY_LOG, predicate, -1, false, -1, -1);
    }

    /**
     * Add an activity log for incident
     */
    public IDiagActivityLog addActivityLog(int actType, String detail,
            String user, String jobid) throws DiagException {
        // Parent type 1 ties the log to an incident; CorePackage passes 2 for its own logs.
        int parentType = 1;
        long parentId = getID();
        return m_connection.addActivityLog(actType, parentType, parentId,
                detail, user, jobid);
    }

    /**
     * Get user actions performed on the incident
     */
    public List<IDiagUserAction> getUserActions() throws DiagException {
        // Filters relation 3 on field 0 equal to this incident's ID, with the same -1, false, -1,
        // -1 query arguments used for activity logs.
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(3);
        predicate.set(0, 0, getID());
        return m_connection.query(IDiagConnection.R_USER_ACTION, predicate, -1, false,
                -1, -1);
    }
}
