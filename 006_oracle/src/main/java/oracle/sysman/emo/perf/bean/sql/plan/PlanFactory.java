package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Factory for obtaining an excutable query plan.
 * 
 */
public abstract class PlanFactory implements PlanConstants
{


  /**
   * Initial list capacity only, and plans may have more rows.
   */
  static private final int EXPECTED_PLANSIZE = 32;
  
  /**
   * Null until refreshExplainPlan completes.
   */
  protected ArrayList[] m_planTableRows = null;
  protected Category m_log = Category.getInstance("em.db.perf.sql");
  /**
   * buildPlan closes and clears this in its finally block, so it is prepared again on every call,
   * and dispose only matters if a subclass leaves it open.
   */
  protected PreparedStatement m_planSelectStmt = null;
  
  
  
  protected PlanFactory()
  {
  }

  
  /**
   * Returns the query plan rows from the plan table. Each query plan returned is 
   * a table with 30 columns (named 'id' through 'access_predicates') and
   * 0 or more rows.
   * 
   * @return - array of arraylist which in turn contains string; the length of 
   * n-th arraylist is 30
   */
  public ArrayList[] getExplainPlanContent()
  {
    return m_planTableRows;
  }
  
  
  
  /**
   * Refresh the execution plan variables.
   * @param det feature determinant 
   * @return arraylist containing the strings as rows
   */
  final public ArrayList[] refreshExplainPlan(FeatureDeterminant det) throws Exception
  {
    // Order matters: the plan table must exist before explaining, and explaining must finish
    // before the select. undoExplainPlan runs in finally even if any step throws, and the
    // exception still propagates.
    try
    {
      //add on plan table
      establishPlanTable(det);
      //load the explain plan content to the plantable
      doExplainPlan(det); 
      //build the content read from the plantable
      m_planTableRows = buildPlan(det.getConnection(), getPlanSelectCommand(det), getPlanSelectVariables());
      if(m_log.isEnabledFor(Priority.INFO))
      {
        m_log.info("Query plan fetched successfully.");
      }
    }
    
    finally
    { 
      // Always clean up if you can...
      undoExplainPlan(det);
    }
    // Reached only when every step succeeded.
    return m_planTableRows;   
  }

  
  
