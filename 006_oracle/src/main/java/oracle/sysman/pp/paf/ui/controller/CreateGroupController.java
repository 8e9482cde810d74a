package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page of a step collection. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateGroupController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_GROUP_HDR";
  }
}
