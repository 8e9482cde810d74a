/*
 * Fills a MasterGroupAttributes from three queries run in a fixed order: the group's comment, then
 * its master sites and master definition site, then its replicated objects. One statement and
 * result set pair is reused by each query, closed before the next one and again in the finally
 * block. Any SQLException is rethrown as an AdminObjectException.
 */
package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a master group from the replication catalog: its comment, its master sites and which one
 * is the master definition site, and its replicated objects (those replication did not generate).
 */
public class MasterGroupInitializer extends EMObjectInitializer
{
  private static MasterGroupInitializer m_initializer = null;

  /**
   * Creates the single instance on the first call and returns that same instance afterwards.
   */
  public static MasterGroupInitializer getInstance()
  {
    if (m_initializer == null)
      m_initializer = new MasterGroupInitializer();
    return m_initializer;
  }

  public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException
  {
    MasterGroupAttributes attrs = (MasterGroupAttributes)attributes;
    // The upper-cased group name is the value bound in every query below.
    String gname = attrs.m_grpName.toUpperCase();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(MasterGroupSQLList.GET_MG_INFO);
      stmt.setString(1, gname);
      stmt.setString(2, gname);
      rs = stmt.executeQuery();
      // Only the first row is read; with no row, the description keeps its earlier value.
      if (rs.next())
        attrs.m_description = rs.getString(3);
      JDBCUtil.close(stmt, rs);

      stmt = con.prepareStatement(MasterGroupSQLList.GET_MASTER_SITES);
      stmt.setString(1, gname);
      rs = stmt.executeQuery();
      attrs.m_linkToMasterSites.clear();
      while (rs.next())
      {
        String link = rs.getString(1);
        // a site already in the group has no options to add it with
        attrs.m_linkToMasterSites.put(link, null);
        // A site flagged "Y" becomes the master definition site; if several are flagged, the last
        // one wins.
        if ("Y".equals(rs.getString(2)))
          attrs.m_masterDefSite = link;
      }
      JDBCUtil.close(stmt, rs);

      stmt = con.prepareStatement(MasterGroupSQLList.GET_REP_OBJECTS);
      stmt.setString(1, gname);
      rs = stmt.executeQuery();
      attrs.m_repObjects.clear();
      while (rs.next())
      {
        // Index 4 stays null; indexes 5 to 7 get fixed defaults for objects already in the group.
        String[] objAttr = new String[9];
        objAttr[0] = rs.getString(1);
        objAttr[8] = rs.getString(2);
        objAttr[1] = rs.getString(3);
        objAttr[2] = rs.getString(4);
        objAttr[3] = rs.getString(5);
        objAttr[5] = "TRUE";
        objAttr[6] = "FALSE";
        objAttr[7] = "false";
        // Key is schema.name?type, for example "SCOTT.EMP?TABLE"; a repeated key replaces the
        // earlier entry.
        attrs.m_repObjects.put(objAttr[0] + "." + objAttr[8] + "?" + objAttr[1], objAttr);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
