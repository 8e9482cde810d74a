package oracle.sysman.db.dg.crt;

import java.sql.SQLException;

import oracle.sysman.db.dg.util.VxxStandbyException;

public class CreateJobLogical11g extends CreateJob11g
{
  public CreateJobLogical11g(CreateBean bean)
  {
    super(bean);
  }

  /**
   * @return true if the db name should be shown
   */  
  public boolean getShowDBName()
  {
    return true;
  }

  /**
   * return the property bean for the logical db rep table
   */    
  public LogicalTableUI getLogicalTable()
  {
    return _getLogicalTable();
  }
  
  public String getDBName() throws SQLException
  {
    return getNewDBName();
  }

  public boolean getShowRecArea()
  {
    return true;
  }
  
  /**
   * Return the type of this dg config which is logical 
   */
  protected String getStbyType()
  {
    return "logical";
  }
  
  /**
   * Verify logical specific parameters on the primary.
   */
  protected void checkLogical() throws SQLException, VxxStandbyException 
  {
    // At least 5 is required. A missing parameter fails the check, and a non-numeric value throws
    // NumberFormatException.
    String parallelmaxservers = prmySess.getDatabaseParameter("parallel_max_servers");
    if(parallelmaxservers != null && Integer.parseInt(parallelmaxservers) >= 5)
      return;

    throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRIMARY_PMS_SIZE_WARN"));
  }
  
  /**
   * Perform additional configuration steps need for logica.
   */    
  protected void configLogical() throws SQLException
  {
    // The logical configuration only enables supplemental logging on the primary.
    suppLog(prmySess);
  }
  
  public String getClonePurpose()
  {
    return LOGICAL_PURPOSE_10i;    
  }
  
}
