package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that maps phases to target lists. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateMapPhasesTargetListsController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_MAP_PHASES_TARGET_LISTS_HDR";
  }
}
