package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the page that creates or edits a step of a procedure. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_HDR";
  }
}
