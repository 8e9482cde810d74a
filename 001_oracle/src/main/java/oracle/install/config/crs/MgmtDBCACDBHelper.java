/*
 * Builds the silent command line for creating the management database as a container database
 * during cluster setup, and records it for the configuration job. constructConfigParams is the
 * single entry point: it walks a fixed order of flags, choosing the template, storage type and
 * datafile destination from the setup bean and installer properties. Every flag goes twice, into
 * the argument list handed to the returned ConfigAssistantParams and into a space-prefixed string
 * stored as a transient parameter, so the two must be kept in the same order. The Windows service
 * password travels only in the secret-argument map, while the transient parameters get a
 * placeholder token.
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
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.PlatformInfo;

/**
 *  MGMTDBCA invocation class to install MGMTDB as a container database
 */

public class MgmtDBCACDBHelper {

        //MGMT DB CA Common Args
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
        public static String CONTAINER_DB_ENABLED = "-createAsContainerDatabase";
        public static String TEMPLATE_FILE_NAME = "MGMTSeed_Database.dbc";
        public static String DSC_TEMPLATE_FILE_NAME = "DomainServicesCluster_GIMR.dbc";
        public static String ASM_STORAGE_TYPE = "ASM";
        public static String FS_STORAGE_TYPE = "FS";
        public static String DATAFILE_NAME = "mgmtdb";
        public static String DATAFILE_JAR_LOCATION = "assistants/dbca/templates";
        public static String CHARACTER_SET = "AL32UTF8";
        public static String EXADATA_INIT_PARAMS_VALUE = "use_large_pages=false";
        public static String SKIP_USER_TEMPLATE_CHECK = "-skipUserTemplateCheck";
        public static String PDB_NAME_FLAG = "-pdbName";

        private final static String NO_OF_PDBS_FLAG = "-numberOfPDBs";
        public static final String MGMTDBCDB                      =  "MGMTDBCDB";
        public static final String WIN_SERVICE_USER_PASSWORD_FLAG = "-winServiceUserPassword";
        /**
         * Pairs the password flag with a pattern; filled once in the static block below and passed
         * to each ConfigAssistantParams this class builds.
         */
        public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();
        static {
               secretParamRegexMap.put(WIN_SERVICE_USER_PASSWORD_FLAG, ".*password.*");
        }


        public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME = "s_winServiceUserPasswordFlag";
        public static final String WIN_SERVICE_USER_PASSWORD_NAME = "S_WINSERVICEUSERPASSWORD";
        /**
         * Placeholder written into the transient parameters instead of the real password; it is
         * WIN_SERVICE_USER_PASSWORD_NAME wrapped in ${...}.
         */
        public static final String WIN_SERVICE_USER_PASSWORD_VALUE = "${S_WINSERVICEUSERPASSWORD}";
        /**
         * Key under which the whole flat argument string is stored; it differs from
         * MgmtDBCAHelper.MGMT_DBArgs, so the two helpers write under separate keys.
         */
        public static final String MGMT_DBArgs = "s_mgmtDBCACdbArgs";

      public static Logger logger = Logger.getLogger(MgmtDBCACDBHelper.class.getName());

