/*
 * Builds the SQL that applies edited resource manager settings by comparing a RsrcConfigBean's
 * current attributes with its original ones. Each difference in I/O capability, storage pool
 * mapping or per-instance I/O shares adds one dbms_resource_manager call to a single PL/SQL block.
 * The first change opens a fresh pending area and the end submits it, so all calls are applied
 * together. Values are put into call templates by updateParameter, and create and drop produce no
 * SQL.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.math.BigDecimal;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * This class contains functionality to generates SQL statements for resource manager configuration settings.
 */
public class RsrcConfigSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * A new generator is returned on each call; it holds no state.
   */
  public static RsrcConfigSQLGenerator getSQLGenerator() {
    return new RsrcConfigSQLGenerator();
  }

  public String getCreateSQL(BaseAdminObject adminObject) {
    return null;
  }
    
  /**
   * Update Methods
   */
  public Vector getEditSQLs(BaseAdminObject adminObject) {
    RsrcConfigBean rsrcConfigBean      = (RsrcConfigBean)adminObject;
    RsrcConfigAttributes currentAttrs  = (RsrcConfigAttributes)rsrcConfigBean.getCurrentAttributes();
    RsrcConfigAttributes originalAttrs = (RsrcConfigAttributes)rsrcConfigBean.getOriginalAttributes();
    // Tracks whether the BEGIN header that clears and creates the pending area has been written,
    // so every branch below writes it once, before the first call.
    boolean beginProcedure = false;
    StringBuffer sqls = new StringBuffer();
    
    // change I/O management option
    if (!currentAttrs.ioMgmt.equals(originalAttrs.ioMgmt)) {
      if (!beginProcedure) {
        sqls.append("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n ");
        beginProcedure = !beginProcedure;
      }
      
      Vector params = new Vector(); 
      String s = null;
      // Null, empty, NONE or any value not starting with DEDICATED or SHARED becomes NULL. The
      // template has no quotes around %s, so the constant name is inserted as PL/SQL code.
      if (currentAttrs.ioMgmt == null || "".equals(currentAttrs.ioMgmt) || "NONE".equals(currentAttrs.ioMgmt)) {
        s = "NULL";
      } else {
        if (currentAttrs.ioMgmt.startsWith("DEDICATED")) 
          s = "DBMS_RESOURCE_MANAGER.dedicated_storage";
        else if (currentAttrs.ioMgmt.startsWith("SHARED")) {
          s = "DBMS_RESOURCE_MANAGER.shared_storage";
        } else {
          s = "NULL";
        }
      }
      params.addElement(s);
      sqls.append(updateParameter("dbms_resource_manager.set_capability( io_capable => %s );\n ", params));    
    }//end of if
    
    // Change storage pool mapping value
    if (currentAttrs.choiceASM == null || "".equals(currentAttrs.choiceASM) || "noasm".equals(currentAttrs.choiceASM)) {
      if (!currentAttrs.logFiles.equals(originalAttrs.logFiles)) {
        if (!beginProcedure) {
          sqls.append("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n ");
          beginProcedure = !beginProcedure;
        }
        
        Vector params = new Vector(); 
        params.addElement("LOG_FILES");
        // A null value makes updateParameter replace '%s' with its quotes, so the call gets
        // value=>NULL rather than an empty string.
        params.addElement(null);
        params.addElement(currentAttrs.logFiles);
        sqls.append(updateParameter("dbms_resource_manager.update_storage_pool_mapping( attribute=>'%s',value=>'%s',pool_name=>'%s' );\n ", params));  
      }//end of if
      
      if (!currentAttrs.tempFiles.equals(originalAttrs.tempFiles)) {
        if (!beginProcedure) {
          sqls.append("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n ");
          beginProcedure = !beginProcedure;
        }
        
        Vector params = new Vector(); 
        params.addElement("TEMP_FILES");
        params.addElement(null);
        params.addElement(currentAttrs.tempFiles);
        sqls.append(updateParameter("dbms_resource_manager.update_storage_pool_mapping( attribute=>'%s',value=>'%s',pool_name=>'%s' );\n ", params));  
      }//end of if
      
      if (!currentAttrs.recoArea.equals(originalAttrs.recoArea)) {
        if (!beginProcedure) {          
          sqls.append("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n ");
          beginProcedure = !beginProcedure;
        }
        
        Vector params = new Vector(); 
        params.addElement("RECOVERY_AREA");
        params.addElement(null);
        params.addElement(currentAttrs.recoArea);
        sqls.append(updateParameter("dbms_resource_manager.update_storage_pool_mapping( attribute=>'%s',value=>'%s',pool_name=>'%s' );\n ", params));  
      }//end of if
    } else {
      
      if (!currentAttrs.asm.equals(originalAttrs.asm)) {
        if (!beginProcedure) {
          sqls.append("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n ");
          beginProcedure = !beginProcedure;
        }
        
        Vector params = new Vector();
        params.addElement("ASM_DISK_GROUP");
        params.addElement(currentAttrs.asm);
        // An ASM disk group mapping is always written to the fixed pool MANAGED_FILES, with the
        // group name as its value.
        params.addElement("MANAGED_FILES");
        sqls.append(updateParameter("dbms_resource_manager.update_storage_pool_mapping( attribute=>'%s',value=>'%s',pool_name=>'%s' );\n ", params));  
      }//end of if      
    }//end of if
      
    //Change IO shares.
    Vector changedInstances = currentAttrs.getDiffIOSharesKeys(originalAttrs);
    int count;
    count = changedInstances.size();
    // One set_instance_capability call is added for each instance key whose shares differ from the
    // original.
    for (int i=0; i<count; i++) {
      if (!beginProcedure) {
        sqls.append("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n ");
        beginProcedure = !beginProcedure;
      }
      
      Vector params = new Vector();
      // A non-numeric key makes Integer.parseInt throw NumberFormatException out of getEditSQLs.
      // The key is inserted unquoted.
      String s    = (String)changedInstances.get(i);
      // instance numbers must be numeric
      Integer.parseInt(s);
      params.addElement(s);
      // Missing or empty shares default to 100. For example, key 2 with "" gives
      // instance_number=>2,io_shares=>100.
      s = (String)currentAttrs.ioShares.get(s);
      if (s==null || "".equals(s)) {
        s = "100";
      }  
      // io shares must be numeric
      new BigDecimal(s);
      params.addElement(s);
      sqls.append(updateParameter("dbms_resource_manager.set_instance_capability( instance_number=>%s,io_shares=>%s);\n ", params));  
    }//end of for
    
    // If nothing changed, no block is opened, and the returned vector holds one empty string.
    if (beginProcedure) {
      sqls.append("dbms_resource_manager.submit_pending_area();\n END;");
    }//end of if
    
    Vector v  = new Vector();
    v.addElement(sqls.toString());
    return v;
  }//end of getEditSQLs
   
  public Vector getDropSQLs(DBObject dbObject) {
    return null;
  }

  /**
   * Replaces each %s in sql by the next value of param; a null or empty value
   * replaces the placeholder and the character on each side of it by NULL.
   */
  public static String updateParameter(String sql, Vector param) {
    StringBuffer sb  = new StringBuffer(sql);
    String       str = null;
    int          i   = 0;
    int         idx  = -1;
    
    // Each pass searches again from the start and consumes the next param, so param needs one
    // entry per placeholder. Single quotes are doubled, so O'X becomes O''X inside the literal. A
    // null or empty entry replaces one character on each side as well, so each placeholder needs a
    // character on both sides.
    while ((idx = sb.indexOf("%s")) != -1) {
      str = (String)param.get(i++);
      if (str != null && !"".equals(str)) {
        sb.replace(idx, idx+2, str.replace("'", "''"));
      } else {
        sb.replace(idx-1, idx+3, "NULL");
      }//end of if
    }//end of while
    
    return sb.toString();
  }

}//end of class
