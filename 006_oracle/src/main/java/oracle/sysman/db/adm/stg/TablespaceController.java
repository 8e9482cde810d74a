package oracle.sysman.db.adm.stg;

import java.text.MessageFormat;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;

import org.apache.log4j.Category;

/**
 * The controller of a tablespace's pages (otype TABLESPACE, oname the tablespace's name; a
 * Tablespace): the tablespace and its data files, whose table ("datafilesTable:selected" the
 * row) adds, edits and removes files, applied together ("apply"); and its drop with its files.
 * The file edited is a Datafile kept in the cache ("dbfBeanfromTbs", its row
 * "selectedDatafileBeanIndex").
 */
public class TablespaceController extends StorageObjectController
{
  private static final Category s_log = Category.getInstance(TablespaceController.class);

  protected static final String EM2GO_GENERAL_PAGE = "/database/em2go/storage/tablespace/tbsGenPage";
  protected static final String EM2GO_EDIT_DATAFILE_PAGE = "/database/em2go/storage/tablespace/editDatafile";
  protected static final String EM2GO_OFFLINE_PAGE = "/database/em2go/storage/tablespace/offline";
  protected static final String STORAGE_PAGE = "/database/storage/tablespace/tbsStoragePage";
  protected static final String ASSIGN_UNDOTBS_CONFIRM_PAGE = "/database/storage/tablespace/assignUndoConfirm";

  private static final String DATAFILE_KEY = "dbfBeanfromTbs";
  private static final String DATAFILE_INDEX_KEY = "selectedDatafileBeanIndex";
  private static final String DATAFILE_ROW_KEY = "tsDatafileBeanSelected";

  protected String getDefaultPage()
  {
    return "/database/storage/tablespace/tbsGenPage";
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getTablespaceBean(pageInfo);
  }

