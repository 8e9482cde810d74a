package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * A user action or a class of user actions, as the support workbench lists them.
 */
public interface IUserAction
{
   public String getActionName() throws DiagException;

   public String getDescription() throws DiagException;
}
