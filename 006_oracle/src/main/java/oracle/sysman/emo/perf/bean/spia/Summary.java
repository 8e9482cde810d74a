package oracle.sysman.emo.perf.bean.spia;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds the SQL Performance Analyzer tasks as a list of Object[9] rows. The slots are 0 name, 1
 * owner, 2 description, 3 status, 4 created, 5 last modified, 6 task id, 7 count of COMPARE
 * PERFORMANCE executions and 8 count of other executions. Row indexes used by the getters follow
 * the current sorted order of that list.
 */
public class Summary extends DBMonitoringObject{

  public String getHeader() {
	ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), getLocale());  
  
	return rb.getString("SPIA");
  }

  
    /**
     * Intialization. This method should be called directly after the constructor of sub classes.
     * 
     * @param conn  Database connection
     */
    public void init(EMConnection conn) throws Exception{
        // sorting status: 2 = ascending, 3 = descending
        int sortedColumnIndex = SummaryTwoDDataSource.LAST_MODIFIED_COL;
        // With no column marked as sorted, the default is the last-modified column, descending.
        // The loop below keeps the user's sort so a reload shows the same order. If several
        // columns are marked, the last one wins.
        int sortedType        = 3;
        if(m_summaryTableUIDataSource != null){
            for(int i=0; i<m_summaryTableUIDataSource.getColumnCount(); i++)
                if(m_summaryTableUIDataSource.getColumnSortingStatus(i) == 2 ||
                        m_summaryTableUIDataSource.getColumnSortingStatus(i) == 3){
                    sortedColumnIndex = i;
                    sortedType        = m_summaryTableUIDataSource.getColumnSortingStatus(i); 
                }
        }

        // The old data source is dropped here. If the query below throws, this stays null and
        // getSummaryTableUIDataSource builds a new one later.
        m_summaryTableUIDataSource = null;
        m_analysisTasks            = new ArrayList(5);

        ResultSet rset = null;
        PreparedStatement stmt = null;
        try {
            // init analysers
            String query = "SELECT task_name, owner, description, status, created, last_modified, task_id FROM dba_advisor_tasks WHERE advisor_name = ?";
            stmt = getConnection().prepareStatement(query);
            stmt.setString(1, SPIA_ADVISOR_NAME);
          
          
            rset = stmt.executeQuery();
            while (rset.next()) {
                // Seven slots come from the query. Slots 7 and 8 start at zero so a task with no
                // executions still holds an Integer for the count getters.
                Object[] analysisMetaData = new Object[9];
                int idx = 0;
                analysisMetaData[0] = BeanUtils.prepForDisplay(rset.getString(++idx));
                analysisMetaData[1] = BeanUtils.prepForDisplay(rset.getString(++idx));
                String desc = rset.getString(++idx);
                // RowComparator calls compareTo on this value, so NULL becomes "" to keep a sort
                // by description from throwing.
                analysisMetaData[2] = (desc == null) ? "" : desc;  // NULL-issue
                analysisMetaData[3] = rset.getString(++idx);
                analysisMetaData[4] = rset.getTimestamp(++idx);
                analysisMetaData[5] = rset.getTimestamp(++idx);
                // findTask matches execution rows against this task id.
                analysisMetaData[6] = new Integer(rset.getInt(++idx));
                analysisMetaData[ANALYZE_EXEC_NUM_IDX] = new Integer(0);
                analysisMetaData[NON_ANALYZE_EXEC_NUM_IDX] = new Integer(0);
                m_analysisTasks.add(analysisMetaData);
            }
        } finally {
            JDBCUtil.close(stmt,rset);
        }

        // The data source constructor sorts the list by last modified, descending. The next line
        // then reapplies the remembered column and direction.
        m_summaryTableUIDataSource = new SummaryTableUIDataSource(new SummaryTwoDDataSource(this));

        // sorting
        m_summaryTableUIDataSource.sort(sortedColumnIndex, sortedType == 2);

        // Counts are loaded after sorting. findTask searches by task id, so row order does not
        // matter here.
        initExecutionInformation(conn);
    }

    /**
     * Load the execution counts of each task into the m_analysisTasks list.
     *
     * @param conn
     */
    private void initExecutionInformation(EMConnection conn) throws SQLException{
        ResultSet rset = null;
        PreparedStatement stmt = null;
        try {
            // Ordering by task_id keeps all groups of one task next to each other. That lets the
            // position hint passed to findTask hit on the second and later groups.
            String query = "SELECT task_id, execution_type, count(*) num, max(execution_start) start_time, max(status) FROM dba_advisor_executions WHERE advisor_name = ? group by task_id, execution_type order by task_id, start_time desc";
            stmt = getConnection().prepareStatement(query);
            stmt.setString(1, SPIA_ADVISOR_NAME);
          
          
        
            rset = stmt.executeQuery();
            int pos = -1;
            while (rset.next()) {
                // update view execution number and create execution number in
                // the m_analysisTasks list.
                // Task ids that are not in the m_analysisTasks list are skipped.
                int taskId = rset.getInt(1);
                String eType = rset.getString(2);
                int num = rset.getInt(3);
                pos = findTask(m_analysisTasks, taskId, pos);
                if(pos >= 0)
                    updateTaskInformation(m_analysisTasks, taskId, eType, num, pos);
            }
        } finally {
            JDBCUtil.close(stmt,rset);
        }
    }

    /**
     * Find the row corresponding to the task index in the m_analysisTask list.
     * The row at pos is checked first, then the whole list.
     *
     * @return the row index, or -1 if the task is not found
     */
    private int findTask(ArrayList tasks, int taskId, int pos){
        // For example, task 42 sits at row 3 and has two execution types. The first lookup scans
        // rows 0 to 3. The second gets pos 3 and returns at once.
        int size = tasks.size();
        if(pos >= 0 && pos < size){
            Object[] task = (Object[])tasks.get(pos);
            if(((Integer)task[6]).intValue() == taskId)
                return pos;
        }

        for(pos=0; pos<size; pos++){
            Object[] task = (Object[])tasks.get(pos);
            if(((Integer)task[6]).intValue() == taskId)
                return pos;
        }
        return -1;
    }


    /**
     * Update execution information in the m_analysisTasks list
     *
     * @param tasks the m_analysisTasks list
     * @param taskId the corresponding task id for the execution information
     * @param eType Execution type
     * @param num The number of executions of this execution type
     */
    private void updateTaskInformation(ArrayList tasks, int taskId, String eType, int num, int pos){
        // pos must be a valid row index; callers pass the result of findTask.
        Object[] task = (Object[])tasks.get(pos);
        // Only the exact type "COMPARE PERFORMANCE" counts as analysis. Every other type,
        // including null, fills slot 8. The counts of all other types are added together in
        // slot 8.
        if("COMPARE PERFORMANCE".equals(eType))
            task[ANALYZE_EXEC_NUM_IDX] = new Integer(num);
        else
            task[NON_ANALYZE_EXEC_NUM_IDX] = new Integer(((Integer)task[NON_ANALYZE_EXEC_NUM_IDX]).intValue() + num);
    }


    /**
     * Delete the specified analysis
     * @param index  Index of the analysis to be deleted
     */
    public void deleteAnalysis(int index) throws SQLException {
        // Indexes at or past the end are ignored. The task is dropped in the database only, and
        // its cached row stays until init runs again.
        if(m_analysisTasks == null || m_analysisTasks.size() <= index)
            return;
        PreparedStatement stmt = getConnection().prepareStatement("begin dbms_sqlpa.drop_analysis_task(task_name => ?); end;");
        stmt.setString(1, BeanUtils.prepForSQL(getAnalysisName(index)));
        try {
            stmt.execute();
        } finally{
            JDBCUtil.close(stmt);
        }
    }


    /**
     * 
     * @param index The index for an analysis
     * @return analysis name of the specified analysis
     */
    public String getAnalysisName(int index){
        if(m_analysisTasks == null || m_analysisTasks.size() <= index)
            return null;

        Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
        return (String)analysisMetaData[0];
    }


    /**
     * 
     * @param index The index for an analysis
     * @return analysis owner of the specified analysis
     */
    public String getAnalysisOwner(int index){
        if(m_analysisTasks == null || m_analysisTasks.size() <= index)
            return null;

        Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
        return (String)analysisMetaData[1];
    }


    /**
     *
     * @return task name of the selected task
     */
    public String getSelectedTaskName(){
        // The selected index refers to the list in its current sorted order.
        return getAnalysisName(getSelectedIndex());
    }


    /**
     * 
     * @return task owner of the selected task
     */
    public String getSelectedTaskOwner(){
        return getAnalysisOwner(getSelectedIndex());
    }


    /**
     * Get the task creation type
     * 
     * @param taskName
     * @param taskOwner
     * @return the creation type
     */
    public static String getCreationType(EMConnection conn, String taskName, String taskOwner) throws SQLException{
      ResultSet rset = null;
      PreparedStatement stmt = null;
      String type = null;
      try{
          // Returns null when the task has no such parameter row.
          String query = "SELECT parameter_value FROM dba_advisor_parameters WHERE task_name = ? and owner = ? and parameter_name = 'ORA_EM_PARAM1'";
          
          stmt = conn.prepareStatement(query);
          stmt.setString(1, BeanUtils.prepForSQL(taskName));
          stmt.setString(2, BeanUtils.prepForSQL(taskOwner));
          rset = stmt.executeQuery();
          if(rset.next())
              type = rset.getString(1);
      } finally {
          JDBCUtil.close(stmt,rset);
      }
      return type;
    }


    /**
     * Get the number of analysis exection of the super task whose task name is taskName
     * and owner is taskOwner.
     * 
     * @param conn connection
     * @param taskName
     * @param taskOwner
     * @return the number of the analysis execution
     * @throws SQLException
     */
    public static int getAnalyzeExecutionNumber(EMConnection conn, String taskName, String taskOwner) throws SQLException{
        ResultSet rset = null;
        PreparedStatement stmt = null;
        // count(*) without GROUP BY always returns one row. A normal call therefore gives 0 or
        // more, and -1 only shows if no row came back.
        int num = -1;
        try{
            String query = "SELECT count(*) num FROM dba_advisor_executions WHERE advisor_name = ? and task_name = ? and owner = ? and execution_type = ?";
            

            stmt = conn.prepareStatement(query);
            stmt.setString(1, SPIA_ADVISOR_NAME);
            stmt.setString(2, BeanUtils.prepForSQL(taskName));
            stmt.setString(3, BeanUtils.prepForSQL(taskOwner));
            stmt.setString(4, "COMPARE PERFORMANCE");
            rset = stmt.executeQuery();
            if(rset.next()){
                num = rset.getInt(1);
            }
        } finally {
            JDBCUtil.close(stmt,rset);
        }
        return num;
    }


    /**
     * Get the number of non-analysis exection of the super task whose task name is taskName
     * and owner is taskOwner.
     *
     * @param conn connection
     * @param taskName
     * @param taskOwner
     * @return the number of the non-analysis execution
     * @throws SQLException
     */
    public static int getNonAnalyzeExecutionNumber(EMConnection conn, String taskName, String taskOwner) throws SQLException{
        ResultSet rset = null;
        PreparedStatement stmt = null;
        int num = -1;
        try{
            // Under SQL comparison rules a NULL execution_type matches neither = nor <>. Such rows
            // are counted by neither static method, while initExecutionInformation puts them in
            // the non-analysis count.
            String query = "SELECT count(*) num FROM dba_advisor_executions WHERE advisor_name = ? and task_name = ? and owner = ? and execution_type <> ?";
            stmt = conn.prepareStatement(query);
            stmt.setString(1, SPIA_ADVISOR_NAME);
            stmt.setString(2, BeanUtils.prepForSQL(taskName));
            stmt.setString(3, BeanUtils.prepForSQL(taskOwner));
            stmt.setString(4, "COMPARE PERFORMANCE");
            rset = stmt.executeQuery();
            if(rset.next()){
                num = rset.getInt(1);
            }
        } finally {
            JDBCUtil.close(stmt,rset);
        }
        return num;
    }


    /**
     * Reads the count cached by the last init. Returns 0 for an index at or past the end.
     */
    public int getAnalyzeExecutionNumber(int index){
        int num = 0;
        if(m_analysisTasks != null && m_analysisTasks.size() > index){
            Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
            num = ((Integer)analysisMetaData[ANALYZE_EXEC_NUM_IDX]).intValue();
        }
        return num;
    }


    public int getNonAnalyzeExecutionNumber(int index){
        int num = 0;
        if(m_analysisTasks != null && m_analysisTasks.size() > index){
            Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
            num = ((Integer)analysisMetaData[NON_ANALYZE_EXEC_NUM_IDX]).intValue();
        }
        return num;
    }


    /**
     * Get user friendly, full task name which is the combination of '${owner}.${name}'
     * @param index
     * @return the user friend full name of an analysis
     */
    public String getAnalysisFullNameForDisplay(int index){
        if(m_analysisTasks == null || m_analysisTasks.size() <= index)
            return null;

        Object[] analysisMetaData = (Object[])m_analysisTasks.get(index);
        String name = (String)analysisMetaData[0];
        String owner = (String)analysisMetaData[1];
        // Owner comes first: owner A and name B give "A.B", each passed through prepForDisplay.
        return BeanUtils.prepForDisplay(owner) + "." + BeanUtils.prepForDisplay(name);
    }


    /**
     * Return a list with analysis information. All anaysis will be returned.
     * The caller should not modify the elements in the list.
     * 
     * @return a list with analysis information 
     */
    public ArrayList getAnalyses(){
        // This is the live list, not a copy. Sorting through the data sources reorders it in place
        // and changes which task an index names.
        return m_analysisTasks;
    }


    public SummaryTableUIDataSource getSummaryTableUIDataSource(){
    // Created on first use. The SummaryTwoDDataSource constructor re-sorts the task list by last
    // modified, descending.
    if(m_summaryTableUIDataSource == null){
      m_summaryTableUIDataSource = new SummaryTableUIDataSource(new SummaryTwoDDataSource(this));
    }
      return m_summaryTableUIDataSource;
    }

    public void createAnalysis(String name, String owner, String description) throws SQLException{
    }


    public IconTableUIDataSource getIconTableUIDataSource(){
        if(m_iconTableUIDataSource == null){
            // Built on first use and then kept, like the summary table source.
            m_iconTableUIDataSource = new IconTableUIDataSource(new IconTwoDDataSource(this));
        }
        return m_iconTableUIDataSource;
    }

    /**
     * Set the selected SPIA analysis index for the SPIA summary page.
     * 
     * @param selectedIndex the selected SPIA analysis index for the SPIA summary page.
     */
    public void setSelectedIndex(int selectedIndex){
        m_selectedIndex = selectedIndex;
    }


    /**
     * Get the selected SPIA analysis index for the SPIA summary page.
     * 
     * @return the selected SPIA analysis index for the SPIA summary page.
     */
    public int getSelectedIndex(){
        return m_selectedIndex;
    }


    /**
     * @return the Analysis name for the new creating analysis 
     */
    public String getAnalysisName(){
      return BeanUtils.prepForDisplay(m_analysisName);
    }


    /**
     * Set the Analysis name for the new creating analysis.
     * 
     * @param name The Analysis name for the new creating analysis 
     */
    public void setAnalysisName(String name){
        // Name and owner are stored in SQL form and converted back by prepForDisplay on read. The
        // description is stored as given.
        m_analysisName = BeanUtils.prepForSQL(name);
    }


    /**
     * @return the owner of the new creating analysis.
     */
    public String getOwner(){
        return BeanUtils.prepForDisplay(m_owner);
    }


    /**
     * Set the owner of the new creating SPIA.
     * 
     * @param owner The owner of the new creating analysis.
     */
    public void setOwner(String owner){
        m_owner = BeanUtils.prepForSQL(owner);
    }


    /**
     * Get the description for the new creating SPIA.
     * 
     * @return the description for the new creating SPIA.
     */
    public String getDescription(){
        return m_description;
    }


    /**
     * Set the description for the new creating SPIA.
     * 
     * @param desc The description for the new creating SPIA.
     */
    public void setDescription(String desc){
        m_description = desc;
    }

    private int m_sortedColumn = SummaryTwoDDataSource.LAST_MODIFIED_COL;

    private int m_selectedIndex;

    private String m_analysisName;

    private String m_owner;

    private String m_description;


    /**
     * Filters both dba_advisor_tasks and dba_advisor_executions to this advisor.
     */
    public static final String SPIA_ADVISOR_NAME = "SQL Performance Analyzer";


    // Analysis creation option: Checklist(ATS) vs Wizard.
    public static final String CHECKLIST = "CHECKLIST";
    public static final String WIZARD = "WIZARD";

    /**
     * The two counters follow the seven query columns, which fill slots 0 to 6.
     */
    private static final int ANALYZE_EXEC_NUM_IDX = 7;
    private static final int NON_ANALYZE_EXEC_NUM_IDX = 8;

    private ArrayList m_analysisTasks;

    private IconTableUIDataSource m_iconTableUIDataSource;
    private SummaryTableUIDataSource m_summaryTableUIDataSource;
}
