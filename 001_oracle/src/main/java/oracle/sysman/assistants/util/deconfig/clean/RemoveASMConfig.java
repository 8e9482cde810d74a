/*
 * Deletes ASM diagnostic, admin and audit directories whose locations come from the properties.
 * For a CRS home the deletions go to the cluster node list; otherwise they use local recursive
 * deletion. The diagnostic tree is skipped when the KEEP_ASM_DIAG environment variable is set. The
 * admin directories +ASM, +APX and +IOS and the +ASM audit entries are always attempted.
 */
package oracle.sysman.assistants.util.deconfig.clean;

import java.io.File;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.deconfig.CleanConfig;
import oracle.sysman.assistants.util.deconfig.DeconfigUtil;

/**
 * Recursively deletes all the ASM diagnostic directories and ASM audit dump directories
 * 
 */
public class RemoveASMConfig implements CleanAction
{

  /**
   *
   * @param properties    - database properties object.
   * @param dbName    - database name (not used)
   * @return  always false
   */
  public boolean clean(Properties properties, String dbName)
  {

    // b is never reassigned, so clean returns false on every path, just as it does when no OPS
    // utilities are available.
    boolean b = false;

    OsUtilsBaseOPS osUtlOps = OsUtilsBaseOPS.getOsUtilsOPS();

    if (osUtlOps == null)
    {
      return false;
    }

    boolean isCrsHome = false;
    // The match ignores case, so "crs" also selects cluster-wide deletion. A missing HOME_TYPE
    // means local deletion.
    if ("CRS".equalsIgnoreCase(properties.getProperty("HOME_TYPE")))
    {
      isCrsHome = true;
    }

    String hsts = null;
    hsts = properties.getProperty("CLUSTER_NODES");
    Trace.out("ClusterNodes " + hsts);
    String[] hosts = null;

    // hosts stays null when CLUSTER_NODES is absent.
    if (hsts != null)
    {
      hosts = CleanConfig.toStringArray(hsts);
    }

    String d = properties.getProperty("ASM_DIAGNOSTIC_DEST");
    String[] dirs = null;
    // Setting KEEP_ASM_DIAG to any value skips removal of the diagnostic tree.
    if(System.getenv("KEEP_ASM_DIAG") == null)
    {
    if (d != null)
    {
      // A separator is appended so the suffix does not merge with the last path element. For
      // example, "/u01/base" becomes "/u01/base/diag/asm/+asm".
      if (!d.endsWith(OsUtils.FILE_SEPARATOR))
      {
        d += OsUtils.FILE_SEPARATOR;
      }
      dirs = new String[] {  d +  "diag" + FILE_SEPARATOR + "asm" + FILE_SEPARATOR + "+asm" };
      cleanDirectories(osUtlOps, dirs ,hosts, isCrsHome);
    }
    }
    else
    {
    	Trace.out("Keeping ASM_DIAG");
    }
    // With ASM_ORACLE_BASE "/u01/app", this deletes "/u01/app/admin/+ASM"; the next two steps do
    // the same for +APX and +IOS.
    d = properties.getProperty("ASM_ORACLE_BASE")+ FILE_SEPARATOR + "admin" + FILE_SEPARATOR + "+ASM";
    dirs = new String[] {  d };
    cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);
    
    d = properties.getProperty("ASM_ORACLE_BASE")+ FILE_SEPARATOR + "admin" + FILE_SEPARATOR + "+APX";
    dirs = new String[] {  d };
    cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);
    
    d = properties.getProperty("ASM_ORACLE_BASE")+ FILE_SEPARATOR + "admin" + FILE_SEPARATOR + "+IOS";
    dirs = new String[] {  d };
    cleanDirectories(osUtlOps, dirs, hosts, isCrsHome);

    cleanAuditDirectories(properties, hosts, isCrsHome);

    return b;
  }
  /**
   * For a CRS home, each iteration passes the whole dirs array and the host list to
   * DeconfigUtil.deleteClusterPaths. Otherwise each entry is deleted recursively on the local
   * machine. The traced result is true after either call.
   */
  private void cleanDirectories(OsUtilsBaseOPS osUtlOps , String[] dirs, String[] hosts, boolean isCrsHome)
  {
    boolean b;
    OsUtils util = OsUtilsBase.getOsUtils();
    if (dirs != null && dirs.length > 0)
    {
      for (int i = 0; i < dirs.length; ++i)
      {      
        Trace.out("Deleting ASM config directory  " + dirs[i]);
        if(isCrsHome)
        {
          DeconfigUtil.deleteClusterPaths(hosts, dirs);
          b = true;
        }
        else 
        {
          util.recDelete(new File(dirs[i]));
          b = true;
        }
        Trace.out("Delete result "+b);
      }
    }
  }
  /**
   * For a CRS home, lists the audit directory on each host and removes every entry whose name
   * contains "+ASM". An error on one host is logged and the next host is tried. Without a CRS
   * home, only the local "+ASM" entry is deleted.
   */
  private void cleanAuditDirectories(Properties properties, String[] hosts, boolean isCrsHome )
  {
    // auditDir ends with a separator so that listed entry names can be appended directly.
    String auditDir = properties.getProperty("ASM_ORACLE_BASE") + FILE_SEPARATOR +
        "audit" + FILE_SEPARATOR;
    OsUtils util = OsUtilsBase.getOsUtils();  
    Trace.out("isCRSHome "+isCrsHome);
    if(isCrsHome)
    {
      ClusterCmd clusterCmd = new ClusterCmd();
      
      // If no hosts were supplied, no audit entries are removed in the CRS case.
      if(hosts != null && hosts.length > 0)
      {
        for (int i = 0; i < hosts.length; ++i)
        {
          String host = hosts[i];
          Trace.out("NodeName " + host);       
          try
          {
            String[] dirs = clusterCmd.listDirectory(host, auditDir);
            if(dirs != null && dirs.length > 0)
            {
              for(String dir: dirs)
              {
                Trace.out("Directory "+dir);
                // contains() matches every instance-specific name, such as "+ASM1" and "+ASM2",
                // not just "+ASM".
                if(dir != null && dir.contains("+ASM"))
                {
                  String dirToDelete = auditDir + dir;
                  Trace.out("DeleteDirectory "+ dirToDelete);
                  boolean ret = clusterCmd.removeDirectory(new String[] {host}, dirToDelete, true);
                  Trace.out("Deleted directory " + dirToDelete + " in node " + host + " returns "+ ret);
                }
              }             
            }     
          } catch (RemoteDirException e)
          {
            Trace.out("RemoteDirException " + e.getMessage());
          } catch (ClusterException e)
          {
            Trace.out("ClusterException " + e.getMessage());
          }
        }
      }    
    } else 
    {
      // Locally, only the exact "+ASM" entry under the audit directory is removed.
      auditDir = auditDir + "+ASM";      
      Trace.out("Delete directory "+ auditDir);
      util.recDelete(new File(auditDir));
    }   
  }
}
