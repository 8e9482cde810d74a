/*
 * Walks the page's segment contexts and checks only the credentials segments whose validation
 * events include the request's event parameter and whose preferred-credentials choice is not
 * "true". Each fault goes through DeleteNodeBaseCtlr.addErrorMsg, so the messages collect in the
 * request's message list, and validate returns false. A null array, or an array whose segments are
 * all skipped, gives true.
 */
package oracle.sysman.pp.dn.ui.validate;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.pp.common.ui.creds.beans.ProvCommonCredentialsSegBean;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.dn.ui.ctlrs.DeleteNodeBaseCtlr;

/**
 * Checks the page's credentials segments on the events each names (getValidationEvents): a
 * segment that overrides the preferred credentials needs a user name and a password, the same for
 * all or for each home's row. Each fault is an error message of the page, the texts of the
 * segment's instance (e.g. CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE).
 */
public class CredentialsValidator
{
  /**
   * One shared instance; the validator keeps no state between calls.
   */
  private static final CredentialsValidator INSTANCE = new CredentialsValidator();

  private CredentialsValidator()
  {
  }

  public static CredentialsValidator getInstance()
  {
    return INSTANCE;
  }

  /**
   * Checks every segment instead of stopping at the first fault, so one call can add messages for
   * several segments.
   */
  public boolean validate(PageSegmentContext[] contexts)
  {
    boolean valid = true;
    for (int i = 0; contexts != null && i < contexts.length; i++)
    {
      PageSegmentContext ctx = contexts[i];
      if (ctx == null || !(ctx.getPageSegmentBean() instanceof ProvCommonCredentialsSegBean))
        continue;
      ProvCommonCredentialsSegBean bean = (ProvCommonCredentialsSegBean)ctx.getPageSegmentBean();
      HttpServletRequest request = ctx.getHttpServletRequest();
      if (!bean.getValidationEvents().contains(request.getParameter("event")) || "true".equals(bean.getPrefCredsSel()))
        continue;
      String instance = ctx.getPageSegmentInstanceName();
      if ("E".equals(bean.getHomeCredsChoiceSel()))
      {
        // Both flags start true and are ANDed over every row, so a single empty row adds its
        // message once for the whole segment. With no rows, both stay true.
        boolean user = true, password = true;
        for (Iterator it = bean.getData().values().iterator(); it.hasNext();)
        {
          ProvCommonCredentialsDataBean row = (ProvCommonCredentialsDataBean)it.next();
          user &= !isEmpty(row.getUsername());
          password &= !isEmpty(row.getPassword());
        }
        if (!user)
          DeleteNodeBaseCtlr.addErrorMsg(request, "CREDS_SEG_TITLE_EACH_USERNAME" + instance, "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY" + instance);
        if (!password)
          DeleteNodeBaseCtlr.addErrorMsg(request, "CREDS_SEG_TITLE_EACH_PASSWORD" + instance, "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY" + instance);
        // Users and passwords get separate messages, but either fault makes the result false.
        valid &= user && password;
      }
      else
      {
        if (isEmpty(bean.getSameUserName()))
        {
          DeleteNodeBaseCtlr.addErrorMsg(request, "CREDS_SEG_TITLE_ALL_USERNAME" + instance, "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY" + instance);
          valid = false;
        }
        if (isEmpty(bean.getSamePasswordValue()))
        {
          DeleteNodeBaseCtlr.addErrorMsg(request, "CREDS_SEG_TITLE_ALL_PASSWORD" + instance, "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY" + instance);
          valid = false;
        }
      }
    }
    return valid;
  }

  /**
   * Whitespace-only text counts as empty.
   */
  private static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }
}
