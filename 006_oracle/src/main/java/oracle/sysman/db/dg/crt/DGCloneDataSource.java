/*
 * Builds the destination-host table rows from the given StandbyTargetInfo entries, but only for
 * the "selectDestTable" type. An entry becomes a row when its host name contains the search text
 * and it has both a host and a home. The version and OS type cells are filled only when they match
 * the primary's compatible values, and outside dev mode any blank cell drops the row. An entry
 * repeating an already listed host and home is skipped, and the primary's own host and home are
 * placed first.
 */
package oracle.sysman.db.dg.crt;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.db.util.dbclone.DBCloneDataSource;

/**
 * This class implements a data source listing the destination hosts and Oracle homes
 * whose host name contains the search name.
 */
public class DGCloneDataSource extends DBCloneDataSource
{

  /** DEST HOST NAME column description */
  public static final int DEST_HOST_NAME_COLUMN = 0;

  /** DEST HOME column description */
  public static final int DEST_HOME_COLUMN = 1;

  /** DEST HOME version column description */
  public static final int DEST_HOME_VERSION_COLUMN = 2;

  /** DEST OS type column description */
  public static final int DEST_OS_TYPE_COLUMN = 3;

  /** DEST OS version column description */
  public static final int DEST_OS_VERSION_COLUMN = 4;


  public DGCloneDataSource(DBCloneBean beanObj, String type, Hashtable errors, StandbyTargetInfo[] dbinfo, 
          String prmyhost, String prmyhome) throws SQLException
  {
    super(beanObj, type, errors);
    String searchName = beanObj.getSearchName();
    if (type.equals("selectDestTable"))
    {
      for (int i = 0; i < dbinfo.length; i++)
      {
        // A null or empty search name matches every entry; only the host name is lowercased, so
        // the search text is compared as given.
        if (searchName == null || searchName.length() == 0 || 
          (dbinfo[i].hostName.toLowerCase().indexOf(searchName) != -1))
        {
          // skip rows without a host name or Oracle home
          if (StandbyUtil.checkEmpty(dbinfo[i].hostName) ||
          StandbyUtil.checkEmpty(dbinfo[i].oHome))
          {
            continue;
          }

          // The row width comes from getColumnCount(), and any column past the five handled below
          // stays null.
          String[] data = new String[getColumnCount()];
          for (int j = 0; j < getColumnCount(); j++)
          {
            if (j == DEST_HOST_NAME_COLUMN)
            {
              data[j] = dbinfo[i].hostName;
            }
            else if (j == DEST_HOME_COLUMN)
            {
              data[j] = dbinfo[i].oHome;
            }
            else if (j == DEST_HOME_VERSION_COLUMN)
            {
              data[j] = "";
              if (!StandbyUtil.checkEmpty(dbinfo[i].Version))
              {
                // The version is kept only when StandbyUtil.compareVersion reports it equal to the
                // primary's compatible version, or in dev mode; otherwise the cell stays blank
                // and, outside dev mode, the row is dropped below.
                String prmyver = beanObj.getCompatibleDbVersion();
                if (!StandbyUtil.checkEmpty(prmyver))
                {
                  // match release & patch numbers
                  if (StandbyUtil.getDevMode() || 
                      StandbyUtil.compareVersion(prmyver, dbinfo[i].Version.trim())== 0)
                    data[j] = dbinfo[i].Version;
                }
              }
            }
            else if (j == DEST_OS_TYPE_COLUMN)
            {
              data[j] = "";
              if (!StandbyUtil.checkEmpty(dbinfo[i].OS_version))
              {
                // The OS type must equal the primary's compatible type, ignoring case, unless dev
                // mode is on.
                String prmyos = beanObj.getCompatibleOSType();
                if (!StandbyUtil.checkEmpty(prmyos))
                {
                  // check if os etc is supported
                  if (StandbyUtil.getDevMode() || 
                    prmyos.equalsIgnoreCase(dbinfo[i].OS_version))
                    data[j] = dbinfo[i].OS_version;
                }
              }
            }
            else if (j == DEST_OS_VERSION_COLUMN)
            {
              data[j] = dbinfo[i].OS_patchlevel;
            }
          } // end of for loop

          // Dev mode keeps rows with blank cells, so unmatched versions or OS types still appear
          // there.
          if (!StandbyUtil.getDevMode() && (
            StandbyUtil.checkEmpty(data[DEST_HOME_COLUMN]) || 
            StandbyUtil.checkEmpty(data[DEST_HOST_NAME_COLUMN]) ||
            StandbyUtil.checkEmpty(data[DEST_HOME_VERSION_COLUMN]) ||
            StandbyUtil.checkEmpty(data[DEST_OS_TYPE_COLUMN]) ||
            StandbyUtil.checkEmpty(data[DEST_OS_VERSION_COLUMN]) 
          ))
          {
            if (StandbyUtil.logger.isDebugEnabled())
              StandbyUtil.logger.debug("DGCloneDataSource: skipping due to wrong version: " +
                   dbinfo[i].hostName + " " + dbinfo[i].oHome);
            continue;
          }

          boolean skip = false;
          // A row counts as a duplicate when StandbyUtil.isSameHost accepts both host names and
          // the homes are exactly equal; the entry listed first wins.
          for (int j = 0; j < m_rows.size(); j++)
          {
            String[] row = (String[]) m_rows.get(j);
            if (StandbyUtil.isSameHost(row[DEST_HOST_NAME_COLUMN], dbinfo[i].hostName) && 
             !StandbyUtil.checkEmpty(row[DEST_HOME_COLUMN]) &&
             row[DEST_HOME_COLUMN].equals(dbinfo[i].oHome))
            {
              if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("DGCloneDataSource: skipping due to duplicate: " +
                     dbinfo[i].hostName + " " + dbinfo[i].oHome);
              skip = true;
              break;
            }
          }

          if (skip) continue;

          // move prmy hm to top
          if (dbinfo[i].hostName.equalsIgnoreCase(prmyhost) &&
            dbinfo[i].oHome.equalsIgnoreCase(prmyhome))
            m_rows.add(0, data);
          else
            m_rows.add(data);
        }
      }
    }
  } // end of constructor

}
