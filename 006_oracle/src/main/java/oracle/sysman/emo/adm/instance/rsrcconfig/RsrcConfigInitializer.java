package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class contains functionality to initialize the RsrcConfigAttribute object which store the resource manager configurations.
 */
public class RsrcConfigInitializer extends EMObjectInitializer
{
  /**
   * A single instance is created lazily on the first getInstance call and then shared; this class
   * declares no instance fields of its own.
   */
  private static RsrcConfigInitializer m_rsrcConfigInitializer = null;

	/**
	 * Method that returns the instance of the RsrcConfigInitializer object.
	 * @return RsrcConfigInitializer
	 */
	public static RsrcConfigInitializer getInstance()
	{
		if(m_rsrcConfigInitializer == null)
	  {
		  m_rsrcConfigInitializer = new RsrcConfigInitializer();
	  }  
	  return m_rsrcConfigInitializer;
	} 

	/**
	 * Constructor.
	 */
  private RsrcConfigInitializer()
  {}

	//////////////////////////////////////////////////////////////////////

	/**
	 * Method which initializes the Attributes. This sets the variables that store the active plan, the list of plans, asm disk group information, instance and database capabilities in rsrcConfigAttributes. 
	 * @param attributes Attributes to be initialized.
	 * @param con Connection object to the database.
	 * @throws AdminObjectException 
	 */
  public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException {
             
    RsrcConfigAttributes  rsrcConfigAttributes = (RsrcConfigAttributes)attributes;
    initializeASMList(rsrcConfigAttributes, con);
    initializeConfigDetail(rsrcConfigAttributes, con);
    initAvailPlans(rsrcConfigAttributes, con);
    initActivePlan(rsrcConfigAttributes, con);
    
    // isRac is not set by any of the steps above, so the caller must set it beforehand. For a
    // non-RAC database, activeInstance and ioShares are left as they were.
    if (rsrcConfigAttributes.isRac) {
      initializeActiveInstance(rsrcConfigAttributes, con); 
      initializeInstanceCapability(rsrcConfigAttributes, con);
    }//end of if
    
    initializeDBCapability(rsrcConfigAttributes, con);
  }//end of initialize