  /**
   * Refresh the execution plan variables.
   * @param det feature determinant 
   * @param schemaAndHashValues list of String[3] parameter sets
   * @return HashMap mapping each plan key to its array of plan rows
   */
  final public HashMap refreshExplainPlans(FeatureDeterminant det, ArrayList schemaAndHashValues) throws Exception
  {
    // Unlike refreshExplainPlan, this neither runs doExplainPlan nor undoes anything afterward.
    HashMap planTableRowHashtable = null;
    //add on plan table
    establishPlanTable(det);
    //build the content read from the plantable
    planTableRowHashtable = buildPlans(det.getConnection(), det.getPlansSelectCommand(schemaAndHashValues), schemaAndHashValues);

    if(m_log.isEnabledFor(Priority.INFO))
    {
      m_log.info("Query plan fetched successfully.");
    }

    return planTableRowHashtable;
  }
  

  
  protected final ArrayList[] buildPlan(Connection cxn, String planSelectCommand, String[] planSelectVariables)
    throws Exception
  {
    ArrayList rows = new ArrayList(EXPECTED_PLANSIZE);
 
    // Always null on entry after an earlier buildPlan, because the finally block clears it.
    if (m_planSelectStmt == null)
    {
      SqlCollectionUtils.debugJdbc(planSelectCommand);
      m_planSelectStmt = cxn.prepareStatement(planSelectCommand);
      SqlCollectionUtils.infoJdbc("Query plan SELECT cursor opened.");
    }
    
    // Null variables means the command has no bind parameters, and the parameters that do exist
    // are numbered from 1.
    if (planSelectVariables != null)
    {
      m_planSelectStmt.clearParameters();
      for (int i=0; i<planSelectVariables.length; i++)
      {
        SqlCollectionUtils.debugJdbc(":" + (i+1) + " - " + planSelectVariables[i]);
        m_planSelectStmt.setString(i+1, planSelectVariables[i]);
      }
      SqlCollectionUtils.infoJdbc("Query plan SELECT cursor variables bound.");
    }
    
    ResultSet result = null;
    try
    {
      result = m_planSelectStmt.executeQuery();
      SqlCollectionUtils.infoJdbc("Query plan SELECT issued.");

      // Make sure that we got some rows back!!!
      if (result.isBeforeFirst() == false)
      {
        throw new Exception("This plan contains no rows!!!");
      }
      
      int i = 0;
      ArrayList row = null;
      
      while (result.next())
      {
        // Each PLAN is 30 columns.
        row = new ArrayList(30);
  
          // The select must return at least 30 columns, all read as strings.
          for (i = 1; i <= 30; i++)
          {
            row.add(result.getString(i));
          }
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(m_planSelectStmt, result);
      m_planSelectStmt = null;
    }

    return (ArrayList[])rows.toArray(new ArrayList[0]);
  }
  
  
  
  protected final HashMap buildPlans(Connection cxn, String plansSelectCommand, ArrayList schemaAndHashValues)
    throws Exception
  {
    //HashMap containing ArrayList of arraylist of strings
    HashMap rows = new HashMap();
    SqlCollectionUtils.debugJdbc(plansSelectCommand);
    // Prepared anew on every call and closed in finally.
    PreparedStatement plansSelectStmt = cxn.prepareStatement(plansSelectCommand);
    SqlCollectionUtils.infoJdbc("Query plan SELECT cursor opened.");
 
    ResultSet result = null;
    try
    {
    plansSelectStmt.clearParameters();
    int size = schemaAndHashValues.size();
    for (int i=0; i<size; i++)
    {
      // Each set binds three consecutive parameters, so set i uses 3i+1 to 3i+3, and set 2, for
      // example, binds 7, 8 and 9.
      int index = (i*3) + 1;
      String[] oneSetParam = (String[])schemaAndHashValues.get(i);
      plansSelectStmt.setString(index++, oneSetParam[0]);
      plansSelectStmt.setString(index++, oneSetParam[1]);
      plansSelectStmt.setString(index++, oneSetParam[2]);
    }
    SqlCollectionUtils.infoJdbc("Query plan SELECT cursor variables bound.");
    
    result = plansSelectStmt.executeQuery();
    SqlCollectionUtils.infoJdbc("Query plan SELECT issued.");

    // Make sure that we got some rows back!!!
    if (result.isBeforeFirst() == false)
    {
      throw new Exception("This plan contains no rows!!!");
    }
    //list of rows for the same serializedPlan
    ArrayList rowsForTheSingleTree = new ArrayList(PlanFactory.EXPECTED_PLANSIZE);
    ArrayList row = null;
    String existingAddr = null;
    String existingHashValue = null;
    String existingChildNum = null;
    
    while (result.next())
    {
      /*Each PLAN is 33 columns, 'id' through 'access_predicates', plus 
       * operator_addr, plan_hash_value and childNumber, ordered
       * by ADDRESS, HASH_VALUE, CHILD_NUM as the part of the table 
       * will be queried and stored as separate tree.
       * */
      row = new ArrayList(30);
      
      int i = 1;
      for (;i <= 30; i++)
      {
            row.add(result.getString(i));
      }
      // Columns 31 to 33 hold the address, hash value and child number, and nulls become empty
      // strings so the equality tests below never see null.
      String addr = result.getString(i++);
      if(addr == null)
        addr = "";
      
      String hashValue = result.getString(i++);
      if(hashValue == null)
        hashValue = "";
      
      String childNum = result.getString(i++);
      if(childNum == null)
        childNum = "";
      
      
      // All three are null only before the first row, since afterward they always hold non-null
      // strings.
      if(existingAddr == null && existingHashValue == null && existingChildNum == null )
      {
        //record the first value of the table used
        existingAddr = addr;
        existingHashValue = hashValue;
        existingChildNum = childNum;
        
        //add on in rows list
        rowsForTheSingleTree.add(row);
        
      }
      else if (addr.equals(existingAddr) && hashValue.equals(existingHashValue) && childNum.equals(existingChildNum)) 
      {
        //sinlge tree
        //check for the occurrence of the next table address value
        //add on in rows list
        rowsForTheSingleTree.add(row);
      }
      else
      {
         //current table had encounterd an new serialist info.
        //add to the planTable collection as static key and rows as value
        
        StringBuffer keyBuf = new StringBuffer(existingAddr);
        // Key format is address_hash_child, for example "A1_123_0". Rows must arrive grouped by
        // these three values, or a later group with the same key replaces the earlier one.
        keyBuf.append("_");
        keyBuf.append(existingHashValue);
        keyBuf.append("_");
        keyBuf.append(existingChildNum);
        
        String key = keyBuf.toString();
       
        //already created arraylist holding arraylists of plan
        rows.put(key, rowsForTheSingleTree.toArray(new ArrayList[0]));
        
        //Prepare for the new one
        existingAddr = addr;
        existingHashValue = hashValue;
        existingChildNum = childNum;
        
        //create a new one
        rowsForTheSingleTree = new ArrayList(EXPECTED_PLANSIZE);
        
        // add on the current row in this loop
        rowsForTheSingleTree.add(row);
      }

      // Runs after every row, so the current group's entry is rewritten each time and the last
      // group is stored when the loop ends.
      if(!rowsForTheSingleTree.isEmpty())
      {
        //for the last row 
        StringBuffer keyBuf = new StringBuffer(existingAddr);
        keyBuf.append("_");
        keyBuf.append(existingHashValue);
        keyBuf.append("_");
        keyBuf.append(existingChildNum);
        String key = keyBuf.toString();
        rows.put(key, rowsForTheSingleTree.toArray(new ArrayList[0]));
      }
    }
    }
    finally
    {
      JDBCUtil.close(plansSelectStmt, result);
    }

    return rows;
  }

  
  /**
   * Closes a select statement left open and logs close failures only at debug level.
   */
  public void dispose()
  {
    if (m_planSelectStmt != null)
    {
      try
      {
        m_planSelectStmt.close();
      }
      catch (java.sql.SQLException sqle)
      {
        if(m_log.isEnabledFor(Priority.DEBUG))
        {
          m_log.debug(sqle);
        }
      }
      m_planSelectStmt = null;
      SqlCollectionUtils.infoJdbc("Query plan SELECT cursor closed.");
    }
    return;
  }

  /**
   * Default hook that does nothing but log, for subclasses that need no explain step.
   */
  protected void doExplainPlan(FeatureDeterminant det)
    throws SQLException
  {
    if(m_log.isEnabledFor(Priority.INFO))
    {
      m_log.info("Query plan is available.");
    }
  }
  
  
  /**
   * Default hook that does nothing but log, for subclasses that need no plan table.
   */
  protected void establishPlanTable(FeatureDeterminant det)
    throws SQLException
  {
    if(m_log.isEnabledFor(Priority.INFO))
    {
      m_log.info("Plan table is not required.");
    }
  }
  
  
  
  /**
   * Must return a select yielding at least 30 columns per plan row.
   */
  protected abstract String getPlanSelectCommand(FeatureDeterminant det);
  
  
  /**
   * May return null when the select has no bind parameters.
   */
  protected abstract String[] getPlanSelectVariables();
  
  
  /**
   * Default hook that does nothing but log, and it is called even when an earlier step failed.
   */
  protected void undoExplainPlan(FeatureDeterminant det)
    throws SQLException
  {
    if(m_log.isEnabledFor(Priority.INFO))
    {
      m_log.info("Query plan need not be undone.");
    }
  }

}
