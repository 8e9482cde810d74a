package oracle.sysman.pp.ec.ui.validate;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.pp.common.ui.ProvCommonUtil;
import oracle.sysman.pp.ec.ui.ExtendClusterUtil;
import oracle.sysman.pp.ec.ui.ctlrs.ExtendClusterMessageHandler;
import oracle.sysman.pp.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Checks that a Prerequisite-Fixup component exists for a platform directory. The overloads chain:
 * the data bean overload resolves the platform directory, the PageInfo overload opens a connection
 * and reports the result to the UI, and the Connection overload does the lookup.
 */
public class PrereqCompValidator
{
  private static PrereqCompValidator instance = null;

  private static final Category LOGGER = Category
      .getInstance(PrereqCompValidator.class);

  private ExtendClusterMessageHandler msgHandler = ExtendClusterMessageHandler
      .getInstance();

  /**
   * Do nothing hidden constructor
   */
  private PrereqCompValidator()
  {

  }

  /**
   * Method for singleton pattern: invoke this instead of constructor method
   * 
   * @return The instance of this class
   */
  public static PrereqCompValidator getInstance()
  {
    if (instance == null)
    {
      instance = new PrereqCompValidator();
    }

    return instance;
  }

  /**
   * Method to do the validation for existence of the pre requisite component in
   * the EM.
   * 
   * @param conn
   *          Connection object.
   * @param platformDir
   *          Platform directory.
   * @param emUserName
   *          EM User name.
   * @return <code>boolean</code>.
   * @throws Exception
   *           Exception.
   */
  public boolean validate(Connection conn, String platformDir, String emUserName)
      throws Exception
  {
    boolean isValSuc = false;

    String compPath = null;

    // If the platform directory is null, we cannot proceed with validation.
    if (platformDir != null)
    {
      // The lookup path is this fixed prefix plus the platform directory, e.g. "X" gives
      // "Components/Oracle Components/Prerequisite-fixup components/X".
      compPath = "Components/Oracle Components/Prerequisite-fixup components/"
          + platformDir;
      try
      {
        isValSuc = ProvCommonUtil.checkIfPrereqCompExist(conn, compPath,
            "Prerequisite-Fixup component", emUserName);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        LOGGER.error(
            "Exception encountered when checking for Prereq component", e);
        // Rethrown after logging so the caller decides what to do; a null directory instead
        // returns false without throwing.
        throw e;
      }
    }
    else
    {
      LOGGER
          .error("Platform Directory input is NULL, cannot proceed to validate.");
    }
    return isValSuc;
  }

  /**
   * Method to do the validation for existence of the pre requisite component in
   * the EM.
   * 
   * @param pageInfo
   *          pageInfo.
   * @param dpBean
   *          Deploy Procedure bean.
   * @param aruId
   *          ARU ID.
   * @return <code>boolean</code>.
   */

  public boolean validate(PageInfo pageInfo, DeplProcDataBean dpBean,
      String aruId)
  {
    boolean isValSuc = false;

    String platformDir = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    String emUser = null;

    // Proceed only if the data bean is available.
    if (dpBean != null)
    {
      LOGGER.debug("The Selected Target ARU ID : " + aruId);
      platformDir = dpBean.getPlatformDirectory(aruId);

      LOGGER.debug("The Platform directory for the Prereq comp is : "
          + platformDir);

      Connection conn = ExtendClusterUtil.getConnection(request);

      // This connection is closed here because the overload called below opens its own and reads
      // the EM user again.
      try
      {
        emUser = ExtendClusterUtil.getEMUser(conn);
      }
      finally
      {
        if (conn != null)
        {
          JDBCUtil.close(conn);
        }
      }
      LOGGER.debug("The EM Rep user name : " + emUser);

      // A null platform directory still reaches this call, which then adds the missing-component
      // warning.
      isValSuc = this.validate(pageInfo, platformDir, emUser);
    }
    else
    {
      LOGGER.error("Bean or Databean is null, cannot proceed with check.");
    }

    return isValSuc;
  }

  /**
   * Method to do the validation for existence of the pre requisite component in
   * the EM.
   * 
   * @param pageInfo
   *          pageInfo.
   * @param platformDir
   *          Platform directory.
   * @param emUser
   *          EM User.
   * @return <code>boolean</code>.
   */

  public boolean validate(PageInfo pageInfo, String platformDir, String emUser)
  {
    boolean isValSuc = false;

    HttpServletRequest request = pageInfo.getServletRequest();

    LOGGER.debug("The Platform directory for the Prereq comp is : "
        + platformDir);

    Connection conn = ExtendClusterUtil.getConnection(request);

    // The emUser argument is replaced by the user read from this connection.
    emUser = ExtendClusterUtil.getEMUser(conn);
    LOGGER.debug("The EM Rep user name : " + emUser);

    try
    {
      isValSuc = this.validate(conn, platformDir, emUser);
    }
    catch (Exception e)
    {
      // Exceptions are logged and swallowed, so a failed lookup is reported the same way as a
      // missing component.
      LOGGER
          .error("Exception encountered when checking for Prereq component", e);
    }
    finally
    {
      if (conn != null)
      {
        JDBCUtil.close(conn);
      }
    }
    if (!isValSuc)
    {
      // Add a warning message to the UI.
      this.msgHandler.addWarningMsg(request, "PREREQ_COMP_EMPTY",
          "WARNING_PREREQ_COMP_OVERRIDE", new String[]
          { platformDir });

      // The attribute is set on every call, as the string "true" or "false".
      request.setAttribute("REQUEST_PREREQ_COMP_MISSING", "true");
    }
    else
    {
      request.setAttribute("REQUEST_PREREQ_COMP_MISSING", "false");
    }
    return isValSuc;
  }
}
