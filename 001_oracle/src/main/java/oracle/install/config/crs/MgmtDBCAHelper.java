/*
 * Builds the silent command line for creating the management database as a non-container database,
 * following the same pattern as MgmtDBCACDBHelper. constructConfigParams adds flags in a fixed
 * order to both an argument list for the returned ConfigAssistantParams and a space-prefixed
 * string stored as a transient parameter, so both must change together. Storage is chosen only
 * from the cluster storage option: the file system under the first OCR location's parent, or the
 * ASM disk group. Exadata hosts get an extra init-parameter flag, and on Windows the service
 * password goes only into the secret-argument map.
 */
package oracle.install.config.crs;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * 
 *MGMTDBCA invocation class to install MGMTDB
 */

public class MgmtDBCAHelper {
        
	public static String SILENT_FLAG = "-silent";
	public static String CREATE_DB_FLAG = "-createDatabase";
	public static String TEMPLATE_FILE_NAME_FLAG = "-templateName";
	public static String SID_FLAG = "-sid";
	public static String GLOBAL_DB_NAME_FLAG = "-gdbName";
	public static String STORAGE_TYPE_FLAG = "-storageType";
	public static String DISK_GROUP_NAME_FLAG = "-diskGroupName";
	public static String DATAFILE_LOCAITON_FLAG = "-datafileDestination";
	public static String DATAFILE_JAR_LOCATION_FLAG = "-datafileJarLocation";
	public static String CHARACTERSET_FLAG = "-characterset";
	public static String AUTO_GENERATE_PASSWORD_FLAG = "-autoGeneratePasswords";
	public static String EXADATA_INIT_PARAMS_FLAG = "-initParams";
	//Template file Name,  datafile Name and Jar Location
	public static String TEMPLATE_FILE_NAME = "MGMTSeed_Database.dbc";
	public static String ASM_STORAGE_TYPE = "ASM";
	public static String FS_STORAGE_TYPE = "FS";
	public static String DATAFILE_NAME = "mgmtdb";
	public static String DATAFILE_JAR_LOCATION = "assistants/dbca/templates";
	public static String CHARACTER_SET = "AL32UTF8";
	public static String EXADATA_INIT_PARAMS_VALUE = "use_large_pages=false";
	//Skip User Template check
	public static String SKIP_USER_TEMPLATE_CHECK = "-skipUserTemplateCheck";
	
    /**
     * Base name used for the config assistant entry, and for the SID and global name here and in
     * MgmtDBCACDBHelper.
     */
    public static final String MGMTDB                         =  "MGMTDB";
    public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME = "s_winServiceUserPasswordFlag";
    public static final String WIN_SERVICE_USER_PASSWORD_NAME = "S_WINSERVICEUSERPASSWORD";
    public static final String WIN_SERVICE_USER_PASSWORD_VALUE = "${S_WINSERVICEUSERPASSWORD}";
    /**
     * Key for the flat argument string; it differs from the container helper's key.
     */
    public static final String MGMT_DBArgs = "s_mgmtDBCAArgs";
    public static final String WIN_SERVICE_USER_PASSWORD_FLAG = "-winServiceUserPassword";
    /**
     * Filled once in the static block below and passed to each ConfigAssistantParams built here.
     */
    public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();
        
    static {
           secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
    }

    public static Logger logger = Logger.getLogger(MgmtDBCAHelper.class.getName());
    
