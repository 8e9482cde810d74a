/*
 * Holds the examples install choices on top of the common install settings, registered as a bean
 * by name. Five values have getters tagged with a property name and persist set to true, so they
 * are kept with the stored settings. The constructor gives each of those five a non-null default.
 */
package oracle.install.ivw.demos.bean;

import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.InstallSettings;

/**
* The Demos install settings.
*/
@BeanDef("DemosInstallSettings")
public class DemosInstallSettings extends InstallSettings
{
  /**
   * Same value as the stage size key the summary passes to StageSizeInfo.getSize.
   */
  public final static String INSTALL_TYPE_DEMOS = "DB";
  
  private String demosLocation = "";
  private String demosHomeName = "";
  private boolean noMigration;
  private boolean isRAC;
  private boolean rdbmsInstalling;
  private String windowsSystemDirectory;
  private String configurationType;
  private String serverInstallType;
  private Map<String, String[]> componentDependencyMap;
  
  public DemosInstallSettings()
  {
    // Defaults are no migration, not RAC, not installing RDBMS, and empty strings, so these values
    // start non-null until a setter stores something else.
    noMigration = true;
    isRAC = false;
    rdbmsInstalling = false;
    windowsSystemDirectory = "";
    configurationType = "";
    serverInstallType = "";
  }
  
  /**
   * The name in each annotation is the key under which the value is stored; the setters carry no
   * annotation, and the boolean getters use get rather than is.
   */
  @PropertyDef(value = "oracle_install_NoMigration", persist = true)
  public boolean getNoMigration()
  {
    return(noMigration);
  }

  public void setNoMigration(boolean val)
  {
    noMigration = val;
  }
  
  @PropertyDef(value = "oracle_install_RACInstall", persist = true)
  public boolean getIsRAC()
  {
    return(isRAC);
  }

  public void setIsRAC(boolean val)
  {
    isRAC = val;
  }

  @PropertyDef(value = "oracle_install_WindowsSystemDirectory", persist = true)
  public String getWindowsSystemDirectory()
  {
    return windowsSystemDirectory;
  }

  public void setWindowsSystemDirectory(String val)
  {
    windowsSystemDirectory = val;
  }

  @PropertyDef(value = "oracle_install_db_ConfigurationType", persist = true)
  public String getConfigurationType()
  {
    return configurationType;
  }

  public void setConfigurationType(String val)
  {
    configurationType = val;
  }

  @PropertyDef(value = "oracle_install_db_InstallType", persist = true)
  public String getServerInstallType()
  {
    return(serverInstallType);
  }

  public void setServerInstallType(String val)
  {
    serverInstallType = val;
  }
}
