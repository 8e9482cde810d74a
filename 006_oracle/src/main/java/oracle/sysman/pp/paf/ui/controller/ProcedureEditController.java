package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the page that edits a procedure. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class ProcedureEditController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_EDIT_HDR";
  }
}
