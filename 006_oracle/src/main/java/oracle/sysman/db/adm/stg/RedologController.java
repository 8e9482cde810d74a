package oracle.sysman.db.adm.stg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.RedoLogMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;

/**
 * The controller of a redo log group's page (otype REDOLOG, oname the group's number; the group
 * is cached as "redoLogBean"): the group and its members, adding a member to it (the request's
 * "fileName"), and the page of the member chosen by the request's "selectedIndex".
 */
public class RedologController extends StorageObjectController
{
  private static final String REDOLOG_BEAN = "redoLogBean";

  protected String getDefaultPage()
  {
    return "/database/storage/redolog/generalPage";
  }

  /** The page that adds a member to the group, or shows the member chosen. */
  protected String getAddFilePage()
  {
    return "/database/storage/redolog/redoLogAdd";
  }

  /** The page that makes a new group. */
  protected String getCreatePage()
  {
    return "/database/storage/redolog/redoLogCreate";
  }

  protected Object getMainBean(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, REDOLOG_BEAN);
  }

  protected void setBean(PageInfo pageInfo, Object bean)
  {
    setCachedObject(pageInfo, REDOLOG_BEAN, bean);
  }

  protected void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, REDOLOG_BEAN);
  }

  /** The page's header: the object's type and name. */
  protected String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    return otype + ": " + oname;
  }

  /** The index of the member that the request chose ("selectedIndex"), or -1. */
  protected int getSelectedIndex(PageInfo pageInfo)
  {
    try
    {
      return Integer.parseInt(pageInfo.getServletRequest().getParameter("selectedIndex").trim());
    }
    catch (RuntimeException e)
    {
      return -1;
    }
  }

  protected String handleAdd(PageInfo pageInfo)
  {
    return getAddFilePage();
  }

  /** Adds the member named by the request's "fileName" to the group; the add page tells why it could not. */
  protected String handleApplyAdd(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RedoLogBean redoLog = (RedoLogBean)getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(RedoLogMsg.class.getName(), request);
    String fileName = request.getParameter("fileName");
    if (redoLog == null)
      return getDefaultPage();
    if (fileName == null || fileName.trim().length() == 0)
    {
      setErrorMessage(request, rb.getString("FILE_NAME_REQUIRED"));
      return getAddFilePage();
    }
    try
    {
      redoLog.addMember(fileName.trim());
    }
    catch (SQLException | AdminObjectException e)
    {
      setErrorMessage(request, e.getMessage());
      return getAddFilePage();
    }
    setUpdateMessage(request, java.text.MessageFormat.format(rb.getString("MEMBER_ADDED"), new Object[] {fileName.trim()}));
    return getDefaultPage();
  }

  /** Shows the member chosen by the request ("member"). */
  protected String handleEdit(PageInfo pageInfo)
  {
    RedoLogBean redoLog = (RedoLogBean)getBean(pageInfo);
    if (redoLog != null)
      pageInfo.getServletRequest().setAttribute("member", redoLog.editMember(getSelectedIndex(pageInfo)));
    return getAddFilePage();
  }

  protected String handleCreateRedoLog(PageInfo pageInfo)
  {
    return getCreatePage();
  }

  /** The page shows the message as an error. */
  protected void setErrorMessage(HttpServletRequest request, String message)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("ERROR"));
    errors.put("mainText", String.valueOf(message));
    request.setAttribute("errors", errors);
  }

  /** The page shows the message as the outcome of a change. */
  protected void setUpdateMessage(HttpServletRequest request, String message)
  {
    Hashtable info = new Hashtable();
    info.put("titleText", NLSUtil.getBundle(DBObjectMsg.class.getName(), request).getString("UPDATE_MESSAGE"));
    info.put("mainText", String.valueOf(message));
    request.setAttribute("info", info);
  }
}
