package oracle.sysman.db.adm.stg;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.stor.ControlfileMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.storage.controlfile.Controlfile;

import org.apache.log4j.Category;

/**
 * The controller of the page of the database's control files (a Controlfile, read on the page's
 * first request and cached under "controlfileBean"); its event backupToTrace backs them up to a
 * trace file.
 */
public class ControlfileController extends StorageObjectController
{
  private static final Category s_log = Category.getInstance(ControlfileController.class);

  private static final String CONTROLFILE_BEAN = "controlfileBean";

  protected String getDefaultPage()
  {
    return "/database/storage/controlfile/generalPage";
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("backupToTrace".equals(event))
      return onBackupToTrace(pageInfo);
    return super.onEvent(event, pageInfo);
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getControlfileBean(pageInfo);
  }

  protected void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, CONTROLFILE_BEAN);
  }

  /**
   * The control files of the request's database: those cached, else read and cached. When they
   * cannot be read the request attribute "errors" tells why and there is no bean (null).
   */
  protected Controlfile getControlfileBean(PageInfo pageInfo)
  {
    Controlfile bean = (Controlfile)getCachedObject(pageInfo, CONTROLFILE_BEAN);
    if (bean != null)
      return bean;
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      bean = new Controlfile();
      bean.setEMConnection(getEMConnection(pageInfo));
      bean.setLocale(NLSUtil.getClientLocale(request));
      bean.initialize();
      setCachedObject(pageInfo, CONTROLFILE_BEAN, bean);
      return bean;
    }
    catch (AdminObjectException e)
    {
      s_log.warn("cannot read the control files", e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
  }

  /** The link back to this page of the request's database. */
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(request.getRequestURI(), "target,type", request);
  }

  /**
   * Backs the control files up to a trace file; the request attribute "info" names the file, or
   * "errors" tells why there is none. The page is shown again.
   */
  protected String onBackupToTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Controlfile bean = getControlfileBean(pageInfo);
    if (bean == null)
      return getDefaultPage();
    ResourceBundle rb = NLSUtil.getBundle(ControlfileMsg.class.getName(), request);
    Hashtable msg = new Hashtable();
    try
    {
      String traceFile = bean.backupToTrace();
      msg.put("titleText", rb.getString("UPDATE_MESSAGE"));
      msg.put("mainText", MessageFormat.format(rb.getString("CONTROLFILE_SUCCESSFULLY_BACKED_UP"), new Object[] {traceFile}));
      request.setAttribute("info", msg);
    }
    catch (AdminObjectException e)
    {
      msg.put("titleText", rb.getString("ERROR"));
      msg.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", msg);
    }
    return getDefaultPage();
  }
}
