/*
 * Declares the operations a viewer offers for a target's diagnostic repository: queries and
 * schema, trace reads, activity log and diagnostic job records, target info, settings, incident
 * tracking, building and shipping packages, file access and health check actions. Every method
 * except the get...Args builders can throw DiagException. Many return an IADRResult row set, and
 * the rest return ids, counts, strings, flags or nothing. The get...Args methods return an
 * Object[] without running anything, and Object[] is the same type invoke takes, so a built array
 * can be passed to invoke, which BatchADRViewer may queue for a later bulk call.
 */
package oracle.sysman.dbTarget.swb.framework.adr;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;

/**
 * Package operations are keyed by a long pkgid, and the problem, incident and file lists are
 * passed as Lists of Long or String. generatePhysicalPackage, uploadPhysicalPackage and
 * executeAction each take the same parameters as their get...Args builder and return a boolean.
 */
public interface IADRViewer
{
  // -----------------------------------------------------------------------
  // FUNCTION: query
  // -----------------------------------------------------------------------
  public IADRResult query(String target_type, String target_name, String q_ocid, boolean withsschema, int start_row, int fetch_rows)
      throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getSchema
  // -----------------------------------------------------------------------
  public IADRResult getSchema(String target_type, boolean schemaonly) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: invoke
  // -----------------------------------------------------------------------
  public IADRResult invoke(Object[] args) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getDefaultADRHome
  // -----------------------------------------------------------------------
  public String getDefaultADRHome() throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: setADRId
  // -----------------------------------------------------------------------
  public void setADRId(int id) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getTrace
  // -----------------------------------------------------------------------
  public IADRResult getTrace(String trace, String tmap, int from, int rows, int max_file_size_mb, int max_linesize) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getTraceMap
  // -----------------------------------------------------------------------
  public String getTraceMap(String trace, String type, int format) throws DiagException;

  /**
   * Takes the same trace, type and format arguments as getTraceMap, plus rtype and rname, and also
   * returns a String.
   */
  public String getTraceMapRemoteOp(String trace, String type, int format, String rtype, String rname) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getTrace
  // -----------------------------------------------------------------------
  public String getTrace(String path, String cmnt) throws DiagException;
  
  /**
   * Takes the same path and cmnt as the two-argument getTrace, plus rtype and rname, and returns a
   * String.
   */
  public String getTraceRemoteOp(String path, String cmnt, String rtype, String rname) throws DiagException;  

  // -----------------------------------------------------------------------
  // FUNCTION: addActivityLog
  // -----------------------------------------------------------------------
  public IADRResult addActivityLog(int ctype, int rc, long jobid, String operation, String status, String msg) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addDiagJob
  // -----------------------------------------------------------------------
  public IADRResult addDiagJob(String name, String type, String dbname, String instance, String state, int duration, String info)
      throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: updateDiagJobStatus
  // -----------------------------------------------------------------------
  public IADRResult updateDiagJobStatus(long jobid, int status) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addTargetInfo
  // -----------------------------------------------------------------------
  public IADRResult addTargetInfo(String target_type, String target_name, String host_name, String port, String sid, String version,
      String oracle_home) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getSummary
  // -----------------------------------------------------------------------
  public IADRResult getSummary() throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getSettings
  // -----------------------------------------------------------------------
  public IADRResult getSettings(boolean nocache) throws DiagException;

  /**
   * Takes the settings as one String and returns a boolean, unlike getSettings, which returns an
   * IADRResult and takes a nocache flag.
   */
  public boolean setSettings(String config) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: createManualIncident
  // -----------------------------------------------------------------------
  public IADRResult createManualIncident(String problemKey) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: closeIncident
  // -----------------------------------------------------------------------
  public void closeIncident(Long incidentID) throws DiagException;
  
  // -----------------------------------------------------------------------
  // FUNCTION: updateSR
  // -----------------------------------------------------------------------
  public void updateSR(long incidentId, String sr_no) throws DiagException; 

  // -----------------------------------------------------------------------
  // FUNCTION: updateBugNo
  // -----------------------------------------------------------------------
  public void updateBugNo(long incidentId, String bug_no) throws DiagException; 
  
  // -----------------------------------------------------------------------
  // FUNCTION: setIncidentTracking
  // -----------------------------------------------------------------------
  public void setIncidentTracking(Long incidentId, boolean autoTracking) throws DiagException; 

  // ============================================================================================
  // Data packaging 
  // ============================================================================================
  
