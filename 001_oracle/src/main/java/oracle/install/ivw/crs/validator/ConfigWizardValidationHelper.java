package oracle.install.ivw.crs.validator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.HomeInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Checks of the clusterware's configuration wizard and of the pages that act on a grid
 * that is configured already (its upgrade, the switch of its home).
 */
public class ConfigWizardValidationHelper
{
  private static final Logger logger = Logger.getLogger(ConfigWizardValidationHelper.class.getName());

  private static ConfigWizardValidationHelper instance;

  /** The grid home's configuration parameters, and the template they are made from, under the home. */
  private static final String CONFIG_PARAMS = "crs" + File.separator + "install" + File.separator + "crsconfig_params";
  private static final String PARAM_TEMPLATE = "crs" + File.separator + "install" + File.separator + "paramtemplate";

  /** A variable of a template: its name between percent signs, e.g. %ORACLE_BASE%. */
  private static final Pattern TEMPLATE_VARIABLE = Pattern.compile("%[A-Za-z0-9_.]+%");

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
   * @return the size in MB of the management repository's seed database that the grid home holds
   *         (assistants/dbca/templates/MGMTSeed_Database.dfb), 0 when it has none
   */
  public int getMgmtSeedSize(String oracleHome)
  {
    File seed = new File(oracleHome, oracle.ops.mgmt.cluster.Constants.MGMT_SEED_FILE_LOCATION_SC);
    int seedSize = (int)(seed.length() / (1024 * 1024));
    logger.info("Seed size of " + seed + ": " + seedSize + " MB");
    return seedSize;
  }

