package oracle.sysman.util.chronos;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.admin.InvalidArgumentException;
import oracle.sysman.eml.chronos.data.TransactionData;

import org.apache.log4j.Category;

/**
 * What the transaction pages' handlers share: their texts in the user's language, the fields and
 * files of a posted form, the repository connection and the log of a request's parameters.
 */
public class ControllerUtil
{
  private static final Category m_log = Category.getInstance("console.csm.target");

  /** A repository connection of the request's user of its own, the caller's to close. */
  public static OracleConnection getConnection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    return (OracleConnection)connSrv.getPrivateConnection(request);
  }

  /** Logs the page's path and the request's parameters (at debug level; no password's value). */
  public static void traceParams(PageInfo pageInfo)
  {
    if (!m_log.isDebugEnabled())
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    m_log.debug("Page " + pageInfo.getPath());
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements();)
    {
      String name = (String)names.nextElement();
      m_log.debug("  " + name + " = " + (name.toLowerCase().indexOf("password") >= 0 ? "***" : request.getParameter(name)));
    }
  }

  /** The text of the key in the bundle (class name), in the language of the page's user. */
  public static String getString(String key, String bundleClass, PageInfo pageInfo)
  {
    return NLSUtil.getBundle(bundleClass, pageInfo.getServletRequest()).getString(key);
  }

  /**
   * Reads the request's multipart form: each field goes into the query parameters by its name
   * (the first value kept); a file's field there names the file sent, and the files' contents are
   * returned by that file name. Null when the request posts no multipart form.
   */
  public static HashMap processMultiPartForm(HttpServletRequest request, Map queryParams) throws IOException
  {
    if (!MultipartFormHandler.isMultipartRequest(request))
      return null;
    MultipartFormHandler handler = new MultipartFormHandler(request);
    handler.setCharacterEncoding("UTF-8");
    HashMap streams = new HashMap();
    MultipartFormItem item;
    while ((item = handler.getNextPart()) != null)
    {
      String value = item.getFilename() != null ? item.getFilename() : item.getValue();
      if (!queryParams.containsKey(item.getName()))
        queryParams.put(item.getName(), value);
      if (item.getFilename() != null && item.getFilename().length() > 0)
      {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        item.writeFile(content);
        streams.put(item.getFilename(), new ByteArrayInputStream(content.toByteArray()));
      }
    }
    return streams;
  }

  /** Makes the transaction one of the page's target (its properties target and type). */
  public static void initialize(TransactionData txnData, PageInfo pageInfo) throws InvalidArgumentException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    txnData.setTargetName(request.getParameter("target"));
    txnData.setTargetType(request.getParameter("type"));
  }

  /** Whether the request comes from Internet Explorer (the only browser the transaction recorder runs in). */
  public static boolean isIEBrowser(HttpServletRequest request)
  {
    String agent = request.getHeader("User-Agent");
    return agent != null && (agent.indexOf("MSIE") >= 0 || agent.indexOf("Trident/") >= 0);
  }
}
