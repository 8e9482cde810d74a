package oracle.install.ivw.client.action;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.library.util.InventoryInfo;

/**
 * The client installer's Oracle home page: where it leads (the central inventory page when there
 * is no inventory yet).
 */
public class InstallLocationAction
{
  public static Route getRoute(FlowContext flowContext)
  {
    return new Route(InventoryInfo.getInstance().isInventoryExist() ? "INVENTORY_YES" : "INVENTORY_NO");
  }
}
