/*
 * Holds editable values for five asm_* instance parameters and turns the edits into ALTER SYSTEM
 * SET statements. Each instance keeps two OsmConfigAttributes holders: the setters write only the
 * current one, and the original one is the baseline. getEditSQLs compares the two field by field
 * and emits a statement only for values that differ, using parseParameter to quote list-valued
 * parameters. getHeader reads the PageInfo given through setPageInfo, so that call must come
 * first.
 */
package oracle.sysman.emo.adm.osm;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

public class OsmConfig extends DBObject
{

  /**
   * Stays null until setPageInfo is called; getHeader dereferences it directly and throws
   * NullPointerException if it is still null.
   */
  PageInfo      m_pageInfo    = null;

  /**
   * These names are used verbatim as the left side of each generated ALTER SYSTEM SET statement.
   */
  public static final String DISK_STRING   = "asm_diskstring";

  public static final String AUTO_MOUNT_DGS  =    "asm_diskgroups";

  public static final String REPAIR_TIME  = "asm_disk_repair_time";

  public static final String REBALANCE_POWER  = "asm_power_limit"; 

  public static final String PREFERRED_READ_FGS = "asm_preferred_read_failure_groups";


  /**
   * Both holders start empty; because the setters touch only the current copy, an edit shows up in
   * getEditSQLs only while it differs from the original copy.
   */
  public OsmConfig()
  {
    setCurrentAttributes(new OsmConfigAttributes());
    setOriginalAttributes(new OsmConfigAttributes());     
  }