		/**
	 * Constructs the mgmt db configassistant parameters
	 * 
	 * @param configJob the configuration job receiving the transient parameters
	 * @param setupBean the CRS setup bean
	 * @return ConfigAssistantParams
	 */
	public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) { 

	   	PlatformInfo platformInfo = PlatformInfo.getInstance();
		ConfigAssistantParams params = new ConfigAssistantParams(MGMTDB);
        List<String> arguments = new LinkedList();
        Map<String,String> secretArguments = new HashMap<String, String>();
	    // Holds the same tokens as the list, each prefixed by a space, e.g. " -silent
	    // -createDatabase -templateName MGMTSeed_Database.dbc".
	    StringBuffer s_mgmtDBCAArgs = new StringBuffer();
	    String diskGroupName = null;
        new ClusterwareInfo();

	    //Silent Flag 
	    arguments.add(SILENT_FLAG);
        
	    //Create Database Flag 
	    arguments.add(CREATE_DB_FLAG);  
        
	    //Template file Name Flag
	    arguments.add(TEMPLATE_FILE_NAME_FLAG);  
        
	    // Only the single seed template is used here; there is no cluster-class check.
	    arguments.add(TEMPLATE_FILE_NAME);      
                
            s_mgmtDBCAArgs.append(" " + SILENT_FLAG);
            s_mgmtDBCAArgs.append(" " + CREATE_DB_FLAG);
            s_mgmtDBCAArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + TEMPLATE_FILE_NAME); 
        
            //SID Flag
            String sid = "-" + MgmtDBCAHelper.MGMTDB;        
            // The SID "-MGMTDB" and global name "_mgmtdb" are the same values the container helper
            // builds.
            arguments.add(SID_FLAG); 
            arguments.add(sid);
            s_mgmtDBCAArgs.append(" " + SID_FLAG + " " + sid);
        
            //GDBNAME Flag
            String gdbName = "_" + MgmtDBCAHelper.MGMTDB.toLowerCase();         
            arguments.add(GLOBAL_DB_NAME_FLAG); 
            arguments.add(gdbName);
            s_mgmtDBCAArgs.append(" " + GLOBAL_DB_NAME_FLAG + " " + gdbName);         

            // Storage option 4 selects the file system; unlike the container helper, installer
            // properties are not consulted.
            boolean storageOnFS = setupBean.getCrsInstallSettings().getStorageOption() == 4;
            if (storageOnFS) {
                  //The datafiles go under the parent directory of the first OCR location.
                  String ocrLocation = setupBean.getCrsInstallSettings().getOCRLocations().get(0); 
              
                  // Only the first OCR location is read, so the list must hold at least one entry;
                  // e.g. /shared/ocr/ocr1 in cluster c1 gives /shared/ocr/c1/mgmtdb.
                  String ocrParentDir = (new File(ocrLocation)).getParent();

                  arguments.add(STORAGE_TYPE_FLAG);
                  arguments.add(FS_STORAGE_TYPE);

                  arguments.add(DATAFILE_LOCAITON_FLAG);
                  arguments.add(ocrParentDir + File.separator + setupBean.getClusterName() + File.separator + DATAFILE_NAME);
                     
                  s_mgmtDBCAArgs.append(" " + STORAGE_TYPE_FLAG + " " + FS_STORAGE_TYPE);
                  s_mgmtDBCAArgs.append(" " + DATAFILE_LOCAITON_FLAG + " " + ocrParentDir + File.separator + setupBean.getClusterName() + File.separator + DATAFILE_NAME);     
            } else {
                   // Any other storage option takes the general disk group settings; no
                   // GIMR-specific disk group is considered.
                   DiskGroupSettings diskGroupSettings = setupBean.getAsmSettings().getDiskGroupSettings();
                                
                   // The storage type and disk group are added together, so with null settings
                   // neither flag is emitted and only a warning is logged.
                   if (diskGroupSettings != null) {
                                        
                                diskGroupName = diskGroupSettings.getGroupName();
                                arguments.add(STORAGE_TYPE_FLAG);
                                arguments.add(ASM_STORAGE_TYPE);
                                arguments.add(DISK_GROUP_NAME_FLAG);
                                arguments.add(diskGroupName);
                            
                                s_mgmtDBCAArgs.append(" " + STORAGE_TYPE_FLAG + " " + ASM_STORAGE_TYPE); 
                                s_mgmtDBCAArgs.append(" " + DISK_GROUP_NAME_FLAG + " " + diskGroupName);
                   } else {
                           logger.log(Level.WARNING, "ASM storage option is selected for OCR," 
                                      + " but diskgroupt settings bean is null");
                   }
            }
                        
            //Data File Jar Location
            File datafileJarLocation = new File(setupBean.getCrsInstallSettings().getOracleHome(), DATAFILE_JAR_LOCATION);
            // The templates directory is resolved against the home, e.g. /u01/grid gives
            // /u01/grid/assistants/dbca/templates.
            arguments.add(DATAFILE_JAR_LOCATION_FLAG);
            arguments.add(datafileJarLocation.getPath());
        
            //Character Set Flag 
            arguments.add(CHARACTERSET_FLAG);   
            arguments.add(CHARACTER_SET);

            //Auto-generate password Flag
            arguments.add(AUTO_GENERATE_PASSWORD_FLAG); 
             
            s_mgmtDBCAArgs.append(" " + DATAFILE_JAR_LOCATION_FLAG + " " + datafileJarLocation.getPath());
            s_mgmtDBCAArgs.append(" " + CHARACTERSET_FLAG + " " + CHARACTER_SET);
            s_mgmtDBCAArgs.append(" " + AUTO_GENERATE_PASSWORD_FLAG); 
        
            //Skip User Template check Flag
            arguments.add(SKIP_USER_TEMPLATE_CHECK);
            s_mgmtDBCAArgs.append(" " + SKIP_USER_TEMPLATE_CHECK);         
        
            //For Exadata, initialization parameters specified are added to CA properties
            if(MachineInfo.getInstance().isHostExadata()) {                   
                   // The Exadata init parameters come last in both the list and the string, after
                   // the skip-template flag.
                   arguments.add(EXADATA_INIT_PARAMS_FLAG);
                   arguments.add(EXADATA_INIT_PARAMS_VALUE);
                   s_mgmtDBCAArgs.append(" " + EXADATA_INIT_PARAMS_FLAG  + " " +  EXADATA_INIT_PARAMS_VALUE);
            }
                            
  
            params.setArguments(arguments);

            // The password parameters are cleared first; the Windows branch below overwrites them
            // when the management database is selected.
            configJob.setTransientParameter("oracle.crs",
                                                  WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
            configJob.setTransientParameter("oracle.crs", WIN_SERVICE_USER_PASSWORD_NAME, "");
            configJob.setTransientParameter("oracle.crs", MgmtDBCAHelper.MGMT_DBArgs, s_mgmtDBCAArgs.toString());  
            
            if (platformInfo.isWindows()) {
                  WindowsSecureOptionSettings winSecureSettings = setupBean.getWindowsSecureOptionSettings();
                  if (setupBean.getCrsInstallSettings().isConfigureMgmtDBSelected()) {
                      // The password itself goes only into the secret map; the transient
                      // parameters get the flag and the placeholder.
                      secretArguments.put(WIN_SERVICE_USER_PASSWORD_FLAG, winSecureSettings.getPassword());
                      configJob.setTransientParameter("oracle.crs",
                                                  WIN_SERVICE_USER_PASSWORD_FLAG_NAME, WIN_SERVICE_USER_PASSWORD_FLAG);
                      configJob.setTransientParameter("oracle.crs", WIN_SERVICE_USER_PASSWORD_NAME,
                                                    WIN_SERVICE_USER_PASSWORD_VALUE);
                  }
            }

            // The secret map is set even when empty, as it is on non-Windows hosts.
            params.setSecretArguments(secretArguments);
            params.setSecretParamRegexMap(secretParamRegexMap);

            return(params);
	}
}
