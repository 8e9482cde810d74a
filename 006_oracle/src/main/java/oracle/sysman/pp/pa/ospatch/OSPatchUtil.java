package oracle.sysman.pp.pa.ospatch;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.pp.pa.ui.PatchAdvisorUtil;

/**
 * Helpers of the operating system patching wizard's pages.
 */
public class OSPatchUtil
{
  private OSPatchUtil()
  {
  }

  /** The wizard's bundle, the patch advisor pages' (PatchAdvisorRB), in the request's language. */
  public static ResourceBundle getResourceBundle(HttpServletRequest request)
  {
    return PatchAdvisorUtil.getResourceBundle(request);
  }
}
