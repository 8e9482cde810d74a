/*
 * Declares a diagnostic problem: a key, first and last incident ids and times, four impact values,
 * SR and bug numbers, last-incident details, incident and package counts and an active state.
 * Besides its getters, it offers setters for the SR and bug number, incident and activity-log
 * lists, a way to add a log entry, and a column compare. Every method declares DiagException.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface IDiagProblem
{
    /**
     * Field indexes run without gaps from 0 to 23 but do not follow the getter order: F_SR is 10
     * and comes after the four impacts, while getSR comes before getImpact1.
     */
    static final int F_PROBLEM_ID                    = 0;
    static final int F_PROBLEM_KEY                   = 1;
    static final int F_FIRST_INCIDENT                = 2;
    static final int F_FIRSTINC_TIME                 = 3;
    static final int F_LAST_INCIDENT                 = 4;
    static final int F_LASTINC_TIME                  = 5;
    /**
     * Each impact has a paired string index six higher, so F_IMPACT2 at 7 pairs with F_IMPACT2_STR
     * at 13.
     */
    static final int F_IMPACT1                       = 6;
    static final int F_IMPACT2                       = 7;
    static final int F_IMPACT3                       = 8;
    static final int F_IMPACT4                       = 9;
    static final int F_SR                            = 10;
    static final int F_BUGNO                         = 11;
    static final int F_IMPACT1_STR                   = 12;
    static final int F_IMPACT2_STR                   = 13;
    static final int F_IMPACT3_STR                   = 14;
    static final int F_IMPACT4_STR                   = 15;
    static final int F_LASTINC_SRC                   = 16;
    static final int F_LASTINC_IMPACT_STR            = 17;
    static final int F_LASTINC_ADVISOR_RESULTS       = 18;
    static final int F_LASTINC_HASDATA               = 19;
    static final int F_NO_INCIDENTS                  = 20;
    static final int F_LAST_COMMENT                  = 21;
    static final int F_PACKAGE_CNT                   = 22;
    static final int F_ACTIVE                        = 23; 

    /**
     * Give 0 and 1 as the int form of the state that isActive returns as a boolean.
     */
    public static final int PRBACTIVE_NO = 0;
    public static final int PRBACTIVE_YES = 1;   
    
    public long getID() throws DiagException;

    public String getProblemKey() throws DiagException;

    public long getFirstIncidentID() throws DiagException;

    public Date getFirstIncidentTime() throws DiagException;

    public long getLastIncidentID() throws DiagException;

    public Date getLastIncidentTime() throws DiagException;

    public String getSR() throws DiagException;

    public String getBugNo() throws DiagException;

    public String getImpact1() throws DiagException;

    public String getImpact2() throws DiagException;

    public String getImpact3() throws DiagException;

    public String getImpact4() throws DiagException;

    public int getLastIncidentSrc() throws DiagException;

    public String getLastIncidentImpact() throws DiagException;

    public String getLastIncidentAdvisorOutput() throws DiagException;

    public boolean hasLastIncidentData() throws DiagException;

    public int getNoIncidents() throws DiagException;

    public String getLastComment() throws DiagException;

    /**
     * Returns the package ids as one String while getPackageCount returns an int, so the caller
     * cannot size the ids directly as a list.
     */
    public String getPackageIDs() throws DiagException;

    public int getPackageCount() throws DiagException;
    
    public boolean isActive() throws DiagException;

    public void setSR(String p_NewSR) throws DiagException;

    public void setBugNo(String p_NewBugNo) throws DiagException;

    public List<IDiagIncident> getIncidents() throws DiagException;

    /**
     * Takes a count, p_Howmany, which getIncidents does not take.
     */
    public List<IDiagIncident> getLatestIncidents(int p_Howmany)
                                  throws DiagException;

    public List<IDiagActivityLog> getActivityLogs() throws DiagException;

    public IDiagActivityLog addActivityLog(int p_Flags, String p_Component,
                                String p_User, String p_Message)
                                throws DiagException;

    public int compare(Object p_Other, int p_Column) throws DiagException;
}
