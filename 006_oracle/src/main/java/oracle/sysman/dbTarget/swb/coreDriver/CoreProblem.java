package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

//------------------------------------------------------------------------------
/**
 *  This class encapsulates basic data and operations associated with 
 * a problem in a target. 
 */
public class CoreProblem extends CoreRecord implements IDiagProblem
{
    private static final float  schema_version = 1.0f;

    public static final String  RELATION_NAME = "vproblem";
    /**
     * Array order fixes the property indexes the getters use. Getters do not follow field labels
     * one to one. For example, getImpact1 reads impact_str1 at 12, and getLastIncidentSrc reads
     * source at 16.
     */
    public static final FieldDef[] SCHEMA =
    {
        // field types: 0 = long, 1 = int, 2 = string, 3 = timestamp
        new FieldDef("problem_id",          FieldDef.TYPE_LONG),
        new FieldDef("problem_key",         FieldDef.TYPE_STRING),
        new FieldDef("first_incident",      FieldDef.TYPE_LONG),
        new FieldDef("firstinc_time",       FieldDef.TYPE_TIMESTAMP),
        new FieldDef("last_incident",       FieldDef.TYPE_LONG),
        new FieldDef("lastinc_time",        FieldDef.TYPE_TIMESTAMP),
        new FieldDef("impact1",             FieldDef.TYPE_INT),
        new FieldDef("impact2",             FieldDef.TYPE_INT),
        new FieldDef("impact3",             FieldDef.TYPE_INT),
        new FieldDef("impact4",             FieldDef.TYPE_INT),
        new FieldDef("service_request",     FieldDef.TYPE_STRING),
        new FieldDef("bug_number",          FieldDef.TYPE_STRING),
        new FieldDef("impact_str1",         FieldDef.TYPE_STRING),
        new FieldDef("impact_str2",         FieldDef.TYPE_STRING),
        new FieldDef("impact_str3",         FieldDef.TYPE_STRING),
        new FieldDef("impact_str4",         FieldDef.TYPE_STRING),
        new FieldDef("source",              FieldDef.TYPE_INT),
        new FieldDef("last_incident_impact",FieldDef.TYPE_STRING),        
        new FieldDef("advisor",             FieldDef.TYPE_STRING),             
        new FieldDef("flood_controlled",    FieldDef.TYPE_INT),
        new FieldDef("incident_cnt",        FieldDef.TYPE_INT),
        new FieldDef("detail",              FieldDef.TYPE_STRING),
        new FieldDef("package_cnt",         FieldDef.TYPE_INT),
        new FieldDef("active_status",       FieldDef.TYPE_INT),
    };


