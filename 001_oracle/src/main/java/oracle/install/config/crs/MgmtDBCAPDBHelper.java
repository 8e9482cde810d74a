/*
 * Builds the command-line arguments for the MGMTDBPDB configuration assistant, which creates a
 * pluggable database from the source given as -MGMTDB, using an RMAN backup and a metadata file
 * under the Oracle home. constructConfigParams writes every flag into two outputs in the same
 * order. One is a list that becomes the ConfigAssistantParams arguments; the other is a
 * space-separated string saved on the config job as a transient parameter under "oracle.crs" and
 * MGMT_DBArgs. The PDB name comes from ClusterwareInfo for the cluster name, with a sanitized
 * cluster name as the fallback.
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
import oracle.cluster.install.InstallException;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class MgmtDBCAPDBHelper {

    public static String SILENT_FLAG = "-silent";
    public static String CREATE_PDB_FLAG = "-createPluggableDatabase";
    public static String SOURCE_DB_FLAG = "-sourceDB";
    public static String PDB_NAME_FLAG = "-pdbName";
    public static String CREATE_PDB_SOURCE_FLAG ="-createPDBFrom";
    public static String PDB_BACKUP_FILE_FLAG = "-PDBBackUpfile";
    public static String PDB_METADATA_FILE_FLAG= "-PDBMetadataFile";
    public static String CREATE_AS_CLONE = "-createAsClone";
    public static String SKIP_GI_HOME_CHECK_FLAG = "-internalSkipGIHomeCheck";

    //Default values
    public static String CREATE_PDB_SOURCE_VALUE ="RMANBACKUP";    
    /**
     * This path is relative; constructConfigParams puts the Oracle home and a separator in front
     * of it, so a home of /u01/gi on Unix gives
     * /u01/gi/assistants/dbca/templates/mgmtseed_pdb.dfb.
     */
    public static String PDB_BAKCUP_FILE_VALUE = "assistants" + File.separator + "dbca" + File.separator
            + "templates" + File.separator + "mgmtseed_pdb.dfb";
    public static String PDB_METADATA_FILE_VALUE = "assistants" + File.separator + "dbca" + File.separator
            + "templates" + File.separator + "mgmtseed_pdb.xml";
    
    public static final String MGMTDBPDB = "MGMTDBPDB";
    public static final String MGMT_DBArgs = "s_mgmtDBCAPdbArgs";
   

    /**
     * One static map is handed to every ConfigAssistantParams this class builds, so an entry put
     * here applies to all of them.
     */
    public static final Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();
    
    public static Logger logger = Logger.getLogger(MgmtDBCAPDBHelper.class.getName());
    
    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {
        ConfigAssistantParams params = new ConfigAssistantParams(MGMTDBPDB);
        List<String> arguments = new LinkedList<String>();
        // Secret arguments map.
        Map<String, String> secretArgsMap = new HashMap<String, String>();
        // Mirrors the argument list as one string. Each token is appended with a leading space, so
        // the result starts with a space, e.g. " -silent -createPluggableDatabase -sourceDB
        // -MGMTDB ...".
        StringBuffer s_mgmtDBCAPdbArgs = new StringBuffer();
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
        // Add arguments
        arguments.add(SILENT_FLAG);
        arguments.add(CREATE_PDB_FLAG);
        s_mgmtDBCAPdbArgs.append(" " + SILENT_FLAG);
        s_mgmtDBCAPdbArgs.append(" " + CREATE_PDB_FLAG);
        String sourceDB ="-MGMTDB";
        arguments.add(SOURCE_DB_FLAG);
        arguments.add(sourceDB);
        s_mgmtDBCAPdbArgs.append(" " + SOURCE_DB_FLAG + " " + sourceDB);
        //Get the PDB name from SRVM 
        String pdbName=null;
        //Get the cluster Name from the crssetupBean
        String clusterName = setupBean.getClusterName();
        //call SRVM API to get PDBNAME
        try{
            // Asks clusterware for the PDB name tied to this cluster; only an InstallException
            // triggers the fallback below.
            pdbName = clusterwareInfo.getPDBName(clusterName);
        }catch (InstallException e ){
           //If unable to get pdbName from SRVM, log it and use cluster name as pdbName. But sanitize it 
           logger.log(Level.FINE,"Unable to get PDBName from SRVM, so sanitizing it",e.getMessage());
           // Any character outside letters, digits and underscore becomes an underscore, so a
           // cluster named my-cluster.1 yields the PDB name my_cluster_1.
           pdbName = clusterName.replaceAll("[^a-zA-Z0-9_]","_");
        }  
        arguments.add(PDB_NAME_FLAG);
        arguments.add(pdbName);
        s_mgmtDBCAPdbArgs.append(" " + PDB_NAME_FLAG + " " + pdbName);
        arguments.add(CREATE_PDB_SOURCE_FLAG);
        arguments.add(CREATE_PDB_SOURCE_VALUE);
        s_mgmtDBCAPdbArgs.append(" " + CREATE_PDB_SOURCE_FLAG + " " + CREATE_PDB_SOURCE_VALUE);
        arguments.add(PDB_BACKUP_FILE_FLAG);
        arguments.add(setupBean.getCrsInstallSettings().getOracleHome() + File.separator + PDB_BAKCUP_FILE_VALUE);
        // The string must carry the same value as the list entry above. Both read the Oracle home
        // separately, so they stay equal only while getOracleHome returns the same value.
        s_mgmtDBCAPdbArgs.append(" " + PDB_BACKUP_FILE_FLAG + " " + setupBean.getCrsInstallSettings().getOracleHome()
                + File.separator + PDB_BAKCUP_FILE_VALUE);
        arguments.add(PDB_METADATA_FILE_FLAG);
        arguments.add(setupBean.getCrsInstallSettings().getOracleHome() + File.separator + PDB_METADATA_FILE_VALUE);
        s_mgmtDBCAPdbArgs.append(" " + PDB_METADATA_FILE_FLAG + " " + setupBean.getCrsInstallSettings().getOracleHome()
                + File.separator + PDB_METADATA_FILE_VALUE);
        arguments.add(CREATE_AS_CLONE);
        arguments.add("true");
        s_mgmtDBCAPdbArgs.append(" " + CREATE_AS_CLONE + " true"); 
        // Unlike the preceding flags, this one is added with no value after it.
        arguments.add(SKIP_GI_HOME_CHECK_FLAG);
        s_mgmtDBCAPdbArgs.append(" " + SKIP_GI_HOME_CHECK_FLAG);
        // Set the parameters modified
        params.setArguments(arguments);
        // Store the argument string as a transient parameter
        configJob.setTransientParameter("oracle.crs", MGMT_DBArgs, s_mgmtDBCAPdbArgs.toString());
        // to set the restricted arguments
        params.setSecretParamRegexMap(secretParamRegexMap);
        return params;
    }
}
