/*
 * Abstract base bean for an installation: host name, central inventory, selected languages and
 * several nested settings beans, each getter tagged with a property key. Every constructor funnels
 * into OracleSetupBeanConstruct. That method sets the host name and inventory, picks the language
 * list and always creates a fresh OCMSettings. The language list is the caller's array when one is
 * given. Otherwise it is en alone, or en plus the platform default locale, depending on setLocale.
 * Root-configuration and Windows-option settings are created when fields initialize, while
 * auto-update and patch settings stay null unless the five-argument constructor or a setter
 * supplies them.
 */
package oracle.install.ivw.common.bean;

import java.util.Locale;

import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.sysman.oii.oiix.OiixLanguage;

/**
 *
 * OracleSetupBean
 * ---------------
 * Bean with details about an oracle installation
 *
 */
public abstract class OracleSetupBean {

  private String oracleHostName ;

  private CentralInventorySettings   centralInventory;

  private String[]               languages;
  
  private OCMSettings            ocmSettings;

  private AutoUpdatesInstallSettings autoUpdatesInstallSettings;

  private PatchInstallSettings   patchInstallSettings;

  /**
   * Created eagerly so the getter is non-null unless setRootConfigurationSettings later stores
   * null.
   */
  private RootConfigurationSettings rootConfigurationSettings = new RootConfigurationSettings();

  private WindowsSecureOptionSettings windowsSecureOptionSettings = new WindowsSecureOptionSettings();
  
  public static final String[] DEFAULT_LANGUAGE_SET = {"en"};
  
  /**
   * Empty host name, no inventory and a null language array, which takes the setLocale=true path:
   * with a fr_FR default locale the languages become {"en","fr_FR"}.
   */
  public OracleSetupBean() {
    this("", null, null);
  }
  
  public OracleSetupBean(String oracleHostName, CentralInventorySettings inventorySetting, String[] selectedLang) {
    OracleSetupBeanConstruct(oracleHostName, inventorySetting, selectedLang, true);
  }
  
  /**
   * Leaves the languages to the defaults; passing false gives just {"en"} whatever the platform
   * locale is.
   */
  public OracleSetupBean(String oracleHostName, CentralInventorySettings inventorySetting, boolean setLocale) {
    OracleSetupBeanConstruct(oracleHostName, inventorySetting, null, setLocale);
  }
  
  public OracleSetupBean(String oracleHostName, CentralInventorySettings inventorySetting,
                         AutoUpdatesInstallSettings autoUpdatesInstallSettings,
                         PatchInstallSettings patchInstallSettings, String[] selectedLang) {
    // The delegated constructor sets the host, inventory, languages and OCM settings; the two
    // settings stored afterwards are left null on every other construction path.
    this(oracleHostName, inventorySetting, selectedLang);
    this.autoUpdatesInstallSettings = autoUpdatesInstallSettings;
    this.patchInstallSettings = patchInstallSettings;
  }

  public OracleSetupBean(boolean setLocale) {
    this("", null, setLocale);
  }

  /**
   * Public, so a later call replaces the host name, inventory and languages, and swaps any
   * existing OCMSettings for a new, empty one.
   */
  public void OracleSetupBeanConstruct(String oracleHostName, CentralInventorySettings inventorySetting, String[] selectedLang, boolean setLocale) {
    this.oracleHostName= oracleHostName;
    this.centralInventory = inventorySetting;
    
    // Set selected language, if not set it to a default set
    Locale defLocale = OiixLanguage.getDefaultLocale();
    // Locale.toString gives forms such as fr_FR or en_US, so only a bare en locale yields the
    // one-element default; en_US gives {"en","en_US"}.
    String defLang = defLocale.toString();
    String[] defaults;
    if (setLocale) {
      if (!defLang.equals("en")) {
        defaults = new String[] {"en", defLang };
      } else {
        defaults = new String[] {"en"};
      }
    } else {
      defaults = new String[] {"en"};
    }
    
    // A caller's array is kept as given, even an empty one, and is not merged with the defaults.
    this.languages = selectedLang == null ? defaults : selectedLang;
    // Every construction path creates a new OCM settings bean, so its fields start at their
    // declared defaults.
    this.ocmSettings = new OCMSettings();
  }
  
  @PropertyDef(value="OCMSettings")
  public OCMSettings getOcmSettings() {
    return ocmSettings;
  }
  
  public void setOcmSettings(OCMSettings ocmSettings) {
    this.ocmSettings = ocmSettings;
  }

  @PropertyDef(value="AutoUpdatesInstallSettings")
  public AutoUpdatesInstallSettings getAutoUpdatesInstallSettings() {
    return autoUpdatesInstallSettings;
  }

  public void setAutoUpdatesInstallSettings(AutoUpdatesInstallSettings autoUpdatesInstallSettings) {
    this.autoUpdatesInstallSettings = autoUpdatesInstallSettings;
  }

  @PropertyDef(value="PatchInstallSettings")
  public PatchInstallSettings getPatchInstallSettings() {
    return patchInstallSettings;
  }

  @PropertyDef(value="RootConfigurationSettings")
  public RootConfigurationSettings getRootConfigurationSettings() {
    return rootConfigurationSettings;
  }

  public void setRootConfigurationSettings(RootConfigurationSettings rootConfigurationSettings) {
    this.rootConfigurationSettings = rootConfigurationSettings;
  }

  @PropertyDef(value="WindowsSecureOptionSettings")
  public WindowsSecureOptionSettings getWindowsSecureOptionSettings() {
    return windowsSecureOptionSettings;
  }

  @PropertyDef(value="CentralInventorySettings")
  public CentralInventorySettings getCentralInventory() {
    return centralInventory;
  }

  public void setCentralInventory(CentralInventorySettings centralInventory) {
    this.centralInventory = centralInventory;
  }
  
  @PropertyDef(value="SELECTED_LANGUAGES")
  public String[] getLanguages() {
    return languages;
  }

  public void setLanguages(String[] languages) {
    this.languages = languages;
  }
  
  @PropertyDef(value = "ORACLE_HOSTNAME")
  public String getOracleHostName() {
    return oracleHostName;
  }

  public void setOracleHostName(String oracleHostName) {
    this.oracleHostName = oracleHostName;
  }

}