  /**
   * The tablespace of the request ("oname", else the one cached): the one cached, else read and
   * cached. When it cannot be read the request attribute "errors" tells why and the bean, not
   * cached, has its name alone.
   */
  protected Tablespace getTablespaceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String oname = request.getParameter("oname");
    Tablespace tablespace = (Tablespace)getMainBean(pageInfo);
    if (tablespace != null && (oname == null || oname.equals(tablespace.getName())))
      return tablespace;
    tablespace = new Tablespace();
    tablespace.setEMConnection(getEMConnection(pageInfo));
    tablespace.setLocale(NLSUtil.getClientLocale(request));
    tablespace.setURLPrefix(request.getContextPath() + "/console");
    tablespace.setName(oname);
    try
    {
      tablespace.initialize();
      setBean(pageInfo, tablespace);
    }
    catch (AdminObjectException e)
    {
      s_log.warn("cannot read the tablespace " + oname, e);
      request.setAttribute("errors", error(pageInfo, e.getMessage()));
    }
    return tablespace;
  }

  /** The tablespace's data files as the pages edit them. */
  protected TSDatafiles getDatafilesBean(PageInfo pageInfo)
  {
    return getTablespaceBean(pageInfo).getDatafiles();
  }

  /** The general page shows the tablespace itself. */
  protected Object getGeneralPageUIBean(PageInfo pageInfo)
  {
    return getTablespaceBean(pageInfo);
  }

  /** The table of the data files shows the files as edited (the same for a new tablespace). */
  protected TSDatafiles getTSDatafilesUIBean(PageInfo pageInfo, boolean creating)
  {
    return getDatafilesBean(pageInfo);
  }

  /** The extent management is the tablespace's own. */
  protected Tablespace getExtentMgmtBean(PageInfo pageInfo)
  {
    return getTablespaceBean(pageInfo);
  }

  /** The storage page's choice of extent management (setExtentMgmtType) is kept by the tablespace. */
  protected Tablespace getExtentMgmtUIBean(PageInfo pageInfo)
  {
    return getTablespaceBean(pageInfo);
  }

  /**
   * The data file that the edit page edits: on "addDatafile" the new file (the table's last row),
   * on "editDatafile" and "dfEditLink" the file of the row selected; else the one cached.
   */
  protected Datafile getDatafileBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TSDatafiles files = getDatafilesBean(pageInfo);
    String event = request.getParameter("event");
    int index = -1;
    if ("addDatafile".equals(event))
      index = files.getDatafileCount() - 1;
    else if ("editDatafile".equals(event) || "dfEditLink".equals(event))
      index = Integer.parseInt(request.getParameter("datafilesTable:selected"));
    Datafile bean = (Datafile)getCachedObject(pageInfo, DATAFILE_KEY);
    if (index < 0 || (bean != null && files.getDatafileAt(index) == getCachedObject(pageInfo, DATAFILE_ROW_KEY)))
      return bean;

    OneTSDatafileAttributes file = files.getDatafileAt(index);
    bean = new Datafile();
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.setURLPrefix(request.getContextPath() + "/console");
    bean.initializeUnits();
    bean.setDatafileFromTbs(true);
    if (file.m_creating)
    {
      bean.setCreateMode();
      bean.setDatafileCreatingFromTbs(true);
      bean.setStorageType("FILESYSTEM");
      if (file.m_name != null)
      {
        int slash = file.m_name.lastIndexOf('/');
        bean.setFileDirectory(file.m_name.substring(0, Math.max(slash, 0)));
        bean.setFileName(file.m_name.substring(slash + 1));
      }
    }
    else
    {
      bean.setName(file.m_name);
      try
      {
        bean.initialize();
      }
      catch (AdminObjectException e)
      {
        request.setAttribute("errors", error(pageInfo, e.getMessage()));
      }
    }
    bean.setTablespace(getTablespaceBean(pageInfo).getName());
    if (file.m_size > 0)
    {
      boolean mb = file.m_size % (1L << 20) == 0;
      bean.setSizeUnit(mb ? "MB" : "KB");
      bean.setFileSize(String.valueOf(file.m_size >> (mb ? 20 : 10)));
    }
    setCachedObject(pageInfo, DATAFILE_KEY, bean);
    setCachedObject(pageInfo, DATAFILE_INDEX_KEY, Integer.valueOf(index));
    setCachedObject(pageInfo, DATAFILE_ROW_KEY, file);
    return bean;
  }

  /** The edit page's form goes into the file edited; any other page's into the tablespace. */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!EM2GO_EDIT_DATAFILE_PAGE.equals(request.getParameter("pageName")))
      return super.onSubmitForm(pageInfo);
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(getDatafileBean(pageInfo), request, errors);
    return errors;
  }

  /**
   * The file edited goes into its row of the table: a new file's name and its size (a positive
   * whole number of the size unit); errors keep the edit page.
   */
  protected String onApplyEditDatafile(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Datafile bean = (Datafile)getCachedObject(pageInfo, DATAFILE_KEY);
    OneTSDatafileAttributes file =
      getDatafilesBean(pageInfo).getDatafileAt(((Integer)getCachedObject(pageInfo, DATAFILE_INDEX_KEY)).intValue());
    String msg = null;
    long size = 0;
    try
    {
      size = bean.parseFileSize();
    }
    catch (NumberFormatException e)
    {
      msg = tablespaceMsg(request, "ERR_FILE_SIZE", bean.getFileSize());
    }
    if (file.m_creating && bean.getFullName() == null)
      msg = tablespaceMsg(request, "ERR_FILE_NAME", null);
    if (msg != null)
    {
      request.setAttribute("errors", error(pageInfo, msg));
      return EM2GO_EDIT_DATAFILE_PAGE;
    }
    if (file.m_creating)
      file.m_name = bean.getFullName();
    file.m_size = size;
    return getDefaultPage();
  }

  /** The file of the row selected leaves the table (dropped on apply, when it exists). */
  protected String onDelete(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    getDatafilesBean(pageInfo).removeDatafileAt(Integer.parseInt(request.getParameter("datafilesTable:selected")), errors);
    if (!errors.isEmpty())
    {
      errors.put("titleText", getString("ERROR", pageInfo));
      request.setAttribute("errors", errors);
    }
    return getDefaultPage();
  }

  /**
   * Drops the tablespace with its contents and data files, then forwards to the object search
   * (of the pages for handheld browsers when the request came through them) with the outcome;
   * the database's error keeps the page.
   */
  protected String doCascadeDelete(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Tablespace tablespace = getTablespaceBean(pageInfo);
    try
    {
      tablespace.executeDDL("DROP TABLESPACE \"" + tablespace.getName().replace("\"", "\"\"")
                            + "\" INCLUDING CONTENTS AND DATAFILES");
    }
    catch (java.sql.SQLException e)
    {
      request.setAttribute("errors", error(pageInfo, e.getMessage()));
      return getDefaultPage();
    }
    resetBean(pageInfo);
    String search = request.getRequestURI().contains("/em2go/") ? DBObjectDescriptor.EM2GO_SEARCH_PG_REDISPLAY
      : DBObjectDescriptor.SEARCH_PG_REDISPLAY;
    Hashtable params = new Hashtable();
    params.put("operation_successful", tablespaceMsg(request, "DROP_SUCCESS", tablespace.getName()));
    String url = URLUtil.getURL(request.getContextPath() + search, params);
    setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(url, "target,type,otype", request), true));
    return null;
  }

  /** The page's header: the object's type and name. */
  protected String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    return otype + ": " + oname;
  }

  private Hashtable error(PageInfo pageInfo, String message)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", getString("ERROR", pageInfo));
    errors.put("mainText", String.valueOf(message));
    return errors;
  }

  private static String tablespaceMsg(HttpServletRequest request, String key, String arg)
  {
    return MessageFormat.format(NLSUtil.getBundle(TablespaceMsg.class.getName(), request).getString(key), new Object[] {arg});
  }
}
