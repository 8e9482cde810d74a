package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The RAC provisioning wizard's page of the shared storage (racprov/EditStorageInfo): it shows the
 * run's table of shared devices (DEVICE_STORAGE_BEAN, which the install inputs page made) and goes
 * through the wizard as its base does. Written only as far as the integration needs it: the first
 * commit lacks the page.
 */
public class EditStorageInfoCtlr extends RacProvisioningTrainWizCtlr
{
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    pageInfo.getServletRequest().setAttribute("DEVICE_STORAGE_BEAN", getSteps(pageInfo).getData("DEVICE_STORAGE_BEAN"));
    return super.prepareData(pageInfo);
  }
}