  /**
   * @return the configuration parameters that the grid home's configuration left
   *         (crs/install/crsconfig_params: NAME=VALUE lines such as NODE_NAME_LIST, OLD_CRS_HOME),
   *         null when the home has none that can be read
   */
  public Properties getConfigParams(String oracleHome)
  {
    File file = new File(oracleHome, CONFIG_PARAMS);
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

  /**
   * @return the variables of the home's parameter template, each once with its percent signs
   *         (e.g. "%ORACLE_BASE%"), in the order they first appear
   */
  public List<String> getCompVarsFromParamTemplateFile(String oracleHome) throws IOException
  {
    List<String> variables = new ArrayList<String>();
    Matcher matcher = TEMPLATE_VARIABLE.matcher(read(new File(oracleHome, PARAM_TEMPLATE)));
    while (matcher.find())
    {
      if (!variables.contains(matcher.group()))
        variables.add(matcher.group());
    }
    return variables;
  }

  /**
   * Writes the home's configuration parameters (crs/install/crsconfig_params) from its template,
   * each variable given its value from the map, whose keys are the lowercased names with their
   * percent signs; a variable that the map does not hold stays as it is.
   */
  public void instantiateConfigParams(String oracleHome, Map<Object, Object> variables) throws IOException
  {
    write(new File(oracleHome, CONFIG_PARAMS), instantiate(read(new File(oracleHome, PARAM_TEMPLATE)), variables));
  }

  /**
   * Gives the variables of the home's root configuration script (crs/config/rootconfig.sh) their
   * values from the map, as instantiateConfigParams does.
   */
  public void instantiateRootConfig(String oracleHome, Map<Object, Object> variables) throws IOException
  {
    File rootConfig = new File(oracleHome, InstallConstants.ROOT_CONFIG_LOCATION);
    write(rootConfig, instantiate(read(rootConfig), variables));
  }

  /** Copies the home's configuration parameters to the other nodes of the list. */
  public void copyConfigParamsToNodes(String oracleHome, List<String> nodes) throws Exception
  {
    copyToNodes(new File(oracleHome, CONFIG_PARAMS), nodes);
  }

  /** Copies the home's root configuration script to the other nodes of the list. */
  public void copyRootConfigToNodes(String oracleHome, List<String> nodes) throws Exception
  {
    copyToNodes(new File(oracleHome, InstallConstants.ROOT_CONFIG_LOCATION), nodes);
  }

  /**
   * Copies the home's cluster manager libraries (its oracm folder, when it has one) to the other
   * nodes of the list.
   */
  public void copyORACMLibraries(String oracleHome, List<String> nodes) throws Exception
  {
    File oracm = new File(oracleHome, "oracm");
    String[] remote = remoteNodes(nodes);
    if (oracm.isDirectory() && remote.length > 0)
      new ClusterCmd().copyDirToNodes(remote, oracm.getAbsolutePath(), true);
  }

  private static void copyToNodes(File file, List<String> nodes) throws Exception
  {
    String[] remote = remoteNodes(nodes);
    if (remote.length > 0)
      new ClusterCmd().copyFileToNodes(file.getAbsolutePath(), remote);
  }

  private static String[] remoteNodes(List<String> nodes)
  {
    List<String> remote = new ArrayList<String>();
    for (String node : nodes)
    {
      if (!MachineInfo.getInstance().isLocalHost(node))
        remote.add(node);
    }
    return remote.toArray(new String[0]);
  }

  private static String instantiate(String text, Map<Object, Object> variables)
  {
    Matcher matcher = TEMPLATE_VARIABLE.matcher(text);
    StringBuffer result = new StringBuffer();
    while (matcher.find())
    {
      Object value = variables.get(matcher.group().toLowerCase());
      matcher.appendReplacement(result, Matcher.quoteReplacement((value == null) ? matcher.group() : value.toString()));
    }
    matcher.appendTail(result);
    return result.toString();
  }

  private static String read(File file) throws IOException
  {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  private static void write(File file, String text) throws IOException
  {
    logger.info("Writing " + file);
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  /**
   * @return true when a grid upgrade keeps the base of the active grid home (whose base is
   *         not new, so need not be empty)
   */
  public boolean baseCheckDuringUpgrade(String oraHome, String oraBase, CRSSetupBean crsSetupBean)
  {
    if (crsSetupBean == null || crsSetupBean.getInstallOption() != CRSSetupBean.InstallOption.UPGRADE || oraBase == null)
      return false;
    String activeHome = CRSInfo.getInstance().getCRSHome();
    String activeBase = (activeHome == null) ? null : OFAWrapper.getInstance().getBaseForLocation(activeHome);
    logger.info("Base " + oraBase + " of the upgrade of " + activeHome + " (its base: " + activeBase + ")");
    return activeBase != null && new File(activeBase.trim()).getAbsoluteFile().equals(new File(oraBase).getAbsoluteFile());
  }

  /**
   * A non-empty base of this node may not be a home that the central inventory registers,
   * nor hold the base of such a home.
   */
  public void validateBaseonLocalNode(String oraHome, String oraBase, CRSSetupBean crsSetupBean) throws ValidationException
  {
    InventoryInfo inventoryInfo = InventoryInfo.getInstance();
    if (!inventoryInfo.isInventoryExist())
      return;
    File base = new File(oraBase).getAbsoluteFile();
    List<String> basesInside = new ArrayList<String>();
    String[] homes;
    try
    {
      homes = inventoryInfo.getAllHomes();
    }
    catch (InstallException e)
    {
      throw new ValidationException(e);
    }
    for (String home : homes == null ? new String[0] : homes)
    {
      if (new File(home).getAbsoluteFile().equals(base))
        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR, oraBase);
      String homeBase = OFAWrapper.getInstance().getBaseForLocation(home);
      if (homeBase != null && !homeBase.trim().isEmpty())
      {
        File other = new File(homeBase.trim()).getAbsoluteFile();
        if (!other.equals(base) && other.toPath().startsWith(base.toPath()))
          basesInside.add(other.getPath());
      }
    }
    if (!basesInside.isEmpty())
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_NOT_VALID, basesInside.toString());
  }

  /**
   * The base, empty on this node, may not be a home that the other nodes of the cluster
   * register.
   */
  public void validateBaseonRemoteNode(String oraHome, String oraBase, CRSSetupBean crsSetupBean) throws ValidationException
  {
    List<String> remoteNodes = getRemoteNodes(crsSetupBean);
    if (remoteNodes.isEmpty())
      return;
    List<String> registered = WizardHelper.getInstance().getNodesWithRegisteredHome(oraBase, remoteNodes);
    if (registered != null && !registered.isEmpty())
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR, oraBase);
  }

  /**
   * @return a warning naming the other nodes of the cluster where the base is not empty
   */
  public StatusMessages<ValidationStatusMessage> validateRemoteNodeEmptiness(String oraHome, String oraBase, CRSSetupBean crsSetupBean)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    List<String> remoteNodes = getRemoteNodes(crsSetupBean);
    if (remoteNodes.isEmpty())
      return messages;
    List<String> nonEmpty = FileInfo.getInstance().checkRemoteNodesEmptyDirs(remoteNodes, oraBase);
    if (nonEmpty != null && !nonEmpty.isEmpty())
      messages.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_NOT_EMPTY_IN_REMOTE_NODES, Severity.WARNING, nonEmpty));
    return messages;
  }

  /** the cluster's nodes but this one, none for a standalone server */
  private List<String> getRemoteNodes(CRSSetupBean crsSetupBean)
  {
    List<String> remoteNodes = new ArrayList<String>();
    if (crsSetupBean == null || crsSetupBean.getCrsInstallSettings().getClusterConfig() == null)
      return remoteNodes;
    for (String node : crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false))
    {
      if (!MachineInfo.getInstance().isLocalHost(node))
        remoteNodes.add(node);
    }
    return remoteNodes;
  }
}
