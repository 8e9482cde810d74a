package oracle.sysman.eml.ecm.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.error.ErrorData;
import oracle.sysman.eml.util.MsgUtil;

/**
 * Helpers of configuration management's pages and jobs: the repository's settings
 * (MGMT_PARAMETERS), the patch search's account, and the bundles of their texts.
 */
public class EcmUtil
{
  /** The setting of the patch search's user name. */
  public static final String PATCH_SEARCH_USER = "Patch_Search_User";
  /** The setting of the patch search's password. */
  public static final String PATCH_SEARCH_PASSWORD = "Patch_Search_Password";

  private EcmUtil()
  {
  }

  /** The repository's setting of the name (MGMT_PARAMETERS), or the default when it has none. */
  public static String getParameterValue(Connection conn, String name, String defaultValue)
    throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME = ?"))
    {
      ps.setString(1, name);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() && rs.getString(1) != null ? rs.getString(1) : defaultValue;
      }
    }
  }

  /**
   * The user name and password of the patch search's account (the settings Patch_Search_User,
   * Patch_Search_Password); each the default's where it is not set.
   */
  public static String[] getMetalinkCredentials(Connection conn, String[] defaults)
    throws SQLException
  {
    return new String[] { getParameterValue(conn, PATCH_SEARCH_USER, defaults[0]),
                          getParameterValue(conn, PATCH_SEARCH_PASSWORD, defaults[1]) };
  }

  /** The message with its {n} slots filled from the arguments. */
  public static String formatMessage(String msg, Object[] args)
  {
    return MessageFormat.format(msg, args);
  }

  /** The bundle of configuration management's texts (EcmResourceBundle); null the default locale. */
  public static ResourceBundle getEcmResourceBundle(Locale locale)
  {
    return ResourceBundle.getBundle("oracle.sysman.eml.ecm.util.EcmResourceBundle",
                                    locale != null ? locale : Locale.getDefault());
  }

  /** The bundle of the patch pages' texts (PatchResourceBundle); null the default locale. */
  public static ResourceBundle getPatchResourceBundle(Locale locale)
  {
    return ResourceBundle.getBundle("oracle.sysman.eml.ecm.patch.util.PatchResourceBundle",
                                    locale != null ? locale : Locale.getDefault());
  }

  /** The request attribute of the errors that the page's forms added (a list of ErrorData). */
  private static final String ERRORS_ADDED = "oracle.sysman.eml.ecm.util.errors";

  /**
   * Adds the errors of a form (its field's name, the message) to those the page shows: the
   * request attribute "errors" (MsgUtil's data of all errors added in this request).
   */
  public static void addErrorsToRequest(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    List added = (List)request.getAttribute(ERRORS_ADDED);
    if (added == null)
    {
      added = new ArrayList();
      request.setAttribute(ERRORS_ADDED, added);
    }
    for (Iterator it = errors.entrySet().iterator(); it.hasNext();)
    {
      java.util.Map.Entry error = (java.util.Map.Entry)it.next();
      String field = String.valueOf(error.getKey());
      added.add(new ErrorData(true, String.valueOf(error.getValue()), null, field + "Anchor", field,
                              field + "InlineMessage", String.valueOf(error.getValue()), field + "MessageType"));
    }
    request.setAttribute("errors", MsgUtil.getErrorData((ErrorData[])added.toArray(new ErrorData[added.size()]), null, null));
  }
}
