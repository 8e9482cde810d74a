package oracle.install.lcm.impl.oui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.lcm.impl.BaseShiphome;
import oracle.install.lcm.util.EnvUtil;
import oracle.install.lcm.util.InstallUtil;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * OUI specific implementation of the shiphome.
 */
public class OUIShiphome extends BaseShiphome 
{
	/**
	 * The log lines in this class go to the installer text log through OiiolTextLogger; this
	 * logger only records failures to close streams, at FINEST.
	 */
	private static Logger logger =
		      Logger.getLogger(OUIShiphome.class.getName());

  private static final String SIZES         = "sizes";
  private static final String SEP           = File.separator;
  private static final String SIZE_SUFFIX   = ".sizes.properties";
  public static final int     PLATID        = OiixPlatform.getCurrentPlatform();

  /**
   * The key is built from the platform id, so a platform id of 46 would read "ALL_LANGUAGES_46".
   */
  private static final String KEY_ALL_LANG  = "ALL_LANGUAGES_" + PLATID;
  private static String[] _sizeProps;
  private static String _sizeDir;
 
  /**
   * Both paths are fixed once, when the class loads, so later changes to the property have no
   * effect.
   */
  private static String _startupLoc = System.getProperty("oracle.installer.startup_location");
  private static String _stageLoc = 
            _startupLoc + "/../stage";

  private String _topComp = null;
  private Properties _langProps;

