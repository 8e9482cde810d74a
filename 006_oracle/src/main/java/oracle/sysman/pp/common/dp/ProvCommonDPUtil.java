package oracle.sysman.pp.common.dp;

import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.pp.paf.api.PAFContext;
import oracle.sysman.pp.paf.dal.PAFDataSource;
import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.impl.ProcedureImpl;
import oracle.sysman.pp.paf.impl.ProcedureTypeImpl;
import oracle.sysman.pp.paf.ui.controller.ProvisioningAdvisorBasePageHandler;

import org.apache.log4j.Category;

/**
 * Finds the deployment procedures of the procedure library for the provisioning pages and keeps
 * the one that a session works on.
 */
public class ProvCommonDPUtil
{
  private static final Category LOGGER = Category.getInstance(ProvCommonDPUtil.class);

  /** The session's deployment procedure. */
  private static final String DEPL_PROCEDURE_KEY = ProvCommonDPUtil.class.getName() + ".deplProcedure";

  private static final ProvCommonDPUtil s_instance = new ProvCommonDPUtil();

  private ProvCommonDPUtil()
  {
  }

  public static ProvCommonDPUtil getInstance()
  {
    return s_instance;
  }

  /**
   * The deployment procedure of the GUID: the session's, when it is that one, else read from the
   * library and kept for the session. A GUID that the library lacks gives a procedure without
   * GUID.
   */
  public DeplProcedure getDeplProcedure(HttpServletRequest request, String dpGUID)
  {
    HttpSession session = request.getSession();
    DeplProcedure dp = (DeplProcedure)session.getAttribute(DEPL_PROCEDURE_KEY);
    if (dp != null && dpGUID.equals(dp.getGUID()))
      return dp;
    ProcedureImpl proc = null;
    PAFContext old = enterRequestContext(request);
    try
    {
      proc = PAFDataSource.instance().getProcedure(dpGUID);
    }
    catch (SQLException e)
    {
      LOGGER.error("ProvCommonDPUtil.getDeplProcedure : procedure " + dpGUID + " not read", e);
    }
    finally
    {
      PAFDepot.instance().setPAFContext(old);
    }
    dp = new DeplProcedure(proc != null ? proc : new ProcedureImpl());
    if (dp.getGUID() != null)
      session.setAttribute(DEPL_PROCEDURE_KEY, dp);
    return dp;
  }

  /** The deployment procedure that the session works on, or null. */
  public DeplProcedure getDeplProcedure(HttpServletRequest request)
  {
    return (DeplProcedure)request.getSession().getAttribute(DEPL_PROCEDURE_KEY);
  }

  /** Forgets the session's deployment procedure, so that a new provisioning starts afresh. */
  public void resetSessionData(HttpServletRequest request)
  {
    request.getSession().removeAttribute(DEPL_PROCEDURE_KEY);
  }

  /**
   * The GUID of the latest of the maker's procedures of the application whose header of the name
   * has the value, or null.
   */
  public String getLatestOracleDPGUID(HttpServletRequest request, String appName,
                                      String headerValue, String headerName)
  {
    ProcedureTypeImpl type = new ProcedureTypeImpl();
    type.setName(appName);
    PAFContext old = enterRequestContext(request);
    try
    {
      Vector procs = PAFDataSource.instance().getProcedureListData(type, PAFDataSource.ORACLE_CORP_USER,
                                                                   null, Boolean.FALSE);
      for (int i = procs.size() - 1; i >= 0; i--)
      {
        ProcedureImpl listed = (ProcedureImpl)procs.get(i);
        ProcedureImpl proc = PAFDataSource.instance().getProcedure(listed.getGUID());
        if (proc != null && headerValue.equals(proc.getHeader(headerName)))
          return proc.getGUID();
      }
    }
    catch (SQLException e)
    {
      LOGGER.error("ProvCommonDPUtil.getLatestOracleDPGUID : procedures of " + appName + " not read", e);
    }
    finally
    {
      PAFDepot.instance().setPAFContext(old);
    }
    return null;
  }

  /**
   * Where the thread has no framework's context yet (a provisioning page outside the framework's
   * pages), makes the request's the thread's, so that the library is read over the session's
   * repository connection.
   *
   * @return the thread's context before, to be set again
   */
  public static PAFContext enterRequestContext(HttpServletRequest request)
  {
    PAFContext old = PAFDepot.instance().getPAFContext();
    if (old == null)
      PAFDepot.instance().setPAFContext(
        new ProvisioningAdvisorBasePageHandler.RequestContext(request.getSession().getServletContext(), request));
    return old;
  }
}
