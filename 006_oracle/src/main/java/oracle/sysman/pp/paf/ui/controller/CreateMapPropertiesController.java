package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that maps a step's properties to the procedure's variables. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateMapPropertiesController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_MAP_PROPERTIES_HDR";
  }
}
