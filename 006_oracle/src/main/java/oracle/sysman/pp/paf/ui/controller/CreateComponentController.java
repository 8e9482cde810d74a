package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that picks a component of the software library. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateComponentController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_COMPONENT_HDR";
  }
}
