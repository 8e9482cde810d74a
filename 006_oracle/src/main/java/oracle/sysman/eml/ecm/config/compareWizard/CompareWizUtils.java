package oracle.sysman.eml.ecm.config.compareWizard;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.error.ErrorData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.license.LicenseConstants;
import oracle.sysman.eml.util.MsgUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the compare configurations wizard: its errors, and the queries of the configurations
 * to compare with (columns: configuration guid, snapshot type, display target name and type,
 * target name and type, collection time; the saved ones also the time they were saved, their
 * description and owner).
 */
public class CompareWizUtils
{
  /**
   * The latest configurations of the snapshot type and target type, of the targets licensed for
   * the target type's configuration pack (databases db_config, application servers as_config;
   * target types of no pack need no licence).
   */
  private static final String LATEST_CONFIGS =
    "SELECT s.snapshot_guid, s.snapshot_type, s.display_target_name, s.display_target_type, s.target_name, "
    + "s.target_type, s.start_timestamp FROM MGMT_ECM_GEN_SNAPSHOT s "
    + "WHERE s.snapshot_type = ''{0}'' AND s.target_type = ''{1}'' AND s.is_current = ''Y''";

  private static final String LICENSE_CHECK =
    " AND EXISTS (SELECT 1 FROM mgmt_targets t, mgmt_licensed_targets lt WHERE t.target_name = s.target_name "
    + "AND t.target_type = s.target_type AND lt.target_guid = t.target_guid AND lt.pack_name = ''{0}'')";

  /** The configurations of the snapshot type and target type saved in the repository. */
  private static final String SAVED_CONFIGS =
    "SELECT s.snapshot_guid, s.snapshot_type, s.display_target_name, s.display_target_type, s.target_name, "
    + "s.target_type, s.start_timestamp, s.saved_timestamp, s.description, s.owner FROM MGMT_ECM_SNAPSHOT s "
    + "WHERE s.snapshot_type = ''{0}'' AND s.target_type = ''{1}'' AND s.is_current = ''N''";

  public static void logException(Category log, Exception e)
  {
    log.error(e.getMessage(), e);
  }

  /** Shows the error on the page: the bundle's message of the key (with its arguments) and the exception's. */
  public static void displayException(HttpServletRequest request, Exception e, String bundleName, String key,
                                      Object[] args)
  {
    ResourceBundle bundle = NLSUtil.getBundle(bundleName, request);
    String text = bundle.getString(key);
    if (args != null)
      text = MessageFormat.format(text, args);
    show(request, text.trim(), e.getMessage());
  }

  /** Shows the exception's message as the page's error. */
  public static void displayException(HttpServletRequest request, Exception e)
  {
    show(request, e.getMessage(), null);
  }

  private static void show(HttpServletRequest request, String text, String longDesc)
  {
    ErrorData error = new ErrorData(false, text, longDesc, null, null, null, null, null);
    request.setAttribute(MsgUtil.ERROR_DATA, MsgUtil.getErrorData(new ErrorData[] {error}, null, null));
  }

  public static String getLatestConfigInnerQueryWithLicenseCheck(String snapshotType, String targetType)
  {
    String sql = MessageFormat.format(LATEST_CONFIGS, new Object[] {quoted(snapshotType), quoted(targetType)});
    String pack = getConfigPack(targetType);
    return pack == null ? sql : sql + MessageFormat.format(LICENSE_CHECK, new Object[] {pack});
  }

  public static String getSavedConfigInnerQuery(String snapshotType, String targetType)
  {
    return MessageFormat.format(SAVED_CONFIGS, new Object[] {quoted(snapshotType), quoted(targetType)});
  }

  /** The configuration pack that a target of the type needs, or null. */
  private static String getConfigPack(String targetType)
  {
    if ("oracle_database".equals(targetType) || "rac_database".equals(targetType))
      return LicenseConstants.DB_CONFIG_PACK;
    if ("oracle_ias".equals(targetType))
      return LicenseConstants.AS_CONFIG_PACK;
    return null;
  }

  /** The text for a SQL literal (its quotes doubled). */
  private static String quoted(String text)
  {
    return text == null ? "" : text.replace("'", "''");
  }
}
