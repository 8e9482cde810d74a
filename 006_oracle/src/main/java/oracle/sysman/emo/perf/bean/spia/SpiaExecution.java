package oracle.sysman.emo.perf.bean.spia;

import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;

public class SpiaExecution implements Cloneable {

    public SpiaExecution () {
    }

    /**
     * Constructor
     * 
     * @param name Execution Name
     * @param desc Execution desc
     * @param eType Execution type
     * @param startTime Execution start time
     * @param modifiedTime Execution last modified time
     * @param endTime Execution end time
     * @param status Execution status
     * @param perSqlTimeLimit Execution per sql time limit 
     */
    public SpiaExecution(String name, String desc, String eType, Date startTime,
            Date modifiedTime, Date endTime, String status,
            String perSqlTimeLimit) {
        m_name = name;
        m_desc = desc;
        m_executionType = eType;
        m_startTime = startTime;
        m_modifiedTime = modifiedTime;
        m_endTime = endTime;
        m_status = status;
        m_perSqlTimeLimit = perSqlTimeLimit;
    }

    /**
     * Is it Analyze Execution 
     */
    public boolean isAnalyzeExecution() {
        return ANALYZE_EXECUTION_TYPE.equals(m_executionType);
    }
    
    /**
     * Get whether to collect execution Stats on DB
     */
     public boolean getCollectExecStats() {
         return TEST_EXECUTION_TYPE.equals(m_executionType);
    }
     
    /**
     * Set SpiaExecution object selected or not
     */
    public void setSelected(boolean val) {
        m_selected = val;
    }

    /**
     * Is SpiaExecution object selected
     */
    public boolean getSelected() {
        return m_selected;
    }

    /**
     * clone this object
     */
    @Override
    public Object clone() {
        SpiaExecution e = new SpiaExecution();
        if (m_name != null) e.m_name = m_name;
        if (m_desc != null) e.m_desc = m_desc;
        if (m_executionType != null) e.m_executionType = m_executionType;
        if (m_startTime != null) e.m_startTime = (Date)m_startTime.clone();
        if (m_modifiedTime != null) e.m_modifiedTime = (Date)m_modifiedTime.clone();
        if (m_endTime != null) e.m_endTime = (Date)m_endTime.clone();
        if (m_status != null) e.m_status = m_status;
        if (m_perSqlTimeLimit != null) e.m_perSqlTimeLimit = m_perSqlTimeLimit;
        e.setSelected(m_selected);
        return e;
    }

    /**
     * get per sql time limit of this execution
     * 
     * @param locale Locale
     * @return per sql time limit
     */
    public String getPerSqlTimeLimit(Locale locale) {
        ResourceBundle rb = 
            ResourceBundle.getBundle(SPIAMsg.class.getName(), locale);
        return TEST_EXECUTION_TYPE.equals(m_executionType) ? 
                m_perSqlTimeLimit : rb.getString("EXPLAIN_ONLY"); 
    }
    

    String m_name;  //Execution name
    String m_desc;  //Execution description
    String m_executionType; //SPIA Execution type, see below for possible values
    Date m_startTime;   //Execution start time
    Date m_modifiedTime; //Execution modified time
    Date m_endTime; //Execution end time
    String m_status;    //Execution status, see below for possible values
    boolean m_selected = false; //Whether this Execution is selected
    String m_perSqlTimeLimit;
 
    /* constant value for execution type */
    public static final String TEST_EXECUTION_TYPE = "TEST EXECUTE";
    public static final String PLAN_EXECUTION_TYPE = "EXPLAIN PLAN";
    public static final String ANALYZE_EXECUTION_TYPE = "COMPARE PERFORMANCE";
    
    /* constant value for execution status */
    public static final String NOT_STARTED_STATUS = "INITIAL";
    public static final String IN_PROGRESS_STATUS = "EXECUTING";
    public static final String COMPLETED_STATUS = "COMPLETED";
    public static final String FAILED_STATUS = "FAILED";
    
    public static final String UNKNOWN_STATUS = "Unknown";
}
