package oracle.install.driver.oui.ui.action;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.util.SetupSummary;
import oracle.install.library.util.PlatformInfo;

/**
 * The finish page's action of an installer on the universal installer driver: it records the
 * session's outcome (Summary: installed, its configuration tools, the other nodes) from the
 * setup's status and gathers the messages of the end of the session (SetupSummary): the product's
 * readme text when the installer asks for it and, when the configuration tools are still to run,
 * the command that runs them with the session's response file, which it saves in the home
 * (the settings of the flow's beans and of the beans they hold, the secret ones left out). A silent
 * session prints them.
 */
public abstract class AbstractFinishAction extends DefaultAction
{
  private static final Logger logger = Logger.getLogger(AbstractFinishAction.class.getName());

  private static final String BUNDLE = "oracle.install.driver.oui.resource.StringResourceBundle";

  /**
   * The home that the session set up.
   */
  public abstract String getOracleHome(FlowContext flowContext);

  /**
   * Where the session's response file is saved in the home.
   */
  public abstract String getResponseFile(String oracleHome);

  @Override
  public void execute(FlowContext flowContext)
  {
    SetupDriver<?> driver = SetupDriver.getInstance();
    Status status = (driver != null) ? driver.getSetupStatus() : null;
    boolean installed = status == Status.SUCCEEDED || status == Status.SUCCEEDED_PARTIALLY || status == Status.WARNING;
    Summary summary = Summary.getInstance();
    summary.setSuccessfullInstall(installed);
    summary.setSuccessfullRemoteInstall(installed);
    summary.setSuccessfulConfig(installed && status != Status.SUCCEEDED_PARTIALLY);

    SetupSummary setupSummary = SetupSummary.getInstance();
    setupSummary.clear();
    if (updateSummaryWithReadmeText(flowContext))
      setupSummary.add(getReadmeText(flowContext));
    String oracleHome = getOracleHome(flowContext);
    if (installed && oracleHome != null && showConfigToolExecutionMsg(flowContext))
    {
      String responseFile = getResponseFile(oracleHome);
      if (saveResponseFile(flowContext, new File(responseFile)))
      {
        Resource resource = Application.getInstance().getResource(BUNDLE);
        setupSummary.add(resource.getString("configTools.message",
                                            "\nAs install user, run the following command to complete the configuration.\n\t{0} -executeConfigTools -responseFile {1} [-silent]",
                                            getConfigToolsCommand(oracleHome), responseFile)
                         + resource.getString("configTools.message.note",
                                              "\nNote: The required passwords need to be included in the response file."));
      }
    }
    String text = setupSummary.getText();
    if (text.length() > 0)
    {
      logger.info(text);
      if (Application.getInstance().getUIType() == UIType.NONE)
        System.out.println(text);
    }
  }

  /**
   * Whether the product's readme text goes into the messages (not by default).
   */
  public boolean updateSummaryWithReadmeText(FlowContext flowContext)
  {
    return false;
  }

  /**
   * The product's readme text, none by default.
   */
  public String getReadmeText(FlowContext flowContext)
  {
    return null;
  }

  /**
   * Whether the command that runs the configuration tools is shown: when the setup left them out
   * (-noconfig).
   */
  public boolean showConfigToolExecutionMsg(FlowContext flowContext)
  {
    SetupDriver<?> driver = SetupDriver.getInstance();
    if (driver instanceof OUIInstallDriver)
      return ((OUIInstallDriver)driver).isConfigDisabled();
    return Application.isCommandLineSwitchEnabled("-noconfig");
  }

  /**
   * The installer of the home that runs the configuration tools.
   */
  protected String getConfigToolsCommand(String oracleHome)
  {
    String installer = PlatformInfo.getInstance().isWindows() ? "setup.exe" : "runInstaller";
    return oracleHome + File.separator + "oui" + File.separator + "bin" + File.separator + installer;
  }

  /**
   * Whether a property of this type is a value of the response file (text, a number, a choice or
   * a list of them), not a bean of its own.
   */
  private static boolean isValueType(Class<?> type)
  {
    return type.isPrimitive() || type.isEnum() || type.isArray() || type == String.class || type == Boolean.class
           || Number.class.isAssignableFrom(type) || java.util.Collection.class.isAssignableFrom(type);
  }

  /**
   * Removes from the values the properties of the bean, and of the beans it holds (as
   * BeanStoreUtils.storeAsStringMap puts theirs), that are secret, not kept or no values.
   */
  private static void removeUnsaved(Map<String, String> values, Object bean) throws ReflectiveOperationException
  {
    for (Method getter : bean.getClass().getMethods())
    {
      PropertyDef def = getter.getAnnotation(PropertyDef.class);
      Object value = (def != null && getter.getParameterTypes().length == 0) ? getter.invoke(bean) : null;
      if (value != null && value.getClass().getAnnotation(BeanDef.class) != null)
        removeUnsaved(values, value);
      else if (def != null && (def.secure() || !def.persist() || !isValueType(getter.getReturnType())))
        values.remove(def.value());
    }
  }

  /**
   * Saves the settings of the flow's beans (those kept when a bean is saved, not the secret ones)
   * as a response file.
   */
  private boolean saveResponseFile(FlowContext flowContext, File responseFile)
  {
    Map<String, String> settings = new TreeMap<String, String>();
    try
    {
      for (Object bean : flowContext.getBeans())
      {
        Map<String, String> values = new TreeMap<String, String>();
        BeanStoreUtils.storeAsStringMap(values, bean);
        removeUnsaved(values, bean);
        settings.putAll(values);
      }
    }
    catch (BeanStoreException | ReflectiveOperationException e)
    {
      logger.log(Level.WARNING, "Unable to read the session's settings", e);
      return false;
    }
    Properties properties = new Properties();
    properties.putAll(settings);
    responseFile.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(responseFile))
    {
      properties.store(out, "Response file of the session");
      logger.info("Response file of the session: " + responseFile);
      return true;
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to save the response file " + responseFile, e);
      return false;
    }
  }
}
