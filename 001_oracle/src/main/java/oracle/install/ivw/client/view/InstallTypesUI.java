package oracle.install.ivw.client.view;

import java.awt.Component;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.ivw.client.bean.ClientInstallSettings;

/**
 * The client installer's install type page (InstallTypesAction's UIRef "InstallTypesUI"): the
 * first commit's InstallTypesPane, filled from the client's settings and read back into them.
 */
public class InstallTypesUI implements View
{
  private final InstallTypesPane pane = new InstallTypesPane();

  public Component getView()
  {
    return pane;
  }

  public void localize(FlowContext flowContext)
  {
    pane.localize();
  }

  public void onEvent(FlowContext flowContext, EventType eventType)
  {
    ClientInstallSettings settings = flowContext.getBean(ClientInstallSettings.class);
    if (eventType == EventType.LOAD && settings.getInstallType() != null)
      pane.setInstallType(settings.getInstallType());
  }

  public void processInput(FlowContext flowContext)
  {
    flowContext.getBean(ClientInstallSettings.class).setInstallType(pane.getInstallType());
  }
}
