package oracle.sysman.eml.storage.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.util.chronos.ControllerUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Reading the rows that the repository's storage packages return, and what the storage pages share.
 */
public class StorageUtil
{
  private static final Category s_logger = Category.getInstance(StorageUtil.class);

  /** Column types: text, integer number, timestamp, number (sizes, with decimals). */
  public static final int TYPE_STRING = 1;
  public static final int TYPE_INTEGER = 2;
  public static final int TYPE_TIMESTAMP = 4;
  public static final int TYPE_NUMBER = 7;

  /**
   * The rows of the result set (read to its end and closed), each an Object[] of its first columns
   * read as the given types (String, Integer, Timestamp, Double; null for SQL NULL).
   */
  public static ArrayList getResultsFromResultSet(ResultSet rs, int[] types)
    throws SQLException
  {
    ArrayList rows = new ArrayList();
    if (rs == null)
      return rows;
    try
    {
      while (rs.next())
      {
        Object[] row = new Object[types.length];
        for (int i = 0; i < types.length; i++)
          row[i] = value(rs, i + 1, types[i]);
        rows.add(row);
      }
    }
    finally
    {
      rs.close();
    }
    return rows;
  }

  /**
   * Puts the first row's columns, read as the given types, into the map under the given names
   * (nothing when there is no row); the result set is closed.
   */
  public static void setValuesFromSingleRowOfResultSet(ResultSet rs, String[] names, int[] types, Map values)
    throws SQLException
  {
    if (rs == null)
      return;
    try
    {
      if (rs.next())
        for (int i = 0; i < names.length; i++)
          values.put(names[i], value(rs, i + 1, types[i]));
    }
    finally
    {
      rs.close();
    }
  }

  private static Object value(ResultSet rs, int column, int type) throws SQLException
  {
    Object v;
    switch (type)
    {
      case TYPE_STRING:
        return rs.getString(column);
      case TYPE_INTEGER:
        v = Integer.valueOf(rs.getInt(column));
        break;
      case TYPE_TIMESTAMP:
        return rs.getTimestamp(column);
      case TYPE_NUMBER:
        v = Double.valueOf(rs.getDouble(column));
        break;
      default:
        throw new SQLException("unknown column type " + type);
    }
    return rs.wasNull() ? null : v;
  }

  /**
   * The value chosen in the page's choice (the request parameter of its name), else the page's
   * property of the name given (none: null), else the default.
   */
  public static String getChoiceSelectedValue(PageInfo pageInfo, String choiceName, String propertyName,
                                              String defaultValue)
  {
    String value = pageInfo.getServletRequest().getParameter(choiceName);
    if (value == null && propertyName != null)
      value = (String)pageInfo.getProperties().get(propertyName);
    return value != null && value.length() > 0 ? value : defaultValue;
  }

  /** The URL of the home page of the page's target (its properties target and type). */
  public static String getTargetHomePageUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map props = new HashMap();
    props.put("target", request.getParameter("target"));
    props.put("type", request.getParameter("type"));
    return IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(), request, request.getParameter("type"),
                                                   props);
  }

  /**
   * Shows the error on the page (request attribute errors: its title and message) and keeps its
   * stack trace (attribute stackTrace) for the page's additional trace information.
   */
  public static void handleException(HttpServletRequest request, Exception e)
  {
    s_logger.error("storage page error", e);
    Hashtable errors = new Hashtable();
    errors.put("titleText", "Error");
    errors.put("mainText", e.getMessage() != null ? e.getMessage() : e.toString());
    request.setAttribute("errors", errors);
    StringWriter trace = new StringWriter();
    e.printStackTrace(new PrintWriter(trace));
    request.setAttribute("stackTrace", trace.toString());
  }

  /** The help of the storage pages. */
  public static void setHelpTopic(PageInfo pageInfo)
  {
    Help.setHelpTopic(pageInfo.getServletRequest(), "host_common_cs_storage_details");
  }

  /**
   * The vendor distribution tab of a host's storage page: the host's disks summed by vendor and
   * product (vendor, product, size, allocated, unallocated), request attribute vendorDistData.
   */
  public static void setModelAndViewDataForVendorDistTab(PageInfo pageInfo)
    throws SQLException, RepositoryOperationException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Connection conn = ControllerUtil.getConnection(pageInfo.getServletContext(), request);
    try
    {
      Object[] objects = TrackUtilities.executeCallableStatement(
          conn, "begin storage_ui_host_pkg.get_host_vendor_distribution( ?, ?, ? ); end;", new int[] {1, 1},
          new Object[] {request.getParameter("target"), request.getParameter("type")}, new int[] {1, 2}, new int[] {6},
          new int[] {3});
      request.setAttribute("vendorDistData", getResultsFromResultSet((ResultSet)objects[0], new int[] {1, 1, 7, 7, 7}));
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
}
