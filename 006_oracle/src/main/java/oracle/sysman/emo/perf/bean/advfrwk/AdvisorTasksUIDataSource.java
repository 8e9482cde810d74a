/*
 * Turns the rows of an AdvisorTasksDataSource into a display table of advisor tasks. The
 * constructor reads the show-instance flag once. isColumnHidden uses that flag to decide whether
 * the instance column is shown, and getUrlAt uses it to decide whether ADDM links carry
 * parent-target parameters. getDataAt rewrites three columns before display: status codes become
 * localized labels, expiry days become UNLIMITED or EXPIRED where that applies, and instance ids
 * become instance names. getUrlAt builds the link for the advisory-type column from the same row's
 * task id, status, user, name and instance.
 */
package oracle.sysman.emo.perf.bean.advfrwk;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class AdvisorTasksUIDataSource
  extends SimpleTableUIDataSource
{
  private boolean m_showInst = false;
  
  /**
   * Rendering starts at the first row, and m_showInst stays fixed for the life of this wrapper.
   */
  public AdvisorTasksUIDataSource(AdvisorTasksDataSource dataSource) {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
    m_showInst = dataSource.showInst();
  }

  public int getColumnType(int columnIndex)
  {
    // advisory type column is rendered with an icon and a link
    if (columnIndex == 1)
      return 100;
    return super.getColumnType(columnIndex);
  }
  /**
   * Only column 1 gets a link. For example, a COMPLETED "SQL Tuning Advisor" row with instance id
   * "1" gives event=viewResultTask, taskUser, taskName, advisoryType, taskID and instName set to
   * whatever the name map holds for Integer 1. The path is the instance page, or the RAC page when
   * the target type is rac_database.
   */
  public String getUrlAt(int rowIndex, int colIndex) {
    if (colIndex != 1)
      return null;
    AdvisorTasksDataSource ds = (AdvisorTasksDataSource)getAdvisorTasksDS();
    String advisoryType = ds.getAdvisoryType(rowIndex);
    String taskID = ds.getTaskID(rowIndex);
    String taskStatus = ds.getTaskStatus(rowIndex);
    HashMap props = new HashMap();
    // Tasks that are still running, failed or otherwise unfinished open the task view, and only
    // COMPLETED or INTERRUPTED tasks open the result view.
    if (!taskStatus.equals("COMPLETED") && !taskStatus.equals("INTERRUPTED")) {
      props.put("event", "viewTask");
    }
    else
    {
      props.put("event", "viewResultTask");
      String taskUser = ds.getTaskUser(rowIndex);
      if (taskUser == null) taskUser = "";
      String taskName = ds.getTaskName(rowIndex);
      if (taskName == null) taskName = "";
      // Only the two SQL tuning types pass user and task name, with empty strings used in place of
      // null.
      if (AdvisoryTypes.SQL_TUNING_ADVISOR.equals(advisoryType) || AdvisoryTypes.AUTO_SQL_TUNING_ADVISOR.equals(advisoryType)){
        props.put("taskUser", taskUser);
        props.put("taskName", taskName);
      }
    }
    props.put("advisoryType", advisoryType);
    props.put("taskID", taskID);
    //get the corresponding Instance Name instead of id                                                            
    String instNum = (String)ds.getDataAt(rowIndex,2);
    String instName = null;
    try
    {
      //Retrieve the instance name for the corresponding instance id
      if(ds.getInstNames()!=null)
        instName = ( String )( ds.getInstNames()).get(new Integer(instNum));
    }catch (Exception e)
    {
      // A non-numeric id such as "ALL" makes the Integer parse throw, so the catch keeps "ALL" as
      // the name. Any other failure leaves the name null.
      instName = null;
      //keep 'ALL' as the instance name for the hyperlink
      if(instNum != null && instNum.equalsIgnoreCase("ALL"))
        instName = instNum;
    }
    
    if( instName == null)        
    {
      // "UNUSED" is passed through as the instance name. When instances are shown, ADDM rows also
      // carry the parent target's name and type.
      if(instNum != null && instNum.equals("UNUSED"))
      {
        instName = instNum;
        if(m_showInst)
        {
          if(advisoryType.equals("ADDM"))
          {
            props.put("target", ds.getParentName());
            props.put("type", ds.getParentType());
          }
        }
      }
    }
    if(instName != null)
      props.put("instName", instName);

    String url = URLUtil.getURL("/em/console/database/instance/advisorTasks", props);
    // RAC targets use a different console page. The link is dropped when no instance name was
    // resolved, unless the id is "ALL" (or null).
    if(ds.getTargetType() != null  && ds.getTargetType().equals("rac_database")){
      url = URLUtil.getURL("/em/console/rac/racAdvisorTasks", props);
      //no link when the instance name is unknown and instNum is not 'ALL'
      if(instName == null && instNum != null && !instNum.equalsIgnoreCase("ALL"))
        url = null;
    }
    return url;
  }
  /**
   * Returns the wrapped source. Callers cast it to AdvisorTasksDataSource, so the constructor's
   * argument type is what makes those casts hold.
   */
  public TwoDDataSource getAdvisorTasksDS() {
    return getTwoDDataSource();
  }

  /**
   * Columns 9 through 16 are never displayed, and the instance column 2 is displayed only when
   * m_showInst is true.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    if(columnIndex == 9 || columnIndex == 10 || columnIndex == 11 || columnIndex == 12 || columnIndex == 13
       || columnIndex == 14 || columnIndex == 15 || columnIndex == 16)
      return true;
    if((columnIndex == 2) && (m_showInst != true)){
      return true;
    }
    return false;
  }

  public Object getDataAt(int rowIndex, int columnIndex) {
    // Each column's value comes from the superclass and is then rewritten only for columns 5, 8
    // and 2.
    Object value = super.getDataAt(rowIndex, columnIndex);
    ResourceBundle rb = ((AdvisorTasksDataSource)getAdvisorTasksDS()).getResourceBundle();
    // Raw status codes map to bundle keys, for example EXECUTING to RUNNING and FATAL ERROR to
    // ERROR. A code not listed passes through unchanged.
    if(columnIndex == 5) {
      if("INITIAL".equals(value)) {
        value = rb.getString("CREATED");
      }
      else if("SCHEDULED".equals(value)) {
        value = rb.getString("SCHEDULED");
      }
      else if("EXECUTING".equals(value)) {
        value = rb.getString("RUNNING");
      }
      else if("INTERRUPTED".equals(value)) {
        value = rb.getString("INTERRUPTED");
      }
      else if("CANCELLED".equals(value)) {
        value = rb.getString("CANCELLED");
      }
      else if("COMPLETED".equals(value)) {
        value = rb.getString("COMPLETED");
      }
      else if("FATAL ERROR".equals(value)) {
        value = rb.getString("ERROR");
      }
      else if("JOB FAILURE".equals(value)) {
        value = rb.getString("JOB_FAILED");
      }
      else if("JOB STOPPED".equals(value)) {
        value = rb.getString("JOB_STOPPED");
      }
   }
    else if(columnIndex == 8) {
      AdvisorTasksDataSource ds = (AdvisorTasksDataSource)getAdvisorTasksDS();
      // Column 8 must hold an integer string even on unlimited rows, because it is parsed before
      // DAYS_TO_EXPIRE is checked.
      Integer expiresIn = new Integer((String)value);
      // The UNLIMITED flag comes from the DAYS_TO_EXPIRE column, not column 8. Otherwise "-3"
      // becomes the EXPIRED label and "12" stays "12".
      if(((String)ds.getDataAt(rowIndex,AdvisorTasksDataSource.DAYS_TO_EXPIRE)).equals("UNLIMITED")){
        value = "UNLIMITED";
      }
      else if(expiresIn.intValue() < 0) {
        value = rb.getString("EXPIRED");
      }
    }
    else if (columnIndex == 2)          // column of the instance id
    {
      AdvisorTasksDataSource ds = (AdvisorTasksDataSource)getAdvisorTasksDS();
      //get the corresponding Instance Name instead of id
      String instNum = (String)ds.getDataAt(rowIndex,2);
      String instName = null;
      try
      {
        //Retrieve the instance name for the corresponding instance id
        if(ds.getInstNames()!=null)
          instName = ( String )( ds.getInstNames()).get(new Integer(instNum));
      }catch (Exception e)
      {
        instName = null;
      }
      // When no name is found, "UNUSED" shows the GLOBAL_TASK label for ADDM rows (column 0 is the
      // advisory type) and blank for other rows. Any other id is shown as the raw id.
      if(instName == null)
      {
        String advType = (String)ds.getDataAt(rowIndex, 0);
        if(instNum != null && instNum.equals("UNUSED"))
          if(advType != null && advType.equals("ADDM"))
            instName = rb.getString("GLOBAL_TASK");
          else
            instName = "";
        else
          instName = instNum;
      }
      value = instName;
    }

    return value;
  }

  public int getMaximumLength(int columnIndex) {
    if (columnIndex == 3) {
      //limit for name column
      return 30;
    }

    return super.getMaximumLength(columnIndex);
  }
}
