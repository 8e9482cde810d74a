package oracle.sysman.db.adm.sec;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The audit settings home page of a database ("/console/database/security/auditHome"), from which
 * the audit trails are browsed. The page itself is not in the first commit; the trails' pages
 * lead back to it.
 */
public class AuditHomeController
{
  /** The audit settings home page. */
  public static final String AUDIT_HOME_URL = "/console/database/security/auditHome";

  /** Appends the link to the audit trails of the request's database (the home page's audit trails tab). */
  public static void setAuditTrailsNavigationPath(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(AuditMsg.class.getName(), request);
    String url = ParamUtil.appendParams(request.getContextPath() + AUDIT_HOME_URL + "?event=showAuditTrails", "target,type", request);
    DBObjectLinkFactory.addLink(request, links, "auditHome", url, null, null, rb.getString("AUDIT_TRAILS_HDR"));
  }
}
