/*
 * Backs the install location screen, whose input the referenced validator checks. Execute does
 * nothing, and the next route depends only on whether an Oracle inventory already exists on the
 * machine.
 */
package oracle.install.ivw.demos.action;

import oracle.install.commons.flow.Action;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.demos.validator.InstallLocationValidator;
import oracle.install.library.util.InventoryInfo;

/**
 * Installation Location action.
 */
@UIRef("InstallLocationUI")
@ValidatorRef(InstallLocationValidator.class)
public class InstallLocationAction implements Action
{
  @Override
  public final void execute(FlowContext flowContext)
  {
  }

  @Override
  public final Route transition(FlowContext flowContext)
  {
    // Only these two route names can come from this step, and which one the flow takes rests
    // solely on the inventory check.
    if (InventoryInfo.getInstance().isInventoryExist())
      return new Route("INVENTORY_YES");
    else
      return new Route("INVENTORY_NO");
  }
}
