package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that picks a phase's target list. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateSelectTargetListController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_SELECT_TARGET_LIST_HDR";
  }
}
