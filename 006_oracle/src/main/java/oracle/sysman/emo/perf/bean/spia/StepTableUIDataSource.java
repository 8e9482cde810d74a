/*
 * Turns the checklist step table into cells with images and links for each step. Statuses come
 * from the wrapped StepTwoDDataSource, while the failed-step link reads
 * Analysis.getAnalysisStatus. Column 5 is the execute control, which enableExecute turns on only
 * for a step that is not completed, executing or scheduled and whose previous step completed. Its
 * link carries the task name, owner, target and an event chosen by row index to the SPIAChecklist
 * page. Column 4 is a hidden view-detail link with its own event per row. Column 3 shows a status
 * image and, for failed steps 1 to 3, links to the scheduler job page.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

public class StepTableUIDataSource extends SimpleTableUIDataSource
{
  static final Logger s_log = Logger.getLogger("em.db.perf.spia");
  
  // Event types (for URLs)
  public static final String SELECT_STS = "selectSTS";
  public static final String COLLECT_PERF_BEFORE_CHANGE  = "collectPerfBeforeChange";   
  public static final String COLLECT_PERF_AFTER_CHANGE   = "collectPerfAfterChange";    
  public static final String COMPARE              = "compare";              
  public static final String VIEW_ANALYSIS_RESULT = "viewAnalysisResult";
  public static final String SELECT_STS_DETAILS   = "selectSTSDetails";
  public static final String ESTABLISH_INIT_ENV_DETAILS   = "establishInitEnvDetails";  
  public static final String COLLECT_PERF_BEFORE_CHANGE_DETAILS  = "collectPerfBeforeChangeDetails";   
  public static final String MAKE_CHANGE_DETAILS   = "makeChangeDetails";  
  public static final String COLLECT_PERF_AFTER_CHANGE_DETAILS   = "collectPerfAfterChangeDetails";    
  public static final String COMPARE_DETAILS      = "compareDetails";              
  
  public StepTableUIDataSource(StepTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
  }
  
  public Analysis getAnalysis()
  {
    return ((StepTwoDDataSource)twoDDataSource).getAnalysis();
  }
  
    public String getImageAt(int rowIndex, int columnIndex)
    {
      // The cell value itself is the image key passed to SPIAUtil.getImage.
      if (columnIndex == 3)
      {
        String value = (String) getDataAt(rowIndex,columnIndex);   
        return SPIAUtil.getImage(value, getAnalysis().getContextPath());
      }
      
      if (columnIndex == 4)
      {
        String status = ((StepTwoDDataSource)twoDDataSource).getStatus(rowIndex);
        // Steps still INITIAL get no detail image, matching the null link in getUrlAt.
        if ("INITIAL".equals(status))
          return null;
        else 
          return SPIAUtil.getImage("View Detail", getAnalysis().getContextPath());
      }
    
    if (columnIndex == 5)
    {
      if( enableExecute(rowIndex))
        return SPIAUtil.getImage("Execute Enabled", getAnalysis().getContextPath());
      return SPIAUtil.getImage("Execute Disabled", getAnalysis().getContextPath());
    }
    return null;
  }
  
  private boolean enableExecute(int rowIndex)
  {
    String currStatus = ((StepTwoDDataSource)twoDDataSource).getStatus(rowIndex);      
    // Row 0 has no previous step, so it is treated as if that step were COMPLETED. For example,
    // statuses COMPLETED, INITIAL, INITIAL enable only row 1, and row 2 waits until row 1 is
    // COMPLETED. A FAILED step also qualifies, since it is not in the excluded set.
    String prevStatus = rowIndex > 0 ?  ((StepTwoDDataSource)twoDDataSource).getStatus(rowIndex-1) : "COMPLETED";
    if (!"COMPLETED".equals(currStatus) && 
        !"EXECUTING".equals(currStatus)&& 
        !"SCHEDULED".equals(currStatus) && 
        "COMPLETED".equals(prevStatus))
    {
      return true;
    }
    return false;  
  }
  
  public boolean isColumnHidden(int columnIndex)
  {  
    // Column 4 is hidden, though images and URLs are still produced for it.
    if (columnIndex == 4) return true;
    else return false;
  }
  
  public String getUrlAt(int rowIndex,
                       int columnIndex)
  {    
    if (columnIndex == 5)
    {
      // Enable the link if the step is not completed, executing or scheduled and the previous step is completed.
      if( !enableExecute(rowIndex))
        return null;
      
      Analysis analysis = getAnalysis();
      Hashtable props = new Hashtable();

      // OK, we will be using the  task owner/taskname method of passing
      // context info, so set it to use the task name.      
      if ((analysis.m_taskName != null)&& (analysis.m_taskName.length() > 0))        
        props.put("SPIATaskName", analysis.m_taskName);
      // The owner is added only after row 0, and name and owner only when non-empty. Hashtable
      // rejects null values, so these checks also keep nulls out of the map.
      if ((analysis.m_taskOwner != null)&& (analysis.m_taskOwner.length() > 0) && (rowIndex != 0))
        props.put("SPIATaskOwner", analysis.m_taskOwner);

      props.put("target", analysis.getTargetName());
      props.put("type", analysis.getTargetType());
      
      String eventName = "";      
      // Defaults to true, and only row 2 sets false. Rows past 4 leave the event empty.
      String beforeChange = "true";
      switch(rowIndex)
      {
      case 0: eventName = SELECT_STS; break;                               
      case 1: eventName = COLLECT_PERF_BEFORE_CHANGE; beforeChange = "true"; break;    
      case 2: eventName = COLLECT_PERF_AFTER_CHANGE; beforeChange = "false"; break;
      case 3: eventName = COMPARE; break;                  
      case 4: eventName = VIEW_ANALYSIS_RESULT; break;     
      }      
      
      props.put("event", eventName);
      props.put("beforeChange", beforeChange);
      
      return URLUtil.getURL(analysis.getContextPath() + "/console/database/instance/SPIAChecklist",
                            props);
    }
    else if ((columnIndex == 3) && (rowIndex >= 1) && (rowIndex <= 3))
    {
      // Only a FATAL ERROR or FAILED step links to its job, and any other status falls through to
      // the final null.
      if ("FATAL ERROR".equals(getAnalysis().getAnalysisStatus(rowIndex)) || 
          "FAILED".equals(getAnalysis().getAnalysisStatus(rowIndex)))
      {
        return getJobDetailLink(rowIndex);
      }
    }
    else if (columnIndex == 4)
    {
      String status = ((StepTwoDDataSource)twoDDataSource).getStatus(rowIndex);
      if ("INITIAL".equals(status))
        return null;

      Analysis analysis = getAnalysis();      
      Hashtable props = new Hashtable();      
      // Here name and owner are put without checks, and Hashtable throws NullPointerException on a
      // null value, so both must be set before a non-INITIAL row is rendered.
      props.put("SPIATaskName", analysis.m_taskName);
      props.put("SPIATaskOwner", analysis.m_taskOwner);
      props.put("target", analysis.getTargetName());
      props.put("type", analysis.getTargetType());
      
      String eventName = "";  
      // Six detail events map one to one onto rows 0 to 5.
      switch(rowIndex)
      {
      case 0: eventName = SELECT_STS_DETAILS; break;                 
      case 1: eventName = ESTABLISH_INIT_ENV_DETAILS; break;                 
      case 2: eventName = COLLECT_PERF_BEFORE_CHANGE_DETAILS; break;                 
      case 3: eventName = MAKE_CHANGE_DETAILS; break;                                 
      case 4: eventName = COLLECT_PERF_AFTER_CHANGE_DETAILS; break;                 
      case 5: eventName = COMPARE_DETAILS; break;                          
      }      
      
      props.put("event", eventName);
      
        return URLUtil.getURL(analysis.getContextPath() + "/console/database/instance/SPIAChecklist",
                            props);
    }
    
    return null;
  }
  
  /**
   * Builds the scheduler job page link for a step. The job name is looked up from the SQL-prepared
   * task name and the step number, sname is the logged-in user and oname is that job.
   */
  protected String getJobDetailLink(int step)
  {
    Analysis analysis = getAnalysis();
    String taskName = analysis.getTaskNameForSql();
    String jobName = analysis.getSchedulerJobName(taskName, step);
    Hashtable props = new Hashtable();
    props.put("target", analysis.getTargetName());

    props.put("type", analysis.getTargetType());
    props.put("event", "view");
    props.put("fromPage", "history");
    props.put("sname", analysis.getLoggedInUserName());
    props.put("oname", jobName);
        return URLUtil.getURL(analysis.getContextPath() + "/console/database/instance/schr/job",
                              props);
  }
}
