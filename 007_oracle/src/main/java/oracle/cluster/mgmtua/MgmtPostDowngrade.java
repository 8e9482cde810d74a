/*
 * Points the management database back at its stored spfile after a downgrade by running srvctl
 * from the CRS home on the local node, and reads the spfile name kept among the upgrade markers.
 * One lazily created instance loads the mgmtua module and opens the markers for the running
 * cluster version in its constructor, so getInstance must succeed before any other call.
 * updateGIMR goes through modifySpFile, which builds the srvctl arguments and hands them to
 * executeSRVCTL.
 */
package oracle.cluster.mgmtua;

import java.io.File;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtDBModule;
import oracle.cluster.mgmtcommon.MgmtUtil;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class MgmtPostDowngrade {
    
     private MgmtUpgMarkers m_upgMarkers = null;
     private String m_crsHome            = null;
     
     private static MgmtPostDowngrade s_obj;
     
     /**
      * Synchronized so that concurrent first callers build only one instance; if the constructor
      * throws, s_obj stays null and a later call tries again.
      */
     public static synchronized MgmtPostDowngrade getInstance() 
             throws MgmtDBException {
         
         if(s_obj == null)
             s_obj = new MgmtPostDowngrade();
         
         return s_obj;
     }
     
     /**
      * The module is loaded before the markers are opened; the CRS home is kept both for the
      * markers and as ORACLE_HOME for srvctl.
      */
     private MgmtPostDowngrade() throws MgmtDBException {
         
         MgmtDBModule.loadModule("mgmtua", "Mgtua");
         
         m_crsHome         = MgmtUtil.getCrsHome();         
         Version currentVersion = Cluster.getVersion();
         
         m_upgMarkers = new MgmtUpgMarkers(m_crsHome, currentVersion);
         
     }
         
     
     /** Updates the spfile of the GIMR after downgrade
      * 
      * @return - always 0
      * 
      * @throws MgmtDBException 
      */
     public int updateGIMR() throws MgmtDBException {
         modifySpFile();
         return 0;
     }

     public String getSPFile() throws MgmtDBException {
         // Reads SYSTEM.GIMRUPG.SPFILE_NAME from the OCR through the shared markers object.
         return m_upgMarkers.getKeyValue(MgmtUpgMarkers.
                                             OCRLEAFKEY.KEY_SPFILE);
     }

     
    /**
     * Change the spfile for mgmtdb to the one returned by MgmtUtil.readSpFile().
     * @throws MgmtDBException 
     */
    private void modifySpFile() throws MgmtDBException { 

        String[] cmdArr = { "modify", "mgmtdb", "-spfile", "'" + MgmtUtil.readSpFile() + "'" };
        
        // Any exception, including the MgmtDBException from executeSRVCTL, is replaced by code
        // 1910, so callers see only that code.
        try {
            executeSRVCTL(cmdArr);
         }catch(Exception e) { 
             throw new MgmtDBException("1910");
         }
    }    

    private void
    startGimr()
            throws MgmtDBException {

        String[] cmdArr = { "start", "mgmtdb"};
        // Uses the same srvctl path as modifySpFile, with failures mapped to code 1911.
        try {
            executeSRVCTL(cmdArr);
        }
        catch (Exception e) {
            throw new MgmtDBException("1911");
        }
    }
         
    private void executeSRVCTL(String[] cmdLine) 
            throws MgmtDBException {
        
        String srvExecPath = null;
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        NativeResult result = new NativeResult();
        // srvctl runs with ORACLE_HOME set to the CRS home, so it acts on the grid home that holds
        // the binary.
        String[] env = new String[] { "ORACLE_HOME=" + m_crsHome };

        // With a CRS home of /u01/grid this gives /u01/grid/bin/srvctl, with ".bat" appended on
        // Windows.
        srvExecPath = m_crsHome + File.separator + "bin"+ File.separator 
                                     + "srvctl" ;
        if (MgmtUtil.isWindows())
            srvExecPath += ".bat" ;

        String localNode = MgmtUtil.getLocalNodeName ();

        nativeSystem.runRemoteExecCmd(srvExecPath, cmdLine,
                                      env, localNode, result, false);
        // Success needs both the run status and the boolean result to be true; otherwise a
        // code-less MgmtDBException is thrown for the caller to replace.
        if (!result.getStatus() || !result.getBooleanResult())
            throw new MgmtDBException();
    }
}