  // -----------------------------------------------------------------------
  // FUNCTION: getPackageNameFromPid
  // -----------------------------------------------------------------------
  public String getPackageNameFromPid(List<Long> pids) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: createPackage
  // -----------------------------------------------------------------------
  public IADRResult createPackage(List<Long> pids, String name, String desc) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: deletePackage
  // -----------------------------------------------------------------------
  public boolean deletePackage(long pkgid) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addProblemsToPackage
  // -----------------------------------------------------------------------
  public long addProblemsToPackage(long pkgid, List<Long> problems, boolean all) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: removeProblemsFromPackage
  // -----------------------------------------------------------------------
  public long removeProblemsFromPackage(long pkgid, List<Long> problems) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addIncidentsToPackage
  // -----------------------------------------------------------------------
  public long addIncidentsToPackage(long pkgid, List<Long> incidents, boolean correlation) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: removeIncidentsFromPackage
  // -----------------------------------------------------------------------
  public long removeIncidentsFromPackage(long pkgid, List<Long> incidents) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addRecentIncidentsToPackage
  // -----------------------------------------------------------------------
  public long addRecentIncidentsToPackage(long pkgid) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addFilesToPackage
  // -----------------------------------------------------------------------
  public long addFilesToPackage(long pkgid, List<String> filenames) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: removeFilesFromPackage
  // -----------------------------------------------------------------------
  public long removeFilesFromPackage(long pkgid, List<String> filenames) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getPackageManifest
  // -----------------------------------------------------------------------
  public String getPackageManifest(long pkgid, int format, int sections) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: addExternalFile
  // -----------------------------------------------------------------------
  public long addExternalFile(long pkgid, long collid, String fname) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: copyInFilesToPackage
  // -----------------------------------------------------------------------
  public long copyInFilesToPackage(long pkgid, long vid, List<String> fnames, boolean lr) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: copyOutFilesFromPackage
  // -----------------------------------------------------------------------
  public boolean copyOutFilesFromPackage(long pkgid, List<String> fnames, String fpath, boolean lr) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getRemoteCorrKeysFromPackage
  // -----------------------------------------------------------------------
  public String getRemoteCorrKeysFromPackage(long pkgid) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: checkRemoteCorrKeysFromPackage
  // -----------------------------------------------------------------------
  public boolean checkRemoteCorrKeysFromPackage(String fpath) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: createPackageCorrelated
  // -----------------------------------------------------------------------
  public IADRResult createPackageCorrelated(String desc, String fpath) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: useRemoteCorrKeysFromPackage
  // -----------------------------------------------------------------------
  public boolean useRemoteCorrKeysFromPackage(long pkgid, String fpath) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: registerRemoteCorrPackage
  // -----------------------------------------------------------------------
  public void registerRemoteCorrPackage(long pkgid, long rpkgid, String host, String oracle_home) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: deregisterRemoteCorrPackage
  // -----------------------------------------------------------------------
  public void deregisterRemoteCorrPackage(long pkgid, long rpkgid, String host) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: finalizePackage
  // -----------------------------------------------------------------------
  public long finalizePackage(long pkgid, int flags) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getPackageSize
  // -----------------------------------------------------------------------
  public long getPackageSize(long pkgid, int flags) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getQuickPackageArgs
  // -----------------------------------------------------------------------
  public Object[] getQuickPackageArgs(long numid, int strid, MetaLinkCred metalink);

  // -----------------------------------------------------------------------
  // FUNCTION: getGeneratePhysicalPackageArgs
  // -----------------------------------------------------------------------
  public Object[] getGeneratePhysicalPackageArgs(long numid, int strid);

  // -----------------------------------------------------------------------
  // FUNCTION: generatePhysicalPackage
  // -----------------------------------------------------------------------
  public boolean generatePhysicalPackage(long numid, int strid) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getUploadPhysicalPackageArgs
  // -----------------------------------------------------------------------
  public Object[] getUploadPhysicalPackageArgs(long numid, MetaLinkCred metalink, List<String> fqfns, List<Integer> offset);

  // -----------------------------------------------------------------------
  // FUNCTION: uploadPhysicalPackage
  // -----------------------------------------------------------------------
  public boolean uploadPhysicalPackage(long numid, MetaLinkCred metalink, List<String> fqfns, List<Integer> offset) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: getFileInfo
  // -----------------------------------------------------------------------
  public FileInfo getFileInfo(String sAbsPath) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: checkFileExist
  // -----------------------------------------------------------------------
  boolean checkFileExist(String sAbsPath) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: readFile
  // -----------------------------------------------------------------------
  public IADRResult readFile(String sAbsPath) throws DiagException;

  // -----------------------------------------------------------------------
  // FUNCTION: readFileRemoteOp
  // -----------------------------------------------------------------------
  public String readFileRemoteOp(String sAbsPath, String rtype, String rname) throws DiagException;  
  
  // ============================================================================================
  // Health check/IPS Action 
  // ============================================================================================
  
  // -----------------------------------------------------------------------
  // FUNCTION: getExecuteActionArgs
  // -----------------------------------------------------------------------
  public Object[] getExecuteActionArgs(String action, long check_id, long pkg_id, List<String> input_files, String bulk_options, String bulk_filter, int mode);  
  
  // -----------------------------------------------------------------------
  // FUNCTION: executeAction
  // -----------------------------------------------------------------------
  public boolean executeAction(String action, long check_id, long pkg_id, List<String> input_files, String bulk_options, String bulk_filter, int mode) throws DiagException;    
  
}
