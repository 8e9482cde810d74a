package oracle.sysman.pp.paf.ui.controller;

import javax.servlet.http.HttpServletRequest;

/** The page that introduces the deployment procedures, with its help topic. */
public class GettingStartedController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_MAIN_PAGE_HDR";
  }

  protected void initializeHelpTopicLink(HttpServletRequest request)
  {
    setHelpTopic(request, "paf_cs_getting_started");
  }
}
