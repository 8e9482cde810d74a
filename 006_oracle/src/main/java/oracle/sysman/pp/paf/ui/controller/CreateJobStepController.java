package oracle.sysman.pp.paf.ui.controller;

/**
 * The controller of the step editor's page that picks the job type of a job step. The page shows its header; what the step
 * editor's pages ask and keep is not known from the framework's other pages.
 */
public class CreateJobStepController extends ProvisioningAdvisorBasePageHandler
{
  protected String getPageHeaderKey()
  {
    return "PA_CREATE_JOB_STEP_HDR";
  }
}
