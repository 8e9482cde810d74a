package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that picks a directive of the software library. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateDirectiveController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_DIRECTIVE_HDR";
  }
}
