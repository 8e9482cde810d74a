package oracle.sysman.db.adm;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

/**
 * Plugs the database pages into the console: every page under "database" is served by the
 * controller its path names (DBControllerResolver); the login page of a database by
 * LoginController.
 */
public class DBIntegration extends Integration
{
  public void init(ServletContext context)
  {
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    phm.setPageHandler("database", new DBControllerResolver());
    phm.setPageHandler(LoginController.LOGIN_PAGE, new LoginController());
  }

  public void destroy(ServletContext context)
  {
  }
}
