package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.HomeInfo;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Checks of the grid infrastructure's configuration wizard and of the pages that act on a grid
 * that is configured already (its upgrade, the switch of its home).
 */
public class ConfigWizardValidationHelper
{
  private static final Logger logger = Logger.getLogger(ConfigWizardValidationHelper.class.getName());

  private static ConfigWizardValidationHelper instance;

  private ConfigWizardValidationHelper()
  {
  }

  public static synchronized ConfigWizardValidationHelper getInstance()
  {
    if (instance == null)
      instance = new ConfigWizardValidationHelper();
    return instance;
  }

  /**
   * @return the configuration parameters that the grid home's configuration left
   *         (crs/install/crsconfig_params: NAME=VALUE lines such as NODE_NAME_LIST, OLD_CRS_HOME),
   *         null when the home has none that can be read
   */
  public Properties getConfigParams(String oracleHome)
  {
    File file = new File(oracleHome, "crs" + File.separator + "install" + File.separator + "crsconfig_params");
    Properties params = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      params.load(in);
      return params;
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Cannot read the configuration parameters " + file, e);
      return null;
    }
  }

  /**
   * On Unix, the user who runs the installer must be the one who owns the configured grid (the
   * cluster's clusterware when isCRSConfigured, else the standalone server's high availability
   * services), as its home is acted on as that user; an owner that cannot be found is not checked.
   *
   * @return the finding when the users differ (none on Windows)
   */
  public StatusMessages<ValidationStatusMessage> validateGridSameUserUnix(boolean isCRSConfigured)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    if (PlatformInfo.getInstance().isWindows())
      return messages;
    CRSInfo crsInfo = CRSInfo.getInstance();
    String owner = isCRSConfigured ? crsInfo.getCRSUser() : crsInfo.getSIHAUser();
    String user = System.getProperty("user.name");
    logger.info("Owner of the configured grid: " + owner + ", installing user: " + user);
    if (owner != null && owner.trim().length() > 0 && !owner.trim().equals(user))
      messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR, owner.trim(), user));
    return messages;
  }

  /**
   * The operating system groups that the home was built with (its bin/osdbagrp) must be those of
   * the configured grid (OSDBA, OSOPER, OSASM); a group that either does not tell is not compared.
   *
   * @return a finding for each group that differs
   */
  public StatusMessages<ValidationStatusMessage> validateGroups(String oracleHome)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    CRSInfo crsInfo = CRSInfo.getInstance();
    Map<String, String> configured = crsInfo.getAdminGroups(crsInfo.getCRSHome());
    if (configured == null || configured.isEmpty())
      return messages;
    Map<String, String> ofHome = HomeInfo.returnOSGroupsFromHome(oracleHome);
    String[][] roles = { { "OSDBA", "SYSDBA" }, { "OSOPER", "SYSOPER" }, { "OSASM", "SYSASM" } };
    for (String[] role : roles)
    {
      String group = ofHome.get("oracle_install_" + role[0]);
      String expected = configured.get(role[1]);
      if (group != null && !group.isEmpty() && expected != null && !expected.equals(group))
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_OPERATION_OS_GROUP_NOT_MATCH, role[0], expected));
    }
    return messages;
  }

  /**
   * The user who upgrades the grid (on Windows) must be a member of the configured grid's
   * administrative groups.
   *
   * @return the finding that names the groups the user is not a member of
   */
  public StatusMessages<ValidationStatusMessage> validateUpgradeUserGroups(String installUser)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    CRSInfo crsInfo = CRSInfo.getInstance();
    Map<String, String> configured = crsInfo.getAdminGroups(crsInfo.getCRSHome());
    if (configured == null)
      return messages;
    List<String> userGroups = Arrays.asList(InventoryInfo.getInstance().getOSGroups());
    List<String> nonMember = new ArrayList<String>();
    for (String group : configured.values())
    {
      if (group != null && !group.isEmpty() && !userGroups.contains(group) && !nonMember.contains(group))
        nonMember.add(group);
    }
    logger.info("Groups of the configured grid that " + installUser + " is not a member of: " + nonMember);
    if (!nonMember.isEmpty())
      messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS, nonMember.toString()));
    return messages;
  }
}
