package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that picks the type of a registered component. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateSelectComponentTypeController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_SELECT_REGISTERED_COMPONENT_TYPE_HDR";
  }
}