    public CoreProblem() 
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }
    
    /**
     *  Constructor with an explicit relation and schema.
     */
    public CoreProblem(float v, String relation, FieldDef[] schema)
    {
        super(v, relation, schema);
    }
    
    /**
     *  Get the primary id of this problem.
     */
    public long getID() throws DiagException
    {
        return getLongProperty(0);
    }

    /**
     * Get the problem key for this problem 
     */
    public String getProblemKey() throws DiagException
    {
        return getStrProperty(1);
    }

    /**
     *  Get the first incident id associated with this problem.
     *  @exception DiagException if error occurs when communicating to server.
     */
    public long getFirstIncidentID() throws DiagException 
    {
        return getLongProperty(2);
    }

     /**
     *  Get the first incident creation time associated with this problem.
     */
    public Date getFirstIncidentTime() throws DiagException
    {
        return getTimestampProperty(3);
    }

    /**
     *  Get the last incident id associated with this problem.
     */
    public long getLastIncidentID() throws DiagException 
    {
        return getLongProperty(4);
    }

    /**
     *  Get the last incident creation time associated with this problem.
     */
    public Date getLastIncidentTime() throws DiagException 
    {
        return getTimestampProperty(5);
    }
    /**
     * Get the source of the latest incident of this problem
     */
    public int getLastIncidentSrc()throws DiagException
    {
        return getIntProperty(16);
    }
    
    /**
     * Get values associated with the 1st impact. 
     */
    public String getImpact1() throws DiagException
    {
        return getStrProperty(12);
    }
    
    /**
     * Get values associated with the 2nd impact. 
     */
    public String getImpact2() throws DiagException
    {
        return getStrProperty(13);
    }
    
    /**
     * Get values associated with the 3rd impact. 
     */
    public String getImpact3() throws DiagException
    {
        return getStrProperty(14);
    }
    
    /**
     * Get values associated with the 4th impact. 
     */
    public String getImpact4() throws DiagException
    {
        return getStrProperty(15);
    }
    
    /**
     * Get a summary of the latest incident's impact 
     */
    public String getLastIncidentImpact()throws DiagException
    {
        return getStrProperty(17);
    }    
    
    /**
     * Get output of the advisor for the latest incident's problem 
     */
    public String getLastIncidentAdvisorOutput()throws DiagException
    {
        return getStrProperty(18);
    }
    
    /**
     * Does the last incident have data? 
     */
    public boolean hasLastIncidentData()throws DiagException
    {
        // Only the value 1 yields true. Any other value, including 0, yields false.
        return getLongProperty(19) == 1;
    }

    /**
     * Get the number of associated incidents.
     */
    public int getNoIncidents()throws DiagException
    {
        return getIntProperty(20);
    }

    /**
     * Get value of the 'detail' field which stores comments of
     * last incident associated with this problem.
     */
    public String getLastComment()throws DiagException
    {
        return getStrProperty(21);
    }

    /**
     * Get number of ips package containing this problem.
     */
    public int getPackageCount() throws DiagException
    {
        return getIntProperty(22);
    }

    /**
     * Get all Package ids for a packaged problem.
     */
    public String getPackageIDs()throws DiagException
    {
        // 1. Query package incidents of this problem
        IDiagPredicate predicate = new CorePredicate();
        // Relation and predicate must use the same relation number, because field names are
        // resolved through setRelation.
        predicate.setRelation(11);
        predicate.set(1, 0, getID());
        predicate.and(3, 0, 0);
        // The results are read as package incidents. The -1 and false arguments follow the same
        // order-field, ascending, start-id and end-id layout labelled in getActivityLogs.
        List<IDiagPkgIncident> incs = m_connection.query(IDiagConnection.R_PACKAGE_INCIDENT,
            predicate, -1, false, -1, -1); // no interval to filter

        // Returns null, not an empty string, when no package incident matches.
        if((incs == null) || (incs.size() < 1))
        {
            return null;
        }

        // 2. Collect all distinct package ids to a list
        List<Long> pkgIds = new ArrayList<>();        
        // Several incidents may share one package, so ids are deduplicated here. Their first-seen
        // order does not matter, because step 3 reorders them.
        for(IDiagPkgIncident inc : incs)
        {
            long pkgId = inc.getPkgID();
            if(!pkgIds.contains(pkgId))
            {
                pkgIds.add(pkgId);  // skip duplicate
            }
        }
        
        // 3. Query packages to get an ordered id list.
        predicate = CorePredicate.getValsPredicate(
            2,
            0,
            pkgIds);

        // The CSV order is the order this query returns, sorted on field 3 with the flag set to
        // true. Ids whose packages are not returned are dropped from the result.
        List<IDiagPackage> orderedPkgs = m_connection.query(IDiagConnection.R_PACKAGE,
            predicate, 3, true, -1, -1);

        if((orderedPkgs == null) || (orderedPkgs.size() < 1))
        {
            return null;
        }

        // 4. Collect data and return as comma seperated list
        pkgIds.clear();
        for(IDiagPackage pkg : orderedPkgs)
        {
            pkgIds.add(pkg.getID());
        }
        
        return CSVUtil.fromList(pkgIds);
    }
    
    /**
     * Is this problem an active problem.
     */
    public boolean isActive() throws DiagException
    {
        return getIntProperty(23) == 1;
    }
    
    /**
     * Get service request associated to this problem 
     */
    public String getSR()throws DiagException
    {
        return getStrProperty(10);
    }
    
    /**
     * Get bug no. associated to this problem
     */
    public String getBugNo()throws DiagException
    {
        return getStrProperty(11);
    }

    /**
     * Update the service request associated with this problem.
     *
     * @param sr    service request 
     */
    public void setSR(String sr) 
        throws DiagException
    {
        // Set value in this record
        setStrProperty(10, sr);

        IADRViewer adrviewer = m_connection.getADRViewer();
        adrviewer.updateSR(getID(), sr);
    }
    
    /**
     * Update bug no. associated with this problem
     *
     * @param bugno    bug no. 
     */
    public void setBugNo(String bugno)
        throws DiagException
    {
        // Set value in this record
        setStrProperty(11, bugno);
                
        IADRViewer adrviewer = m_connection.getADRViewer();
        adrviewer.updateBugNo(getID(), bugno);
    }

    /**
     * Get Incidents for this problem.
     */
    public List<IDiagIncident> getIncidents() throws DiagException
    {
        List<IDiagIncident> incidents =
            m_connection.queryForVal(IDiagConnection.R_INCIDENT, 
                                  /*field index*/1,
                                  /*field value*/getID());

        return incidents;
    }

     /**
     * Get latest N incidents for this problem.
     * 
     * @param numIncid     Number of incidents to return, newest first.
     */
    public List<IDiagIncident> getLatestIncidents(int numIncid) throws DiagException
    {
        // Returns at most numIncid incidents, ordered on field 2 with false passed as the
        // ascending flag.
        return m_connection.queryWithRowNum(IDiagConnection.R_INCIDENT, /* relation */
                                  /* field */1,
                                  /* field-value */getID(),
                                  numIncid, /* top N incidents */
                                  2, /* order field */
                                  false /* asc */);
    }

    /**
     * Get activity logs for this problem.
     *
     * @return              List of IDiagActivityLog
     */
    public List<IDiagActivityLog> getActivityLogs() throws DiagException
    {
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(13);

        // Filters on the same two values, 0 and this problem's id, that addActivityLog passes as
        // parent type and parent id. The two methods must change together.
        predicate.set(2,
                      0,
                      0);
        predicate.and(3,
                      0,
                      getID());

        List<IDiagActivityLog> alogs = m_connection.query(IDiagConnection.R_ACTIVITY_LOG, 
                                       predicate,
                                       -1, // no order field
                                       false, // ascending(ignored above)
                                       -1, // start id
                                       -1); // end id

        return alogs;
    }

    /**
     * Add an activity log to this problem 
     *
     * @param actType       activity type
     * @param detail        Detail of this activity
     */
    public IDiagActivityLog addActivityLog(int actType, String detail, String user, String jobid)
        throws DiagException
    {
        // Keep this parent type in step with the filter value in getActivityLogs.
        int parentType = 0;
        long parentId = getID();
        return m_connection.addActivityLog(actType,
            parentType, parentId, detail, user, jobid);
    }
}
