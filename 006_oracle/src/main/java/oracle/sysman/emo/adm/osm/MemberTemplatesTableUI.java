/*
 * Supplies the table model for a disk group's templates. Raw codes in the redundancy, striping and
 * internal columns are shown as messages from the OsmObjectMsg bundle in the request's locale. The
 * name column links to an "editTemplate" event that carries the clicked row's position. The two
 * extent-zone columns are hidden. The constructor also stores the disk group's redundancy.
 */
package oracle.sysman.emo.adm.osm;

import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The MemberTemplatesTableUI is the UI class for disk group template data displaying
 */

public class MemberTemplatesTableUI extends OSMObjectsTableUI
{
  /**
   * Column positions in the data source rows; only the two extent-zone indices are used by name
   * below.
   */
  private static final int NAME_COL_IDX = 0;
  private static final int REDUND_COL_IDX = 1;
  private static final int STRIPED_COL_IDX = 2;
  private static final int INTERNAL_COL_IDX = 3;

  private static final int PRIM_EXT_ZONE_COL_IDX = 4;
  private static final int MIRROR_EXT_ZONE_COL_IDX = 5;

  private boolean asmVersionGte11 = false;
  private String m_dgRedundancy = "";

  /**
   * Constructor MemberTemplatesTableUI
   * @param dg
   * @param twoDDataSource
   */
  public MemberTemplatesTableUI(DiskGroup dg, TwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
    this.indexOfFirstVisibleRow = 0;
    // dg must be non-null; the stored redundancy is not read by this class's methods.
    m_dgRedundancy = dg.getRedundancy();
  }


  public Object getDataAt(int rowIndex, int columnIndex)
  {

    // The bundle is looked up on every call, using the current request's locale.
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getRequest().getLocale());
    if (columnIndex == 1)
    {
      // A value other than the four codes falls through to the final return and is shown raw.
      String val = (String) super.getDataAt(rowIndex, columnIndex);

      if ("UNPROT".equals(val))
        return rb.getString("UNPROTECTED");
      if ("MIRROR".equals(val))
        return rb.getString("MIRROR");
      if ("HIGH".equals(val))
        return rb.getString("HIGH_REDUND");
      if ( "PARITY".equals(val)) 
        return rb.getString("PARITY"); 

    }

    if (columnIndex == 2)
    {
      String val = (String) super.getDataAt(rowIndex, columnIndex);

      // Any value other than "COARSE", including null, is shown as FINE.
      if ("COARSE".equals(val))
        return rb.getString("COARSE");
      else
        return rb.getString("FINE");
    }

    if (columnIndex == 3)
    {
      String val = (String) super.getDataAt(rowIndex, columnIndex);

      // Only "N" shows as No; any other value shows as Yes.
      if ("N".equals(val))
        return rb.getString("NO");
      else
        return rb.getString("YES");
    }

    return super.getDataAt(rowIndex, columnIndex);
  }


  public String getUrlAt(int rowIndex, int colIndex)
  {

    MemberTemplatesDataSource twoDData = (MemberTemplatesDataSource) twoDDataSource;

    // The bounds and null checks come before the array lookup, so an out-of-range column returns
    // null instead of throwing.
    if (colIndex >= 0 && twoDData != null && colIndex < MemberTemplatesDataSource.columnIDs.length &&
        MemberTemplatesDataSource.columnIDs[colIndex].equals("NAME"))
    {
      HashMap props = new HashMap();
      props.put("event", "editTemplate");
      // The row is sent relative to the first visible row; with the constructor's 0, row 3 is sent
      // as "3".
      props.put("memberTemplatesTableUI:selected", String.valueOf(rowIndex - indexOfFirstVisibleRow));

      props.put("pageName", "/database/osm/templates");
      return URLUtil.getURL(twoDData.getContextPath()+"/console/database/osm/diskGroup", props);
    }
    else
    {
      return null;
    }
  }

  public boolean isColumnHidden(int colIdx)
  {
    // Columns 4 and 5 hold the extent zones and are never displayed.
    if (colIdx == PRIM_EXT_ZONE_COL_IDX || colIdx == MIRROR_EXT_ZONE_COL_IDX)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  
  
  public void setVersionGte11g(boolean versionGte11)
  {
    // This flag is only stored and returned here.
    this.asmVersionGte11 = versionGte11;
  }

  public boolean isVersionGte11g()
  {
    return this.asmVersionGte11;
  }

}
