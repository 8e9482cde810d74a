package oracle.sysman.db.featurePatches;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the patches recommended for the database's features: those of its release that the
 * repository keeps (MGMT_FBP_RECOMMENDATIONS, as the refresh from the vendor's site stored them),
 * each with the detected usages of its feature (DBA_FEATURE_USAGE_STATISTICS of the release);
 * for the features in use only, those whose feature the database has used.
 */
public class DBFeaturePatchesInitializer extends EMObjectInitializer
{
  private static final DBFeaturePatchesInitializer s_instance = new DBFeaturePatchesInitializer();

  private static final String RECO_SQL =
    "SELECT r.PATCH_ID, r.CREATED_ON, r.DESCRIPTION, r.PATCH_TYPE, r.FEATURE_NAME, u.DETECTED_USAGES, "
    + "r.FAMILY_ID, r.PRODUCT_ID, r.PLATFORM_ID, r.LANGUAGE_ID FROM MGMT_FBP_RECOMMENDATIONS r "
    + "LEFT OUTER JOIN DBA_FEATURE_USAGE_STATISTICS u ON u.NAME = r.FEATURE_NAME AND u.VERSION = r.RELEASE "
    + "WHERE r.RELEASE = ?";

  private static final String USED_SQL = " AND u.DETECTED_USAGES > 0";

  public static DBFeaturePatchesInitializer getInstance()
  {
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    initialize((FeaturePatchesAttributes)attribute, conn, false, conn.getDBVersion(), null);
  }

  /**
   * Fills the recommendations of the release (version), of the features in use only when bUsed;
   * the home (oh_loc) is the one the page links to, the recommendations are the release's.
   */
  public void initialize(FeaturePatchesAttributes attr, EMConnection conn, boolean bUsed, String version,
                         String oh_loc)
    throws AdminObjectException
  {
    Vector rows = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(RECO_SQL + (bUsed ? USED_SQL : "") + " ORDER BY r.PATCH_ID");
      stmt.setString(1, version);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ARUPatchData patch = new ARUPatchData();
        patch.setBugNo(rs.getLong(1));
        patch.setPatchDate(rs.getTimestamp(2));
        patch.setAbstract(rs.getString(3));
        patch.setType(rs.getString(4));
        patch.setRelease(version);
        patch.setFamily(rs.getLong(7));
        patch.setProduct(rs.getLong(8));
        patch.setPlatform(rs.getLong(9));
        patch.setLanguage(rs.getLong(10));
        DictionaryData row = new DictionaryData();
        row.put(FeaturePatchesRecoTableDataSource.PATCH_ID, String.valueOf(patch.getBugNo()));
        row.put(FeaturePatchesRecoTableDataSource.CREATED_ON, rs.getString(2));
        row.put(FeaturePatchesRecoTableDataSource.PATCH_DESC, patch.getAbstract());
        row.put(FeaturePatchesRecoTableDataSource.PATCH_TYPE, patch.getType());
        row.put(FeaturePatchesRecoTableDataSource.FEATURE_NAME,
                rs.getString(5) + " (" + rs.getLong(6) + ")");
        row.put(FeaturePatchesRecoTableDataSource.COMPONENT, patch);
        row.put(FeaturePatchesRecoTableDataSource.IS_SELECTED, Boolean.FALSE);
        rows.add(row);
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
    attr.featurePatchesReco = rows;
  }
}
