package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.Steps;

/**
 * The RAC provisioning wizard's review page (racprov/Summary), its last: it shows what the run's
 * pages kept (the nodes, the software, the credentials, the install inputs) and goes through the
 * wizard as its base does. Written only as far as the integration and the wizard's train need it:
 * the first commit lacks the page, and with it the submit of the procedure.
 */
public class SummaryCtlr extends RacProvisioningTrainWizCtlr
{
  private static final String[] BEANS = {"IDENTIFY_BEAN", "SETUP_BEAN", "SETUP_SHIPHOME_BEAN", "CREDENTIALS_BEAN",
                                         "INSTALL_INPUT_BEAN"};

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Steps steps = getSteps(pageInfo);
    for (int i = 0; i < BEANS.length; i++)
      request.setAttribute(BEANS[i], steps.getData(BEANS[i]));
    return super.prepareData(pageInfo);
  }
}
