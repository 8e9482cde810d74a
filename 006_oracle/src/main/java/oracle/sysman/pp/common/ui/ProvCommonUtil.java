package oracle.sysman.pp.common.ui;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emgc.provision.component.ComponentException;

/**
 * Helpers shared by the provisioning applications' pages (RAC provisioning, delete node, extend
 * cluster); each application's own util class extends it.
 */
public class ProvCommonUtil
{
  protected ProvCommonUtil()
  {
  }

  /**
   * Whether the software library holds the component of the name in the folder (e.g. the
   * prerequisite-fixup component of a platform's folder), as the user sees the library; a
   * library that cannot be read throws.
   */
  public static boolean checkIfPrereqCompExist(Connection conn, String folderPath, String compName, String emUser)
    throws ComponentException
  {
    new ComponentUtil(conn, emUser);
    try
    {
      ComponentUtil.COMP_FACTORY.getComponentManager().getURNForPath(folderPath + "/" + compName);
      return true;
    }
    catch (ComponentException e)
    {
      if (e.getCause() != null)
        throw e;
      return false;
    }
  }

  /**
   * Clears what the session keeps of the common provisioning pages (the beans of
   * oracle.sysman.pp.common: credentials, schedule and library step segments, deployment
   * procedure), so that a new provisioning starts afresh; the application's own data stays.
   */
  public static void resetCommonSessionData(HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    List names = new ArrayList(Collections.list(session.getAttributeNames()));
    for (Iterator it = names.iterator(); it.hasNext();)
    {
      String name = (String)it.next();
      Object value = session.getAttribute(name);
      if (value != null && value.getClass().getName().startsWith("oracle.sysman.pp.common."))
        session.removeAttribute(name);
    }
  }

  /** Sends the browser to the console page of the name (e.g. paf/provisioningAdvisor). */
  public static PageForward redirectPage(HttpServletRequest request, String pageName)
  {
    return new PageForward(request.getContextPath() + request.getServletPath() + "/" + pageName, true);
  }
}