       /**
        * Constructs the mgmt db configassistant parameters
        *
        * @param configJob the configuration job receiving the transient parameters
        * @param setupBean the CRS setup bean
        * @return ConfigAssistantParams
        */
      public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {


            PlatformInfo platformInfo = PlatformInfo.getInstance();
            ConfigAssistantParams params = new ConfigAssistantParams(MGMTDBCDB);
            List<String> arguments = new LinkedList();
            Map<String,String> secretArguments = new HashMap<String, String>();
            // Mirrors the arguments list as one string with each token preceded by a space, so it
            // starts with a blank, e.g. " -silent -createDatabase -createAsContainerDatabase true
            // ...".
            StringBuffer s_mgmtDBCACdbArgs = new StringBuffer();
            String diskGroupName = null;
            new ClusterwareInfo();

            //Silent Flag
            arguments.add(SILENT_FLAG);

            //Create Database Flag
            arguments.add(CREATE_DB_FLAG);
            //When Container DB is Enabled
            arguments.add(CONTAINER_DB_ENABLED);
            // In the list the container flag and its value are separate elements; the string form
            // below appends them together.
            arguments.add("true");

            //Template file Name Flag
            arguments.add(TEMPLATE_FILE_NAME_FLAG);

            // The template flag is not appended to the string here; the branch below appends it
            // together with the chosen file name.
            s_mgmtDBCACdbArgs.append(" " + SILENT_FLAG);
            s_mgmtDBCACdbArgs.append(" " + CREATE_DB_FLAG);
            s_mgmtDBCACdbArgs.append(" " + CONTAINER_DB_ENABLED + " true");


            /* For domain services cluster there are separate dbc/dbt files, check for DomainServicesCluster_GIMR.dbc */
            if(setupBean.getCrsInstallSettings().getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN) {
                 // A domain-class cluster prefers its own template, looked up under the templates
                 // directory of the home, e.g. home /u01/grid gives
                 // /u01/grid/assistants/dbca/templates/DomainServicesCluster_GIMR.dbc; only the
                 // file name, not the full path, is passed on.
                 String dscTemplateFile = setupBean.getCrsInstallSettings().getOracleHome() + File.separator
                                             + DATAFILE_JAR_LOCATION + File.separator + DSC_TEMPLATE_FILE_NAME;
                 File file = new File(dscTemplateFile);
                 if(file.exists()) {
                       arguments.add(DSC_TEMPLATE_FILE_NAME);
                       s_mgmtDBCACdbArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + DSC_TEMPLATE_FILE_NAME);
                 } else { // fall back to MGMTSeed_Database.dbc
                       // If that file is missing, the default seed template is used, the same as
                       // for every other cluster class.
                       arguments.add(TEMPLATE_FILE_NAME);
                       s_mgmtDBCACdbArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + TEMPLATE_FILE_NAME);
                 }
            } else {
                 arguments.add(TEMPLATE_FILE_NAME);
                 s_mgmtDBCACdbArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + TEMPLATE_FILE_NAME);
            }

            //SID Flag
            String sid = "-" + MgmtDBCAHelper.MGMTDB;
            // The SID is MgmtDBCAHelper.MGMTDB with a leading hyphen, giving "-MGMTDB", the same
            // value the non-container helper builds.
            arguments.add(SID_FLAG);
            arguments.add(sid);
            s_mgmtDBCACdbArgs.append(" " + SID_FLAG + " " + sid);

            //GDBNAME Flag
            String gdbName = "_" + MgmtDBCAHelper.MGMTDB.toLowerCase();
            // The global database name is the lower-cased base name with a leading underscore,
            // "_mgmtdb".
            arguments.add(GLOBAL_DB_NAME_FLAG);
            arguments.add(gdbName);
            s_mgmtDBCACdbArgs.append(" " + GLOBAL_DB_NAME_FLAG + " " + gdbName);

            //Storage Type and Datafile Location
            String mgmtDbStorageType = InstallHelper.getValue("oracle.install.crs.managementdb.storage.type");
            // Installer properties take precedence: a storage type of FILE_SYSTEM in any case
            // together with a non-blank location sends the datafiles there; otherwise the choice
            // falls back to the cluster storage settings.
            String mgmtDbDataLocation = InstallHelper.getValue("oracle.install.crs.managementdb.data.location");

            if(mgmtDbStorageType != null && mgmtDbStorageType.equalsIgnoreCase("FILE_SYSTEM") &&
                                           mgmtDbDataLocation != null && mgmtDbDataLocation.trim().length() > 0) {

                arguments.add(STORAGE_TYPE_FLAG);
                arguments.add(FS_STORAGE_TYPE);
                s_mgmtDBCACdbArgs.append(" " + STORAGE_TYPE_FLAG + " " + FS_STORAGE_TYPE);

                arguments.add(DATAFILE_LOCAITON_FLAG);
                // Here the datafiles go straight under the given location, e.g. /data gives
                // /data/mgmtdb, with no cluster-name directory; the location is used untrimmed.
                arguments.add(mgmtDbDataLocation + File.separator + DATAFILE_NAME);
                s_mgmtDBCACdbArgs.append(" " + DATAFILE_LOCAITON_FLAG + " " + mgmtDbDataLocation + File.separator + DATAFILE_NAME);
            } else {

                // Storage option 4 selects the file-system branch; any other value takes the ASM
                // branch.
                boolean storageOnFS = setupBean.getCrsInstallSettings().getStorageOption() == 4;
                if (storageOnFS) {

                    String vdskLocation = null;
                    // With a voting-disk redundancy of 2 the second location is read, so the list
                    // must then hold at least two entries; otherwise the first entry is used and
                    // the list must not be empty.
                    if(setupBean.getCrsInstallSettings().getVDSKRedundancy() == 2) {
                       // use the second voting disk location
                       vdskLocation = setupBean.getCrsInstallSettings().getVDSKLocations().get(1);
                    } else {
                       vdskLocation = setupBean.getCrsInstallSettings().getVDSKLocations().get(0);
                    }


                    //The datafiles go under the parent directory of the voting disk location.
                    String vdskParentDir = (new File(vdskLocation)).getParent();

                    arguments.add(STORAGE_TYPE_FLAG);
                    arguments.add(FS_STORAGE_TYPE);

                    arguments.add(DATAFILE_LOCAITON_FLAG);
                    // The datafile destination is parent/clusterName/mgmtdb, e.g. voting disk
                    // /shared/vote/vdsk1 in cluster c1 gives /shared/vote/c1/mgmtdb.
                    arguments.add(vdskParentDir + File.separator + setupBean.getClusterName() + File.separator + DATAFILE_NAME);

                    s_mgmtDBCACdbArgs.append(" " + STORAGE_TYPE_FLAG + " " + FS_STORAGE_TYPE);
                    s_mgmtDBCACdbArgs.append(" " + DATAFILE_LOCAITON_FLAG + " " +
                                             vdskParentDir + File.separator + setupBean.getClusterName() + File.separator + DATAFILE_NAME);
                } else {

                    // The ASM storage type is emitted before any disk group is resolved, so it
                    // stays in the command even when no disk group flag follows.
                    ASMSettings asmSettings = setupBean.getAsmSettings();
                    arguments.add(STORAGE_TYPE_FLAG);
                    arguments.add(ASM_STORAGE_TYPE);
                    s_mgmtDBCACdbArgs.append(" " + STORAGE_TYPE_FLAG + " " + ASM_STORAGE_TYPE);

                    // Only ASM and ASM_ON_NAS add a disk group; any other ASM storage type leaves
                    // just the storage type flag.
                    if (asmSettings.getASMStorageType() == ASMSettings.ASMStorageType.ASM) {
                       DiskGroupSettings diskGroupSettings = null;
                       // A dedicated GIMR data disk group, when configured, is used in place of
                       // the general disk group settings.
                       if ( setupBean.getAsmSettings().isConfigureGIMRDataDG() ) {
                          diskGroupSettings = setupBean.getAsmSettings().getGIMRDiskGroupSettings();
                       } else {
                          diskGroupSettings = setupBean.getAsmSettings().getDiskGroupSettings();
                       }
                        if (diskGroupSettings != null) {

                                diskGroupName = diskGroupSettings.getGroupName();
                                arguments.add(DISK_GROUP_NAME_FLAG);
                                arguments.add(diskGroupName);

                                s_mgmtDBCACdbArgs.append(" " + DISK_GROUP_NAME_FLAG + " " + diskGroupName);
                        } else {
                           logger.log(Level.WARNING, "ASM storage option is selected for OCR,"
                                      + " but diskgroupt settings bean is null");
                        }

                    } else if (asmSettings.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS) {
                            // On NAS the disk group name is fixed rather than read from settings,
                            // switching to the second name only when a GIMR data disk group on NAS
                            // is configured.
                            diskGroupName = "ocrvfdg";
                            //For ASM on NAS, use the default disk group unless a separate GIMR data disk group is configured
                            if (asmSettings.isConfigureGIMRDataDGOnNAS()) {
                                    diskGroupName = "backupdg";
                            }
                             arguments.add(DISK_GROUP_NAME_FLAG);
                             arguments.add(diskGroupName);
                             s_mgmtDBCACdbArgs.append(" " + DISK_GROUP_NAME_FLAG + " " + diskGroupName);
                     }
                }
            }

            //Data File Jar Location
            File datafileJarLocation = new File(setupBean.getCrsInstallSettings().getOracleHome(), DATAFILE_JAR_LOCATION);
            // The templates directory is resolved against the home with File, e.g. /u01/grid
            // becomes /u01/grid/assistants/dbca/templates, and its full path is passed on.
            arguments.add(DATAFILE_JAR_LOCATION_FLAG);
            arguments.add(datafileJarLocation.getPath());

            //Character Set Flag
            arguments.add(CHARACTERSET_FLAG);
            arguments.add(CHARACTER_SET);

            //Auto-generate password Flag
            arguments.add(AUTO_GENERATE_PASSWORD_FLAG);

            // The string form of the jar location, character set and password flags is appended
            // after their list entries, in the same order.
            s_mgmtDBCACdbArgs.append(" " + DATAFILE_JAR_LOCATION_FLAG + " " + datafileJarLocation.getPath());
            s_mgmtDBCACdbArgs.append(" " + CHARACTERSET_FLAG + " " + CHARACTER_SET);
            s_mgmtDBCACdbArgs.append(" " + AUTO_GENERATE_PASSWORD_FLAG);

            //Skip User Template check Flag
            arguments.add(SKIP_USER_TEMPLATE_CHECK);

            s_mgmtDBCACdbArgs.append(" " + SKIP_USER_TEMPLATE_CHECK);


            params.setArguments(arguments);

            // Both Windows password parameters are cleared first, so non-Windows hosts, or runs
            // without the management database selected, record empty values; the Windows branch
            // below overwrites them.
            configJob.setTransientParameter("oracle.crs", MgmtDBCACDBHelper.WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
            configJob.setTransientParameter("oracle.crs", MgmtDBCACDBHelper.WIN_SERVICE_USER_PASSWORD_NAME, "");
            // The full flat string is stored alongside the list, under MGMT_DBArgs.
            configJob.setTransientParameter("oracle.crs", MgmtDBCACDBHelper.MGMT_DBArgs, s_mgmtDBCACdbArgs.toString());

            if (platformInfo.isWindows()) {
                  WindowsSecureOptionSettings winSecureSettings  = setupBean.getWindowsSecureOptionSettings();
                  if (setupBean.getCrsInstallSettings().isConfigureMgmtDBSelected()) {
                     // The real password goes only into the secret map keyed by its flag; the
                     // transient parameters get the flag and the placeholder token.
                     secretArguments.put(WIN_SERVICE_USER_PASSWORD_FLAG,winSecureSettings.getPassword());
                     configJob.setTransientParameter("oracle.crs",
                                                  MgmtDBCACDBHelper.WIN_SERVICE_USER_PASSWORD_FLAG_NAME, MgmtDBCACDBHelper.WIN_SERVICE_USER_PASSWORD_FLAG);
                     configJob.setTransientParameter("oracle.crs", MgmtDBCACDBHelper.WIN_SERVICE_USER_PASSWORD_NAME,
                                                    MgmtDBCACDBHelper.WIN_SERVICE_USER_PASSWORD_VALUE);
                 }
            }

            // The secret map is set even when empty, as it is on non-Windows hosts.
            params.setSecretArguments(secretArguments);
            params.setSecretParamRegexMap(MgmtDBCACDBHelper.secretParamRegexMap);

            return (params);
      }
}