  public String getDiskString()
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    return current.m_diskString;
  }


  public void setDiskString(String diskString)
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    current.m_diskString = diskString;
  }


  public String getAutoMountDGs()
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    return current.m_autoMountDGs;
  }


  public void setAutoMountDGs(String autoMountDGs)
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    current.m_autoMountDGs = autoMountDGs;
  }


  public String getRepairTime()
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    return current.m_repairTime;
  }


  public void setRepairTime(String repairTime)
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    current.m_repairTime = repairTime;
  }


  public String getRebalancePower()
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    return current.m_rebalancePower;
  }


  public void setRebalancePower(String rebalancePower)
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    current.m_rebalancePower = rebalancePower;
  }


  public String getPreferredReadFGs()
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    return current.m_preferredReadFGs;
  }


  public void setPreferredReadFGs(String preferredReadFGs)
  {
    OsmConfigAttributes current = (OsmConfigAttributes) getCurrentAttributes();
    current.m_preferredReadFGs = preferredReadFGs;
  }


  /**
   * Returns one statement per changed parameter, always in the order disk string, auto-mount
   * groups, repair time, power limit, preferred read groups; an empty Vector means nothing
   * changed.
   */
  public Vector getEditSQLs()
  {
    Vector vec = new Vector(4);

    OsmConfigAttributes current  = (OsmConfigAttributes) getCurrentAttributes();
    OsmConfigAttributes previous = (OsmConfigAttributes) getOriginalAttributes();
    
    // The current value must be non-null or equals throws, while a null original simply counts as
    // changed; e.g. current "/a,/b" against original "/a" yields ALTER SYSTEM SET
    // asm_diskstring='/a','/b'.
    if (!current.m_diskString.equals(previous.m_diskString))
    {
      String parsedDiskString = parseParameter(current.m_diskString);
      vec.addElement("ALTER SYSTEM SET " + DISK_STRING + "=" + parsedDiskString);
    }

    // An empty current value against a null original counts as unchanged, so no statement is made;
    // empty against a non-null original emits asm_diskgroups='' because parseParameter maps empty
    // input to ''.
    if (!current.m_autoMountDGs.equals(previous.m_autoMountDGs) && !(current.m_autoMountDGs.equals("") && previous.m_autoMountDGs == null))
    {
      String parsedDiskGroup = parseParameter(current.m_autoMountDGs);
      vec.addElement("ALTER SYSTEM SET " + AUTO_MOUNT_DGS + "=" +  parsedDiskGroup);
    }

    // Repair time and power limit go in unquoted; String.valueOf and the trailing "" leave the
    // text as is, so "3.6h" becomes asm_disk_repair_time=3.6h.
    if (!current.m_repairTime.equals(previous.m_repairTime))
      vec.addElement("ALTER SYSTEM SET " + REPAIR_TIME + "="  +
          String.valueOf(current.m_repairTime) + "") ;

    if (!current.m_rebalancePower.equals(previous.m_rebalancePower))
      vec.addElement("ALTER SYSTEM SET " + REBALANCE_POWER + "="  +
          current.m_rebalancePower + "") ;

    // Skip this parameter when it is not specified
    if (current.m_preferredReadFGs != null && current.m_preferredReadFGs.length() != 0)
    {
      // Because of the outer check, clearing the preferred read groups to empty never emits a
      // statement, even when the original held a value.
      if (!current.m_preferredReadFGs.equals(previous.m_preferredReadFGs))
      {
        String parsedPreferredFGs = parseParameter(current.m_preferredReadFGs);
        vec.addElement("ALTER SYSTEM SET " + PREFERRED_READ_FGS + "=" +
          parsedPreferredFGs + "");
      }
    }

    
    return vec;
  }

  /**
   * This function will parse the input string to required format(with quotes)
   * example: DATA,REDO will be returned as 'DATA','REDO' or /path/one,/path/two will be returned as '/path/one','/path/two'
   * [/path/,1],[/path2/,2] will be returned as '[/path/,1]','[/path2/,2]'
   * Note: items that already start with a single-quote are kept as-is(trimmed())
   * 
   * */
  public static String parseParameter(String oriStr)
  {
    // Null or empty input becomes the two-character literal '', an empty quoted SQL string.
    if (oriStr==null || oriStr.length() == 0)
    {
      return "\'\'";
    }
    // Only input that contains a comma or starts with a quote goes through the splitting loop;
    // anything else is trimmed and wrapped once, e.g. " DATA " becomes 'DATA'.
    if ((oriStr.indexOf(',') >= 0) || oriStr.trim().startsWith("\'"))
    {
      StringBuffer newStr = new StringBuffer();
      // inBrace tracks bracket depth so that commas inside [...] do not split; in
      // "[/p/,1],[/q/,2]" only the comma at index 7 is a separator.
      int inBrace = 0;
      int startPos = 0;
      for (int i = 0; i < oriStr.length(); i++)
      {
        if (oriStr.charAt(i) == '[')
        {
          inBrace++;
        }
        else if (oriStr.charAt(i) == ']')
        {
          inBrace--;
        }
        else if (oriStr.charAt(i) == ',' && inBrace == 0)
        {
          // The item is the trimmed text since the last top-level comma; blank items are dropped,
          // so "A,,B" gives 'A','B'.
          String item = oriStr.substring(startPos, i).trim();
          if (item.length() > 0)
          {
            if (newStr.length() > 0)
            {
              newStr.append(",");
            }
            // The opening quote is added only when the item lacks one, and the closing quote only
            // when the buffer does not already end in one, so "'X'" passes through unchanged.
            if (!item.startsWith("\'"))
            {
              newStr.append("\'");
            }
            newStr.append(item);
            if (newStr.charAt(newStr.length() - 1) != '\'')
            {
              newStr.append("\'");
            }
          }
          startPos = i + 1;
        }

      }
      // The text after the last top-level comma is handled the same way; a trailing comma leaves a
      // blank tail, which is dropped.
      if (startPos < oriStr.length())
      {
        String item = oriStr.substring(startPos).trim();
        if (item.length() > 0)
        {
          if (newStr.length() > 0)
          {
            newStr.append(",");
          }
          if (!item.startsWith("\'"))
          {
            newStr.append("\'");
          }
          newStr.append(item);
          if (newStr.charAt(newStr.length() - 1) != '\'')
          {
            newStr.append("\'");
          }
        }
      }
      // If every item was blank, as with " , ", the result falls back to ''.
      return newStr.length() == 0 ? "\'\'" : newStr.toString();
    }
    return ("\'" + oriStr.trim() + "\'");
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  public void initializeAll() throws AdminObjectException
  {
    initialize();
    
  }

  public EMObjectInitializer getInitializer()
  {
    return OsmConfigInitializer.getInstance();
  }    

  /**
   * Builds "<localized OSM label>: <target name>", with the bundle chosen from the servlet request
   * in m_pageInfo.
   */
  public String  getHeader()
  {
    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), m_pageInfo.getServletRequest());
    return rb.getString("OSM") + ": " + OsmUtil.getTargetName(m_pageInfo);
  }
  
  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }
  
  /**
   * Without a connection this returns false; otherwise it is true only when the reported database
   * version compares at or above 11.1.0.0.
   */
  public boolean isVersionGE11()
  { 
    boolean isGE11 = false;
    EMConnection emConnection = getEMConnection();
    if(emConnection!=null)
    {  
    String m_asmVersion = emConnection.getDBVersion();
    if(VersionUtil.compareVersion(m_asmVersion,"11.1.0.0")>=0)
      isGE11 = true;
    }
    return isGE11;
  }
  

}
