package oracle.install.ivw.client.action;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.client.validator.InstallLocationValidator;
import oracle.install.library.util.InventoryInfo;

/**
 * The client installer's home page: its input is checked by the client's
 * InstallLocationValidator; it leads to the central inventory page when there is no inventory yet.
 */
@ValidatorRef(InstallLocationValidator.class)
public class InstallLocationAction implements Action
{
  public void execute(FlowContext flowContext)
  {
  }

  public Route transition(FlowContext flowContext)
  {
    return getRoute(flowContext);
  }

  public static Route getRoute(FlowContext flowContext)
  {
    return new Route(InventoryInfo.getInstance().isInventoryExist() ? "INVENTORY_YES" : "INVENTORY_NO");
  }
}
