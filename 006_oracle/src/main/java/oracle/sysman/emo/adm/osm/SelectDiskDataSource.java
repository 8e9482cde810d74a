/*
 * Backs a disk-selection table whose rows come from V$ASM_DISK, one row per disk with nine columns
 * in columnIDs order. populate picks the SQL from the search criteria and the connected version,
 * then the base class loads the rows. Selection state lives in two places: the raw cells, and the
 * vectors and details map filled by getSelectedDiskDetails and setSelectedDiskDetails, which
 * getDataAt lays over the raw cells. getSelectedDiskSql turns the selected rows into a
 * DISK/FAILGROUP clause, and the rebalance power setter falls back to the instance's
 * asm_power_limit parameter.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SelectDiskDataSource extends OSMObjectsDataSource
{

  private static Category s_log        = Category.getInstance ("emo.adm.osm.SelectDiskDataSource");

  /**
   * One entry per column, in the same order as columnIDs; getColumnType indexes it directly, so an
   * index outside 0..8 throws.
   */
  private static final int[]      columnTypes =
  {
    3,
    0,
    0,
    0,
    0,
    1,
    0,
    0,
    3
  };

  /**
   * The order here must match the nine values selected by every query in this class, since the
   * index constants below address columns by position.
   */
  private static final String[] columnIDs =
    { 
    "SELECT",            // 0  - Select, Optional
    "PATH",              // 1  - File/Disk
    "HEADER_STATUS",     // 2  - Header Status
    "LABEL",             // 3  - Disk Label, Optional
    "OSM_DISK_NAME",     // 4  - Disk Name, Optional
    "SIZE",              // 5  - Disk Size, Optional
    "SIZE_UNIT",         // 6  - Disk Size Unit, Optional
    "FAILGROUP",         // 7  - Failure Group, Optional
    "FORCE_REUSE"        // 8  - Force Reuse, Optional
    };
  
  public static int SELECT_INDEX          = 0;
  public static int PATH_INDEX            = 1;
  public static int HEADER_STATUS_INDEX   = 2;
  public static int LABEL_INDEX           = 3;
  public static int OSM_DISK_NAME_INDEX   = 4;
  public static int SIZE_INDEX            = 5;
  public static int SIZE_UNIT_INDEX       = 6;
  public static int FAILURE_GROUP_INDEX   = 7;
  public static int FORCE_USAGE_INDEX     = 8;
  
  /**
   * Cache for asm_power_limit; it stays -1 until a query returns a row, and while it is zero or
   * less each call to getDefaultRebalancePower queries again.
   */
  private int iDefaultRebalancePower = -1;
  private int m_rebalancePower = -1;
  /**
   * "ALL" switches populate to the unfiltered query; any other value, including this default, gets
   * the candidate query.
   */
  private String m_diskSearchCriteria = "CANDIDATES";

  /**
   * Paths selected at the last getSelectedDiskDetails call; getDataAt reports these rows as
   * selected even when the raw cell says false.
   */
  private Vector     m_selectedDisk  = new Vector();
  /**
   * Paths marked for forced use at the last getSelectedDiskDetails call, laid over the force
   * column the same way.
   */
  private Vector     m_forceUsage    = new Vector();
  /**
   * Keyed by path, each value a nine-entry list in column order; getDataAt serves every column
   * except select and force from it.
   */
  private HashMap    m_selectedDiskDetails = new HashMap();
  private boolean bMemberDiskSelected = false;
  
  public SelectDiskDataSource( Locale locale , boolean versionGte11g )
  {
    // The initial SQL equals the candidate query populate uses; 11g and later report OS_MB,
    // earlier versions TOTAL_MB.
    super  // sql depends on the asm version
   (  versionGte11g ?
    "SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, OS_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2" :
    "SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2", 
    columnIDs, 
    locale);
  }

  public int getColumnType ( int columnIndex )
  {
      return columnTypes[columnIndex];
  }
  
  public int getRebalancePower()
  {
    return m_rebalancePower;
  }
  public void setRebalancePower(String sRebalancePower)
  {
    // Null, blank or non-numeric input falls back to the instance default, which is -1 when it
    // cannot be read; e.g. "8" sets 8, while "" runs the lookup.
    m_rebalancePower = stringToInt(sRebalancePower, getDefaultRebalancePower());
  }
  private int getDefaultRebalancePower()
  {
    if(iDefaultRebalancePower <= 0)
    {
      PreparedStatement stmt = null;
      ResultSet result = null;
      try 
      {
        EMConnection connection = super.getOSMConnection();
        if ( connection != null )
        {
          stmt = connection.prepareStatement("SELECT value FROM v$parameter WHERE name='asm_power_limit'");
          result = stmt.executeQuery();
          // No row leaves the cache at -1, so the lookup repeats on the next call.
          if (result.next())
          {
            iDefaultRebalancePower = result.getInt(1);
          }
        }
      } catch (Exception e) {
        s_log.error("GETDEFAULTREBALANCEPOWER", e);
      } finally {
        JDBCUtil.close(stmt, result);
      }
    }
    return iDefaultRebalancePower;
  }
  public boolean isUsingDefaultRebalancePower()
  {
    // Compares with the cached value without querying, so it is true for an unset power (-1) when
    // the default was never read.
    return (getRebalancePower() == iDefaultRebalancePower);
  }
  
  public String getSearchCriteria()
  {
    return m_diskSearchCriteria;
  }
  public void setSearchCriteria(String diskSearchCriteria)
  {
    m_diskSearchCriteria = diskSearchCriteria;
  }
  
  /**
   * populate the data source.
   *
   * @exception SQLException
   * @returns void.
   */
  public void populate( ) throws SQLException
  {
    // if searching for all - not just candidate disks
    if (m_diskSearchCriteria.equals("ALL"))
    {
      // For all disks on 11g and later, decode substitutes OS_MB when TOTAL_MB is 0, so disks
      // outside a group still show a size.
      setSql 
      (
        isVersionGte11g() ?
        "SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, decode(TOTAL_MB, 0, OS_MB, TOTAL_MB), 'MB', FAILGROUP, 'false' FROM V$ASM_DISK ORDER BY 2" :
        "SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK ORDER BY 2"
      );
    }
    else // if searching for only candidate disks (default)
    {
    setSql 
    (
      isVersionGte11g() ?
      "SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, OS_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2" :
      "SELECT 'false', PATH, HEADER_STATUS, LABEL, NAME, TOTAL_MB, 'MB', FAILGROUP, 'false' FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2"
    );
    }
    // The base class runs whichever SQL was just set; populate must run after setSearchCriteria
    // for a new criterion to take effect.
    super.populate();
  }
  
  public boolean isReadOnly( int rowIndex, int columnIndex )
  {
    // force usage is read only for candidate disks
    if (getDataAt(rowIndex, HEADER_STATUS_INDEX).equals("CANDIDATE") && (columnIndex == FORCE_USAGE_INDEX))
    {
      return true;
    }
    else if (columnIndex == SELECT_INDEX || columnIndex >= OSM_DISK_NAME_INDEX) // behave regularly
    {
      return false;
    }
    else
    {
      return true;  // readonly
    }
  }

  public boolean isAnySelected()
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      // Relies on getDataAt returning a Boolean for the select column, which also counts paths
      // remembered in m_selectedDisk.
      Boolean bSelected = (Boolean)getDataAt(i, SELECT_INDEX);
      if(bSelected)
      {
        return true;
      }
    }
   return false; 
  }
  public boolean isMinimumSelected(int min)
  {
    int selected = 0;
    for (int i = 0; i < getRowCount(); i++)
    {
      Boolean bSelected = (Boolean)getDataAt(i, SELECT_INDEX);
      if(bSelected)
      {
        selected++;
        // Returns as soon as the count reaches min; e.g. with min 2 and three selected rows it
        // returns true at the second.
        if(selected >= min)
        {
          return true;
        }
      }
    }
    return false; 
  }
  
  public boolean isMinimumFailureGroups(int min)
  {
    Hashtable failGrps = new Hashtable();
    
    int fg = 0;
    // The loop stops once min groups are counted, so fg never exceeds min and the result is a
    // plain equality test.
    for (int i = 0; i < getRowCount() && fg < min; i++)
    {
      Boolean bSelected = (Boolean)getDataAt(i, SELECT_INDEX);
      if(bSelected)
      {
        String failGrp = (String)getDataAt(i, FAILURE_GROUP_INDEX);
        // Each selected disk with a blank failure group counts as a group of its own; with min 2,
        // selected groups A, A and blank count A (1), skip the second A, then blank (2), giving
        // true.
        if(failGrp == null || failGrp.trim().length() == 0)
        {
          fg++;
        }
        else if(failGrps.get(failGrp) == null)
        {
          failGrps.put(failGrp, failGrp);
          fg++;
        }
      }
    }
    return fg==min;
  }
  public int getFailureGroupIndex()
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      String failGrp = (String)getDataAt(i, FAILURE_GROUP_INDEX);
      Boolean bSelected = (Boolean)getDataAt(i, SELECT_INDEX);
      // First selected row that has a non-blank failure group, or -1 when none.
      if(bSelected &&    failGrp != null && failGrp.trim().length() != 0)
      {
        return i;
      }
    }
    return  -1;
  }
  
  public String getSelectedDiskSql()
  {
    String diskSql = null;
    Hashtable failGrps = new Hashtable();
    StringBuffer defaultFailGrp = new StringBuffer();
    // Each selected row becomes a disk spec: the quoted path, then optional NAME, SIZE and FORCE.
    // Rows without a failure group join one leading " DISK " list; the rest are grouped by failure
    // group name and appended afterwards as " FAILGROUP name DISK ..." segments.
    for (int i = 0; i < getRowCount(); i++)
    {
      Boolean bSelected = (Boolean)getDataAt(i, SELECT_INDEX);
      StringBuffer diskStr =  new StringBuffer();
      if(bSelected)
      {
        String path = (String)getDataAt(i, PATH_INDEX);
        String name = (String)getDataAt(i, OSM_DISK_NAME_INDEX);
        String size = (String)getDataAt(i, SIZE_INDEX);
        String unit = (String)getDataAt(i, SIZE_UNIT_INDEX);
        String failGrp = (String)getDataAt(i, FAILURE_GROUP_INDEX);
        Boolean bForce = (Boolean)getDataAt(i, FORCE_USAGE_INDEX);

        // quoted disk path
        diskStr.append(toStringLiteral(path));

        if(name != null && !name.equals(""))
        {
          diskStr.append(" NAME ");
          diskStr.append(toIdentifier(name));
          diskStr.append(" ");
        }
        if(size != null && !size.equals(""))
        {
          diskStr.append(" SIZE ");
          // Size must parse as a long and the unit is cut to its first letter; e.g. size "1024"
          // with unit "MB" gives " SIZE 1024 M ".
          diskStr.append(Long.parseLong(size.trim()) + " " + toSizeUnit(unit));
          diskStr.append(" ");
        }
        if(bForce)
        {
          diskStr.append(" FORCE ");
        }
        if(failGrp == null || failGrp.equals(""))
        {
         if(defaultFailGrp.length() == 0)
         {
           defaultFailGrp.append(" DISK ");
         }
         else
         {
           defaultFailGrp.append(",");         
         }
          defaultFailGrp.append(diskStr.toString());
        }
        else
        {
          // Several disks in one failure group are joined with commas under the same key.
          String prev = (String)failGrps.get(failGrp);
          if(prev == null)
          {
            failGrps.put(failGrp, diskStr.toString());      
          }
          else
          {
            failGrps.put(failGrp, prev + "," +diskStr.toString());
          }
        }
      }
        
    }

    if(failGrps.size() > 0)
    {
      // Hashtable enumeration order is unspecified, so failure group segments may come out in any
      // order; e.g. /d1 with no group and /d2, /d3 in A give " DISK '/d1' FAILGROUP A DISK
      // '/d2','/d3'".
      Enumeration keys = failGrps.keys();
      while (keys.hasMoreElements())
      {
        String key = (String)keys.nextElement();
        String sql = (String)failGrps.get(key);
        defaultFailGrp.append(" FAILGROUP ");
        defaultFailGrp.append(toIdentifier(key));
        defaultFailGrp.append(" DISK ");
        defaultFailGrp.append(sql);
      }
    }
    // Empty string when no row is selected.
    return defaultFailGrp.toString();
  }

  private static String toStringLiteral(String value)
  {
    // Wraps in single quotes and doubles embedded ones, so /dev/a'b becomes '/dev/a''b' and null
    // becomes ''.
    return "'" + (value == null ? "" : value.replace("'", "''")) + "'";
  }

  private static String toIdentifier(String value)
  {
    // Plain identifiers starting with a letter pass through unchanged; e.g. DATA_01 stays DATA_01.
    if (value.matches("[A-Za-z][A-Za-z0-9_$#]*"))
    {
      return value;
    }
    // A value already wrapped in double quotes with no inner quote is kept; anything else is
    // quoted with inner quotes doubled, e.g. my disk becomes "my disk".
    if (value.length() > 2 && value.startsWith("\"") && value.endsWith("\"")
        && value.indexOf('"', 1) == value.length() - 1)
    {
      return value;
    }
    return "\"" + value.replace("\"", "\"\"") + "\"";
  }

  private static char toSizeUnit(String unit)
  {
    // Only the first letter counts and case is ignored, so "gb" yields G; letters other than K, M,
    // G, T throw IllegalArgumentException.
    char c = Character.toUpperCase(unit.charAt(0));
    if ("KMGT".indexOf(c) < 0)
    {
      throw new IllegalArgumentException(unit);
    }
    return c;
  }

  public HashMap getSelectedDiskDetails()
  {   
    HashMap hDisk = new HashMap();
    // add selected disks to vector / forceUsage
    Vector selectedDisk = new Vector();
    Vector forceUsage = new Vector();
    
    for (int i = 0; i < getRowCount(); i++)
    {
      // Reads raw cells through super rather than the overlay, so only what was written into the
      // select and force cells counts; "true" or "on" in any case means set.
      String selectIndex = (String)super.getDataAt(i, SELECT_INDEX);
      Boolean bSelected = new Boolean(selectIndex.equalsIgnoreCase("true") || selectIndex.equalsIgnoreCase("on"));
      
      if(bSelected) // only add selected disks
      {
        // Entries go in column order so that aList.get(columnIndex) in getDataAt and
        // HEADER_STATUS_INDEX in isMemberDiskSelected find the right value; entries 0 and 8 are
        // Booleans, the rest Strings.
        ArrayList diskDetail = new ArrayList();
        diskDetail.add(bSelected);
        
        String path = (String)super.getDataAt(i, PATH_INDEX);
        diskDetail.add(path);
        
        String headerStatus = (String)super.getDataAt(i, HEADER_STATUS_INDEX);
        diskDetail.add(headerStatus);
        
        String label = (String)super.getDataAt(i, LABEL_INDEX);
        diskDetail.add(label);
 
        String name = (String)super.getDataAt(i, OSM_DISK_NAME_INDEX);
        diskDetail.add(name);

        String size = (String)super.getDataAt(i, SIZE_INDEX);
        diskDetail.add(size);

        String unit = (String)super.getDataAt(i, SIZE_UNIT_INDEX);
        diskDetail.add(unit);

        String failGrp = (String)super.getDataAt(i, FAILURE_GROUP_INDEX);
        diskDetail.add(failGrp);

        String usageIndex = (String)super.getDataAt(i, FORCE_USAGE_INDEX);
        Boolean bForce = new Boolean(usageIndex.equalsIgnoreCase("true") || usageIndex.equalsIgnoreCase("on")); 
        diskDetail.add(bForce);
                           
        selectedDisk.add(path); 
        
        if (bForce)
        {
          forceUsage.add(path);               
        }
        
        // A repeated path replaces the earlier entry.
        hDisk.put(path, diskDetail);
      }
   }
    
    // set the selected disks
    m_selectedDisk = selectedDisk;
    // The vectors are replaced, not added to, so disks unselected since the last call drop out of
    // the overlay; the returned map only reaches getDataAt through setSelectedDiskDetails.
    m_forceUsage = forceUsage;
    return hDisk;
  }
  
  public void setSelectedDiskDetails(HashMap selectedDiskDetails)
  {
    m_selectedDiskDetails = selectedDiskDetails;
  }
  
  public boolean isMemberDiskSelected()
  {
    Set key = m_selectedDiskDetails.keySet();
    Iterator it = key.iterator();
    String path;
    
    // True as soon as any remembered disk has header status MEMBER; with an empty map the loop
    // does not run and the previous flag, possibly from setMemberDiskSelected, is returned.
    while (it.hasNext())
    {
      path = (String)it.next();
      ArrayList aList = (ArrayList)m_selectedDiskDetails.get(path);
       if("MEMBER".equals((String)aList.get(HEADER_STATUS_INDEX)))
         {
        bMemberDiskSelected = true;
        break;
      }
      else
      {
        bMemberDiskSelected = false;
      }
    }
    return bMemberDiskSelected;
  }
  public void setMemberDiskSelected(boolean memberDiskSelected)
    {
    bMemberDiskSelected = memberDiskSelected;
  }
 
  public Object getDataAt(int rowIndex, int columnIndex) 
  {
    // Raw cell and path are fetched through super so the overlay does not call itself.
    String val    = (String)super.getDataAt( rowIndex, columnIndex);
    String path   = (String)super.getDataAt( rowIndex, PATH_INDEX);
    
    if (columnIndex==SELECT_INDEX)
    {
        // Selected when the raw cell is "true" or "on" in any case, or when the path is in
        // m_selectedDisk.
        return new Boolean(val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on") || m_selectedDisk.contains(path));
    }
    else if (columnIndex==FORCE_USAGE_INDEX)
    {
        return new Boolean(val.equalsIgnoreCase("true") || val.equalsIgnoreCase("on") || m_forceUsage.contains(path));
    }
    else
    {
      // if selected disk has the specified columnIndex then return
      ArrayList aList = (ArrayList)m_selectedDiskDetails.get(path);
      // Rows not in the details map show the raw value; remembered disks show the stored list's
      // entry for this column.
      if(aList == null || aList.isEmpty())
      {                         
        return val;
      }
      else
      {
        return aList.get(columnIndex);
      }
    }
  }
  
  /**
  *
  *
  * @param    rowIndex int
  * @param    columnIndex int
  * @param    object Object - the data value to set it to
  * @return   void
  */
  public void setDataAt( int rowIndex, int columnIndex, Object object )
  {
    super.setDataAt(rowIndex, columnIndex, object);
  }
  
  public boolean isCandidateSearch()
  {
    return "CANDIDATES".equals(m_diskSearchCriteria);
  }
  public boolean isAllSearch()
  {
    return "ALL".equals(m_diskSearchCriteria);
  }
  public static int stringToInt(String sValue, int iDefaultValue)
  {
    // Null or blank input returns the default; parse errors are logged and also return the
    // default, e.g. " 5" is not trimmed before parsing and so gives the default.
    if(sValue != null && sValue.trim().length() > 0)
    {
      try
      {
        return Integer.parseInt(sValue);
      }
      catch(Exception e)
      {
        s_log.error("STRINGTOINT sValue = <" + sValue +">", e);
        return iDefaultValue;
      }
    }
    else
    {
      return iDefaultValue;
    }
  }

  public boolean isVersionGte11g()
  {
      EMConnection emConnection = super.getOSMConnection();
      boolean asmVersionGte11 = false;
      String asmVersion = "10.1";
      try
      {
          // The version is fetched on every call; no connection or any exception leaves the result
          // false, which selects the TOTAL_MB queries.
          if ( emConnection != null )
          {
              asmVersion = emConnection.getDBVersion();

              if (VersionUtil.compareVersion(asmVersion, Target.VERSION_11G_R1) >= 0)
              {
                asmVersionGte11 = true;
              }
          }

      }
      catch (Exception e)
      {
          if ( s_log.isEnabledFor(Priority.ERROR) )
              s_log.error("Error getting ASM version", e);
      }
        return asmVersionGte11;
    }
}