  @Override
  public long getInstallTypeSize(String installType, String version, String home) {
    long size = 0;
    FileInputStream fis = null;
    try {
      String sizePrp = getPropertiesFile(installType, version, home);
      
      if (!InstallUtil.isFileExists(sizePrp)) {
        return size;
      }

      fis = new FileInputStream(sizePrp);
      Properties sizes = new Properties();
      sizes.load(fis);
      
      size = getLongValue(sizes.getProperty(KEY_ALL_LANG));
    } catch(Exception e) {
      // Any failure, including a missing size listing, is logged as a warning and the method
      // returns 0.
      OiiolTextLogger.appendText("occurred while trying to estimate size" +
                                 e.getMessage(),
                                 OiiolTextLogger.LOG_WARNING);
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          logger.log(Level.FINEST, 
                     "Exception while closing file Input Stream", 
                     e);
        }
      }
    }
    return size;
  }

  /**
   * Calculates the components size specified in the list.
   * @param components - list of componentes for which the size is required 
   * @param version    - version of product
   * @param home       - OFA home 
   * @return           - Size
   */
  @Override
  public long getComponentsSize(List<String> components, String version, String home) {
   long size = 0;
   FileInputStream fileInputStream = null;
   
   try {
      File propsFile = new File(getOspPropertiesFile(version, home));
      fileInputStream = new FileInputStream(propsFile);
      Properties sizes = new Properties();
      sizes.load(fileInputStream);
      
      if(components!=null) {
          for (String component:components){
              // A component with no "<name>_<PLATID>" entry makes parseLong throw, which ends the
              // loop. The sum so far is still returned: with A=100 and B=250 present and C
              // missing, the list A, B, C gives 350.
              size += Long.parseLong(sizes.getProperty(component+"_"+PLATID));  
          }
      }
    }
    catch(Exception error) {
        OiiolTextLogger.appendText("Error occurred while esimating the compoents size " + "\n" + error.getMessage(),
      		OiiolTextLogger.LOG_WARNING);
    }
    finally {
        try {
              if(fileInputStream != null) {
                  try {
                      fileInputStream.close();
                  } catch (IOException e) {
                      logger.log(Level.FINEST, 
                                 "Exception while closing file Input Stream", 
                                 e);
                  }
              }
    	}
        catch(Exception ex) {
            OiiolTextLogger.appendText("occurred while closing file stream in " +
                                       "StageSizeInfo.getSizeForComponents " +
                                       "\n" +
                                       ex.getMessage(),
                                       OiiolTextLogger.LOG_WARNING);
        }
    }
   
    return size;
  }
  
  /**
   * Obtains the sizes dir based on OFA installation home.
   * If OFA home is not installed, returns stage location
   * In OFA Mode sizes dir will be <ofa_install_home>/install/sizes
   * @param home - DBHOME value
   * return - Filelocation where sizes exists
   */
  private static String getSizeDir(String home) {

      if(!StringUtils.isNullOrBlank(home)){
          return home + File.separator + "install" + File.separator + SIZES;
      } else {
          // A null or blank home falls back to the stage directory.
          return _stageLoc + File.separator + SIZES;
      }
  }
  
  /**
   * Obtains list of all size files from the sizes dir
   * @param home - DBHOME value
   */
  private static void init(String home) {
    // The listing is taken again whenever the size directory for the home passed differs from the
    // one last listed. If the directory cannot be listed, list() returns null, the field stays null
    // and the next call tries again.
    String dir = getSizeDir(home);
    if (_sizeProps == null || !dir.equals(_sizeDir)) {
      _sizeProps = new File(dir).list();
      _sizeDir = dir;
    }
  }

  /**
   * Obtains full path of the size file for the installation type
   * whose name does not contain the version
   * @param installType  - Installation type
   * @param version      - version of product
   * @param home         - DBHOME value
   * return - Filelocation where sizes exists
   */
  private static String getPropertiesFile(String installType,
                                          String version, String home) {
    init(home);
    String installSuffix = installType + SIZE_SUFFIX;
    
    for (String sizeFile : _sizeProps) {
     // The first match in the listing wins, and File.list() gives no order, so at most one file
     // should end with this suffix without containing the version.
     if (sizeFile.endsWith(installSuffix)&&!sizeFile.contains(version)) {
        return getSizeDir(home) + SEP + sizeFile;
      }
    }

    // An empty string means no match; the caller checks the file exists before opening it.
    return "";
  }
  
  /**
   * Obtains full path the of the OSP size file for a version
   * @param version - version of product 
   * @param home    - DBHOME value
   * return - Filelocation where sizes exists
   */
  private static String getOspPropertiesFile(String version, String home) {
    init(home);
    String installSuffix = version + SIZE_SUFFIX;
    
    for (String propFile : _sizeProps) {
     if (propFile.endsWith(installSuffix)) {
        return getSizeDir(home) + SEP + propFile;
      }
    }    

    // An empty path makes the FileInputStream constructor throw, so the caller returns 0.
    return "";
  }
  /**
   * Obtains the path of cvu at stage
   */
  @Override
  public String getCVUPath() {
      return getStagePath("cvu");
  }
  
  /**
   * Obtains the processes.properties file location at stage
   */
  @Override
  public String getProcessPropertiesFile() {
      return getStagePath("processes.properties");
  }
  
  /**
   * Obtains the stage path of the given file
   * @param afile  - file name 
   * return  - stage path + afile
   */
  private static String getStagePath(String afile) {
      return _stageLoc + File.separator + afile;
  }
  
  /**
   * Obtains the product name from productlanguages.properties file.
   * The name is the first property key up to _lang
   * example: for the key sysman_db_common_lang_920 the product name is sysman_db_common
   */ 
  @Override
  public String getProdctName() {
      
      // Only a found name is cached; a null result is looked up again on the next call.
      if(this._topComp!=null)
          return this._topComp;
      
      loadLangProperties();
      
      if(this._langProps!=null)
      {
          // Properties keys come in hash order, so the "first" key is only well defined when the
          // file holds one entry.
          Enumeration enume = this._langProps.keys();
          if(enume != null && enume.hasMoreElements()) 
          {
              String key = enume.nextElement().toString();
              // A key without "_lang" makes indexOf return -1, and substring then throws.
              this._topComp = key.substring(0, key.indexOf("_lang"));
          }
      }
      
      return this._topComp;
  }
  
  /**
   * Obtains the languages supported from productlanguages.properties file.
   * Returns the value of the first property split on whitespace
   */ 
  @Override
  public String[] getProductLanguages(){
      
      loadLangProperties();
      
      String value = null;
      if(this._langProps!=null)
      {
          Enumeration enume = this._langProps.keys();
          if(enume != null && enume.hasMoreElements()) 
          {
              String key = enume.nextElement().toString();
              value = this._langProps.getProperty(key);
          }
      }
      
      if(value != null){
          // The split is on single whitespace characters, so "en fr  de" yields "en", "fr", "",
          // "de".
          return value.split("\\s");
      } else {
          return new String[0];
      }
  }

  
  /**
   * Obtains product languages from productlanguages.properties
   */
  public void loadLangProperties() {
      
      // A missing file leaves the field null, so the lookup repeats on every call.
      if(this._langProps != null)
          return;

      File langFile = new File(getStagePath("productlanguages.properties"));
      if(langFile.exists())
      {
          FileInputStream fileStream = null;
          
          try {
              fileStream = new FileInputStream(langFile);
              
              // The object is assigned before load, so a load that fails is cached as partly
              // filled and is never retried.
              this._langProps = new Properties();
              
              this._langProps.load(fileStream);
          
          } catch (Exception excp) {
              ExceptionManager.handle(excp);
          } finally {
              try {
                  if(fileStream != null)
                      fileStream.close();
              }catch (IOException e)
              {
                  
              }
          }
      }
  }
  
  /**
   * Obtains the make command
   */
  @Override
  public String getUnixMakeTargetPath() 
  {
      // Only the listed platform ids use /usr/bin/make; other non-Windows platforms use
      // /usr/ccs/bin/make, and Windows gets null.
      if (!EnvUtil.isWindows()) 
      {
          if ((OiixPlatform.getCurrentPlatform() == 46)  ||
              (OiixPlatform.getCurrentPlatform() == 226) ||
              (OiixPlatform.getCurrentPlatform() == 110) ||
              (OiixPlatform.getCurrentPlatform() == 227) ||
              (OiixPlatform.getCurrentPlatform() == 541) ||
              (OiixPlatform.getCurrentPlatform() == 211))
          {
              return "/usr/bin/make";
          }

          
          return "/usr/ccs/bin/make";
      }
      
      return null;
  }
}