  private void initializeConfigDetail(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException {
    String sql = "SELECT attribute, value, pool_name FROM dba_rsrc_storage_pool_mapping ";
    
    PreparedStatement stmt = null;
    ResultSet         rs   = null;
    
    try {
      stmt = con.prepareStatement(sql);
      rs   = stmt.executeQuery();
      
      String attribute;
      
      while (rs != null && rs.next()) {
        attribute = rs.getString(1);
        // Attributes are matched ignoring case, and unknown attributes are skipped. If an
        // attribute repeats, the last row wins.
        if ("LOG_FILES".equalsIgnoreCase(attribute)) {
          rsrcConfigAttributes.logFiles = rs.getString(3);
        }else if ("TEMP_FILES".equalsIgnoreCase(attribute)) {
          rsrcConfigAttributes.tempFiles = rs.getString(3);
        } else if ("RECOVERY_AREA".equalsIgnoreCase(attribute)) {
          rsrcConfigAttributes.recoArea = rs.getString(3);
        } else if ("ASM_DISK_GROUP".equalsIgnoreCase(attribute)) {
          // For the ASM row the disk group comes from the value column. The other three rows take
          // pool_name instead.
          String attrValue = rs.getString(2);
          rs.getString(3);
          // choiceASM becomes "asm" only when an ASM_DISK_GROUP row exists. Otherwise it keeps its
          // prior value, which the SQL generator treats as non-ASM when it is null, empty or
          // "noasm".
          rsrcConfigAttributes.choiceASM = "asm";
          // Mapping NULL to "" means asm is never null after an ASM row is read.
          if (attrValue == null) {
            rsrcConfigAttributes.asm = "";
          } else {
            rsrcConfigAttributes.asm = attrValue;
          }
        }
      }
    } catch (SQLException e) {
      // Every SQLException is rethrown with only its message; the cause is not attached.
      throw new AdminObjectException(e.getMessage());
    }  finally {
      JDBCUtil.close(stmt, rs);
    }
  }

	/**
	 * Method that stores the list of ASM disk groups into rsrcConfigAttributes.  
	 * @param rsrcConfigAttributes Attributes to store this list.
	 * @param con Connection Object.
	 * @throws AdminObjectException 
	 */
  private void initializeASMList(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException {
    
    String sql = "SELECT a.NAME FROM V$ASM_DISKGROUP a, V$ASM_CLIENT b WHERE a.GROUP_NUMBER=b.GROUP_NUMBER AND b.STATUS='CONNECTED'";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      stmt            = con.prepareStatement(sql);
      rs              = stmt.executeQuery();
      // The list is replaced on each call and is empty when no disk group has a CONNECTED client.
      rsrcConfigAttributes.asmDiskList = new Vector();
      while (rs != null && rs.next()) {
        rsrcConfigAttributes.asmDiskList.addElement(rs.getString(1));
      }
    } catch (SQLException e) {
      throw new AdminObjectException(e.getMessage());
    }  finally {
      JDBCUtil.close(stmt, rs);
    }
  }

	/**
	 * Method that stores the list of instances and the number of shares used by each instance. 
	 * @param rsrcConfigAttributes Attributes to store this list.
	 * @param con Connection Object.
	 * @throws AdminObjectException 
	 */
  private void initializeInstanceCapability(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException {
    
    String sql = "SELECT instance_number, io_shares FROM dba_rsrc_instance_capability order by instance_number asc";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      stmt            = con.prepareStatement(sql);
      rs              = stmt.executeQuery();
      while (rs != null && rs.next()) {
        // Keys are instance numbers as strings; if an instance number repeats, the last row wins.
        rsrcConfigAttributes.ioShares.put(rs.getString(1), rs.getString(2));
       }
    } catch (SQLException e) {
      throw new AdminObjectException(e.getMessage());
    }  finally {
      JDBCUtil.close(stmt, rs);
    }
  }
  
	/**
	 * Method that stores the active instance IDs on the RAC database. 
	 * @param rsrcConfigAttributes Attributes to store this list.
	 * @param con Connection Object.
	 * @throws AdminObjectException 
	 */
  private void initializeActiveInstance(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException {
    
    String sql = "SELECT INST_ID, INSTANCE_NAME, INSTANCE_NUMBER FROM GV$INSTANCE";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    // The vector is reset before the query, so it is an empty vector rather than stale data if the
    // query throws.
    rsrcConfigAttributes.activeInstance = new Vector();
    
    try {
      stmt            = con.prepareStatement(sql);
      rs              = stmt.executeQuery();
      while (rs != null && rs.next()) {
        // Only INST_ID is stored. The name and number columns are read by the query but not used.
        rsrcConfigAttributes.activeInstance.addElement(rs.getString(1));
      }
    } catch (SQLException e) {
      throw new AdminObjectException(e.getMessage());
    }  finally {
      JDBCUtil.close(stmt, rs);
    }
  }//end of initializeActiveInstance
  
	/**
	 * Method that stores the IO management information of a database and whether CPU management is enabled or not. 
	 * @param rsrcConfigAttributes Attributes to store this information.
	 * @param con Connection Object.
	 * @throws AdminObjectException 
	 */
  private void initializeDBCapability(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException{
    
    String sql = "SELECT cpu_capable, io_capable FROM dba_rsrc_capability ";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    
    try {
      stmt = con.prepareStatement(sql);
      rs = stmt.executeQuery();
      if (rs != null && rs.next()) {
        rsrcConfigAttributes.cpuMgmt = rs.getString(1);
        // A null or "0" flag gives "FALSE"; any other value, e.g. "1", gives "TRUE". If no row is
        // returned, cpuMgmt and ioMgmt keep their prior values.
        if (rsrcConfigAttributes.cpuMgmt == null || "0".equals(rsrcConfigAttributes.cpuMgmt)) {
          rsrcConfigAttributes.cpuMgmt = "FALSE";
        } else {
          rsrcConfigAttributes.cpuMgmt = "TRUE";
        }  
        rsrcConfigAttributes.ioMgmt = rs.getString(2);
        if (rsrcConfigAttributes.ioMgmt == null) {
          // "NONE" is one of the values the SQL generator turns into io_capable => NULL.
          rsrcConfigAttributes.ioMgmt = "NONE";
        } 
      } 
    } catch (SQLException e) {
      throw new AdminObjectException(e.getMessage());
    }  finally {
      JDBCUtil.close(stmt, rs);
    }
  }//end of initializeDBCapability
  
  private void initAvailPlans(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException {
    PreparedStatement stmt = null;
    ResultSet rs = null;
        
    try {
      // NULL status is listed explicitly because in SQL "status <> 'PENDING'" is not true for a
      // NULL status, and such plans would otherwise be dropped.
      String getPlans = "SELECT plan FROM sys.dba_rsrc_plans WHERE (status <> 'PENDING' OR status IS NULL)";
     
      stmt = con.prepareStatement(getPlans);
      rs   = stmt.executeQuery();
      
      while (rs != null && rs.next()) {
        // Plans are appended to the existing availPlans without clearing it, so a second call
        // lists each plan twice.
        rsrcConfigAttributes.availPlans.addElement(rs.getString(1));
      }
    } catch(SQLException e) {
      throw new AdminObjectException(e.getMessage());
    } finally {
      JDBCUtil.close(stmt, rs);
    }
  }//end of initAvailPlans
  
  /**
   * Method that stores the name of the active top plan of a database, if there is one. 
   * @param rsrcConfigAttributes Attributes to store this information.
   * @param con Connection Object.
   * @throws AdminObjectException 
  */
  
  private void initActivePlan(RsrcConfigAttributes rsrcConfigAttributes, EMConnection con) throws AdminObjectException {
    PreparedStatement stmt = null;
    ResultSet rs           = null;
    
    try {
      // The name is upper-cased and at most one row is read. With no top plan, activePlan and
      // hasActivePlan are left unchanged.
      String getPlan = "SELECT upper(name) value FROM v$rsrc_plan WHERE is_top_plan='TRUE' AND rownum <= 1 ";
      stmt = con.prepareStatement(getPlan);
      rs   = stmt.executeQuery();
      
      if (rs != null && rs.next()) {
        rsrcConfigAttributes.activePlan = rs.getString(1);
        rsrcConfigAttributes.hasActivePlan = true;
      }
    } catch(SQLException e) {
      throw new AdminObjectException(e.getMessage());
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    
  }//end of initActivePlan
}//end of class
