/*
 * Looks up the name that the repository keeps for an id of the patch service's platforms,
 * languages, product families or products. Each public method hands its table's query to name,
 * which binds the id and gives the first row's name, or null when no row has that id.
 */
package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The names of the patch service's ids (platforms, languages, product families, products) as
 * the repository keeps them (MGMT_ARU_PLATFORMS, MGMT_ARU_LANGUAGES, MGMT_ARU_FAMILIES,
 * MGMT_ARU_PRODUCTS); null where it has none.
 */
public class ARUSearchCriteriaSql
{
  private ARUSearchCriteriaSql()
  {
  }

  public static String getPlatformName(Connection conn, long id) throws SQLException
  {
    return name(conn, "SELECT PLATFORM_NAME FROM MGMT_ARU_PLATFORMS WHERE PLATFORM_ID = ?", id);
  }

  public static String getLanguageName(Connection conn, long id) throws SQLException
  {
    return name(conn, "SELECT LANGUAGE_NAME FROM MGMT_ARU_LANGUAGES WHERE LANGUAGE_ID = ?", id);
  }

  public static String getFamilyName(Connection conn, long id) throws SQLException
  {
    return name(conn, "SELECT FAMILY_NAME FROM MGMT_ARU_FAMILIES WHERE FAMILY_ID = ?", id);
  }

  public static String getProductName(Connection conn, long id) throws SQLException
  {
    return name(conn, "SELECT PRODUCT_NAME FROM MGMT_ARU_PRODUCTS WHERE PRODUCT_ID = ?", id);
  }

  private static String name(Connection conn, String sql, long id) throws SQLException
  {
    // Both try blocks close the statement and result set even when the query throws, but the
    // caller's connection is left open.
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setLong(1, id);
      try (ResultSet rs = ps.executeQuery())
      {
        // Only the first row is read, and with no ORDER BY any further rows with the same id are
        // ignored.
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }
}
