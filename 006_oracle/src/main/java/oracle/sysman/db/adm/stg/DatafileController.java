package oracle.sysman.db.adm.stg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The controller of a data file's page: the file named by the request's "oname" (a Datafile, read
 * and cached as the page's bean), its actions (the request's "optionChoice", e.g. TAKE_OFFLINE,
 * PLACE_ONLINE, run by the DATAFILE type's command handler) and the choice of its tablespace.
 */
public class DatafileController extends StorageObjectController
{
  private static final Category s_log = Category.getInstance(DatafileController.class);

  protected String getDefaultPage()
  {
    return "/database/storage/datafile/dbfGenPage";
  }

  /** The page that chooses a tablespace. */
  protected String getSelectTablespacePage()
  {
    return "/database/selectTablespace";
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getDatafileBean(pageInfo);
  }

  /**
   * The data file of the request ("oname"): the one cached, else read and cached. When it cannot
   * be read the request attribute "errors" tells why and there is no bean (null).
   */
  protected Datafile getDatafileBean(PageInfo pageInfo)
  {
    Datafile datafile = (Datafile)getMainBean(pageInfo);
    if (datafile != null)
      return datafile;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      datafile = new Datafile();
      datafile.setEMConnection(getEMConnection(pageInfo));
      datafile.setLocale(NLSUtil.getClientLocale(request));
      datafile.setURLPrefix(request.getContextPath() + "/console");
      datafile.setName(request.getParameter("oname"));
      datafile.initialize();
      setBean(pageInfo, datafile);
      return datafile;
    }
    catch (AdminObjectException e)
    {
      s_log.warn("cannot read the data file " + request.getParameter("oname"), e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
  }

  /** The page's header: the object's type and name. */
  protected String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    return otype + ": " + oname;
  }

  /** The file's name without its directory. */
  protected String stripFilePath(String fileName)
  {
    if (fileName == null)
      return null;
    return fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
  }

  /** The action chosen runs at once (doDatafileEvent). */
  protected String onGoEvent(PageInfo pageInfo)
  {
    return doDatafileEvent(pageInfo);
  }

  /**
   * Runs the action chosen ("optionChoice") on the request's file; the page tells its outcome
   * ("info") or the database's error ("errors").
   */
  protected String doDatafileEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminObjectContext context = new AdminObjectContext();
    context.setContextAttribute("oname", request.getParameter("oname"));
    context.setContextAttribute("otype", "DATAFILE");
    Hashtable msg = new Hashtable();
    try
    {
      DBObjectDescriptors.getDescriptor("DATAFILE").getCommandHandler()
        .commandIssued(request.getParameter("optionChoice"), getEMConnection(pageInfo), context);
      msg.put("titleText", getString("UPDATE_MESSAGE", pageInfo));
      msg.put("mainText", getString("CHANGES_APPLIED", pageInfo));
      request.setAttribute("info", msg);
    }
    catch (Exception e)
    {
      msg.put("titleText", getString("ERROR", pageInfo));
      msg.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", msg);
    }
    resetBean(pageInfo);
    return getDefaultPage();
  }

  /** The tablespaces of the database to choose from (the request attribute "tablespaces"). */
  protected String onSelectTablespaceEvent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector tablespaces = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection(pageInfo).prepareStatement("SELECT tablespace_name FROM dba_tablespaces ORDER BY 1");
      rs = stmt.executeQuery();
      while (rs.next())
        tablespaces.addElement(rs.getString(1));
      request.setAttribute("tablespaces", tablespaces);
    }
    catch (SQLException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("SQL_ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return getSelectTablespacePage();
  }
}
