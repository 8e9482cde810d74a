/*
 * Runs a repository refresh of one host's storage as a step of the console's progress page.
 * refreshHostStorage must be called first: it takes a connection, registers this object and its
 * step with the process bean, and forwards to the progress page. refreshStep then uses that
 * connection, commits and closes it. Target and type are read from the request's parameters when
 * the object is built, and they feed the messages, the return address and the procedure call.
 */
package oracle.sysman.eml.storage.host;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.eml.storage.resources.StorageResourceBundle;
import oracle.sysman.util.chronos.ControllerUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Collects a host's storage again (the repository's refresh of the host's storage snapshot), as a
 * step of the console's progress page, which then returns to the host's storage page.
 */
public class HostStorageRefresher
{
  private final PageInfo m_pageInfo;
  private final ProcessBean m_processBean;
  private final String m_target;
  private final String m_type;
  /**
   * This is set by refreshHostStorage and closed by refreshStep, so each refresh uses one
   * connection once.
   */
  private Connection m_conn;

  public HostStorageRefresher(PageInfo pageInfo, ProcessBean processBean)
  {
    m_pageInfo = pageInfo;
    m_processBean = processBean;
    m_target = pageInfo.getServletRequest().getParameter("target");
    m_type = pageInfo.getServletRequest().getParameter("type");
  }

  /** Starts the refresh on the progress page (its connection taken now, for the user of the request). */
  public PageForward refreshHostStorage(HttpServletRequest request) throws SQLException
  {
    String bundle = StorageResourceBundle.class.getName();
    // The connection is taken here because refreshStep gets no request and reads only this field.
    m_conn = ControllerUtil.getConnection(m_pageInfo.getServletContext(), request);
    m_processBean.setProcessingObject(this);
    // The step name is the name of the method refreshStep below.
    m_processBean.addStep("refreshStep", EcmUIUtil.getResourceString(request, bundle, "REFRESH_HOST_STORAGE_STEP_MESSAGE", null));
    m_processBean.setPageHeader(EcmUIUtil.getResourceString(request, bundle, "REFRESH_HOST_STORAGE_PAGE_HEADER", null));
    // The target name fills the {0} of this message in StorageResourceBundle.
    m_processBean.setPrimaryMessage(EcmUIUtil.getResourceString(request, bundle, "REFRESH_HOST_STORAGE_PRIMARY_MESSAGE",
                                                                new Object[] {m_target}));
    m_processBean.setSecondaryMessage(EcmUIUtil.getResourceString(request, bundle, "REFRESH_HOST_STORAGE_SECONDARY_MESSAGE",
                                                                  null));
    java.util.Map props = new java.util.HashMap();
    props.put("target", m_target);
    props.put("type", m_type);
    // The return address and the success address are the same: this page, with the same target and
    // type as parameters, so the progress page comes back to the host that was refreshed.
    String page = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + m_pageInfo.getPath(), props,
                                 null);
    m_processBean.setReturnURL(page);
    m_processBean.setSuccessURL(page);
    return ProgressPageUtils.getPageForwardForProgressPage(request, m_processBean);
  }

  /** The step: the host's storage refreshed in the repository, committed. */
  public void refreshStep() throws SQLException, RepositoryOperationException
  {
    try
    {
      TrackUtilities.executeCallableStatement(m_conn, "begin storage_ui_host_pkg.refresh_host_storage( ?, ? ); end;",
                                              new int[] {1, 1}, new Object[] {m_target, m_type}, new int[] {1, 2},
                                              new int[0], new int[0]);
      // The commit happens only when the call returns normally. On a failure, the finally block
      // closes the connection without committing.
      m_conn.commit();
    }
    finally
    {
      // The connection is closed in every case, so running the step again needs a new
      // refreshHostStorage first.
      JDBCUtil.close(m_conn);
    }
  }
}
