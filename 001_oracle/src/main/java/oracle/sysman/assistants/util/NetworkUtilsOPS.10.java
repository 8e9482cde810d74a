package oracle.sysman.assistants.util;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.ParameterSource;
import oracle.net.config.Profile;
import oracle.net.config.ProfileException;
import oracle.net.nl.NLException;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Merges sqlnet.ora and ldap.ora node by node. Each file is fetched to a local temp copy, merged
 * there and copied back to the node.
 */
public class NetworkUtilsOPS extends NetworkUtils
{
  private OsUtils m_osUtils;

  private OsUtilsOPS m_osUtilsOPS;

  /*
  * Merges the sqlnet.ora file on the src node into the sqlnet.ora file on the target node.
  * It follows following logic for node that may have sqlnet.ora on only one node
   * 1.For each node in the node list
   * 2. If the sqlnet file does not exist in source home, continue;
   * 3. Create the TNS_ADMIN directory of the target home if it is missing.
   * 4. If the sqlnet file does not exist in target home:
   *      move the sqlnet file to target node.
   * 5.If sqlnet.ora file exist in target home:
   *          1. backup the existing sqlnet.ora
   *          2. Bring them to same node.
   *        3. Merge the files
   *          4. Push back the file to remote node
  * Return value : null if all nodes are updated successfully.
  *        Else String of the node where the failure occured.
  *
  */
  public String moveRemoteNodeSqlnetOra(Config srcConfig, Config targetConfig,
                                     String[] nodeList, String targetTNSAdminPath,
                                     boolean isSqlnetPreferenceSource)
    throws ClusterException, ProfileException, NetAPIException, IOException, NLException
  {
    String failureNode = null;
    if (nodeList != null && nodeList.length > 0)
    {
      String targetSqlnetOraFileName = targetConfig.getFilename(2);

      String srcSqlnetOraFileName = srcConfig.getFilename(2);

      targetConfig.setFilename(2, targetSqlnetOraFileName);
      String targetTmpSqlnetOraFileName[] = new String[nodeList.length];
      String srcTmpSqlnetOraFileName[] = new String[nodeList.length];
      // m_osUtilsOPS must be an OsUtilsBaseOPS instance, or this cast throws ClassCastException.
      OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS)m_osUtilsOPS;
      for (int i = 0; i < nodeList.length; i++)
      {
        Trace.out("Processing sqlnet.ora file on node :" + nodeList[i]);
        try
        {
          boolean isSRCFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], srcSqlnetOraFileName);
          Trace.out("Is source sqlnet file exist : " + isSRCFileExist);
          if (!isSRCFileExist)
          {
            continue;
          }
          // The temp name is the file path plus the node name, e.g. ".../sqlnet.ora.node1", so
          // each node gets its own local copy.
          srcTmpSqlnetOraFileName[i] = srcSqlnetOraFileName + "." + nodeList[i];
          if (!m_osUtilsOPS.copyFileFromNode(nodeList[i], srcSqlnetOraFileName, srcTmpSqlnetOraFileName[i]))
          {
            // Processing stops at the first node whose source copy fails; later nodes are not
            // touched, and this node's name is the failure result.
            return nodeList[i];
          }
          Trace.out("copied source remote node to local node  " + nodeList[i] + ":" + srcSqlnetOraFileName + " to " +
                    srcTmpSqlnetOraFileName[i]);
          // From here the source config reads the copy fetched from this node, so each node merges
          // its own source file.
          srcConfig.setFilename(2, srcTmpSqlnetOraFileName[i]);
          // The directory is created before the target file is checked, so the push below has a
          // directory to land in.
          if (targetTNSAdminPath != null && !targetTNSAdminPath.isEmpty() &&
              !osUtilsBaseOPS.dirExists(nodeList[i], targetTNSAdminPath))
          {
            osUtilsBaseOPS.createDirectory(nodeList[i], targetTNSAdminPath);
          }
          targetTmpSqlnetOraFileName[i] = targetSqlnetOraFileName + "." + nodeList[i];
          // check if the target file exists.
          boolean isTargetFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], targetSqlnetOraFileName);
          Trace.out("In target location :" + targetSqlnetOraFileName + " :Is sqlnet file exist : " + isTargetFileExist);
          if (isTargetFileExist)
          {
            Trace.out("target remote node file exist.");
            // copy it and merge it.
            backupFile(targetSqlnetOraFileName, nodeList[i]);
            if (!m_osUtilsOPS.copyFileFromNode(nodeList[i], targetSqlnetOraFileName, targetTmpSqlnetOraFileName[i]))
            {
              Trace.out("failed to copy target remote node to local node  " + nodeList[i] + ":" +
                        targetSqlnetOraFileName + " to " + targetTmpSqlnetOraFileName[i]);
            }
            // A failed copy above is only traced; the merge still runs against whatever the local
            // temp path holds.
            targetConfig.setFilename(2, targetTmpSqlnetOraFileName[i]);
            mergeSqlnetEntries(srcConfig, targetConfig, isSqlnetPreferenceSource);
            if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpSqlnetOraFileName[i], targetSqlnetOraFileName))
            {
              Trace.out("Failed to copy back sqlnet.ora from local nodes to remote node");
              return nodeList[i];
            }
          }
          else
          {
            Trace.out(targetSqlnetOraFileName + " in target remote node file not exist.");
            //create sqlnet.ora with source sqlnet.ora file contents.
            targetConfig.setFilename(2, targetTmpSqlnetOraFileName[i]);
            copySqlnetOraToTarget(srcConfig, targetConfig);
            if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpSqlnetOraFileName[i], targetSqlnetOraFileName))
            {
              Trace.out("Failed to copy back sqlnet.ora from target local nodes to remote node");
              return nodeList[i];
            }
          }
        }
        finally
        {
          // delete the temporary file.
          m_osUtils.deleteFile(targetTmpSqlnetOraFileName[i]);
          m_osUtils.deleteFile(srcTmpSqlnetOraFileName[i]);
        }
      }
    }
    // Reached only when every node was handled or skipped, so the result here is always null.
    return failureNode;
  }

  /*
   * Merges the ldap.ora file on the src node into the ldap.ora file on the target node.
   * It follows following logic for node that may have ldap.ora on only one node
   * 1. For each node in the node list
   * 2. If the ldap file does not exist in src node home, continue;
   * 3. Check if the ldap file  exist in target home. If it not exist:
   *       1. create directory for  TNS_ADMIN home
   *        2. move the ldap file to target node.
   * 4.If ldap.ora file exist in target home:
   *          1. Bring them to same node.
   *          2. If admin context and server type match, add the missing
   *             directory servers of the source; otherwise replace the
   *             target entries only when the source is preferred.
   *          3. backup the existing ldap.ora before changing it
   *          4. Push back the file to remote node
  */
  public void moveRemoteNodeLDAPOra(Config srcConfig, Config targetConfig, String[] nodeList, String targetTNSAdminPath,
                                    boolean isLDAPPreferenceSource)
    throws ClusterException, ConfigException, FileNotFoundException, IOException
  {
    if (nodeList != null && nodeList.length > 0)
    {
      String targetLDAPOraFileName = targetConfig.getFilename(4);

      String srcLDAPOraFileName = srcConfig.getFilename(4);
      targetConfig.setFilename(4, targetLDAPOraFileName);
      String targetTmpldapOraFileName[] = new String[nodeList.length];
      String srcTmpldapOraFileName[] = new String[nodeList.length];
      OsUtilsBaseOPS osUtilsBaseOPS = (OsUtilsBaseOPS)m_osUtilsOPS;
      for (int i = 0; i < nodeList.length; i++)
      {
        Trace.out("Processing LDAP.ora file on node :" + nodeList[i]);

        try
        {
          boolean isSRCFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], srcLDAPOraFileName);
          Trace.out("Is source LDAP file exist : " + isSRCFileExist);
          if (!isSRCFileExist)
          {
            continue;
          }
          srcTmpldapOraFileName[i] = srcLDAPOraFileName + "." + nodeList[i];
          if (m_osUtilsOPS.copyFileFromNode(nodeList[i], srcLDAPOraFileName, srcTmpldapOraFileName[i]))
          {
            Trace.out("copied ldap.ora file from source remote node to local node  " + nodeList[i] + ":" +
                      srcLDAPOraFileName + " to " + srcTmpldapOraFileName[i]);
          }

          Properties srcLDAPEntries = new Properties();
          // If the copy above failed and no local copy exists, this throws FileNotFoundException,
          // which leaves the method and skips the remaining nodes.
          try (FileReader srcLDAPReader = new FileReader(srcTmpldapOraFileName[i]))
          {
            srcLDAPEntries.load(srcLDAPReader);
          }
          boolean isTargetFileExist = osUtilsBaseOPS.fileExistsOnNode(nodeList[i], targetLDAPOraFileName);
          Trace.out("In target location :" + targetLDAPOraFileName + " :Is LDAP file exist : " + isTargetFileExist);
          targetTmpldapOraFileName[i] = targetLDAPOraFileName + "." + nodeList[i];
          // The target config points at the local temp copy, so every later save writes that copy,
          // which is then pushed back to the node.
          targetConfig.setFilename(4, targetTmpldapOraFileName[i]);
          if (isTargetFileExist)
          {
            Trace.out("target remote node LDAP file exist.");
            // copy it and merge it.
            if (!m_osUtilsOPS.copyFileFromNode(nodeList[i], targetLDAPOraFileName, targetTmpldapOraFileName[i]))
            {
              Trace.out("failed to copy ldap file from target remote node to local node  " + nodeList[i] + ":" +
                        targetLDAPOraFileName + " to " + targetTmpldapOraFileName[i]);
            }
            // Directory servers are only merged when DEFAULT_ADMIN_CONTEXT and
            // DIRECTORY_SERVER_TYPE match; otherwise the source entries replace
            // the target ones only if the source is preferred.
            boolean isAdminContextDifferent = isAdminContextDifferent(srcLDAPEntries, targetConfig);
            boolean isDirServerTypeDifferent = isDirServerTypeDifferent(srcLDAPEntries, targetConfig);
            if (!isAdminContextDifferent && !isDirServerTypeDifferent)
            {
              String[] dirServers = getDirServersToMerge(srcLDAPEntries, targetConfig);
              // When every source host already exists in the target, nothing is written and no
              // backup is made.
              if (dirServers != null && dirServers.length > 0)
              {
                backupFile(targetLDAPOraFileName, nodeList[i]);
                targetConfig.setDirectoryServers(dirServers);
                targetConfig.save();
                // Unlike the sqlnet.ora path, a failed push is only traced; the method has no
                // failure result and moves on to the next node.
                if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpldapOraFileName[i], targetLDAPOraFileName))
                {
                  Trace.out("Failed to copy back ldap.ora from local nodes to remote node");
                }
              }
            }
            else if (isLDAPPreferenceSource)
            {
              backupFile(targetLDAPOraFileName, nodeList[i]);
              saveLDAPEntriesToTarget(srcLDAPEntries, targetConfig);
              if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpldapOraFileName[i], targetLDAPOraFileName))
              {
                Trace.out("Failed to copy back ldap.ora from local nodes to remote node");
              }
            }
          }
          else
          {
            // Here the directory is created only when the target ldap.ora is absent.
            if (targetTNSAdminPath != null && !targetTNSAdminPath.isEmpty() &&
                !osUtilsBaseOPS.dirExists(nodeList[i], targetTNSAdminPath))
            {
              osUtilsBaseOPS.createDirectory(nodeList[i], targetTNSAdminPath);
            }
            Trace.out(targetLDAPOraFileName + " in target remote node LDAP file not exist.");
            //create ldap.ora with source ldap.ora file contents.
            saveLDAPEntriesToTarget(srcLDAPEntries, targetConfig);
            if (!m_osUtilsOPS.copyFileToNode(nodeList[i], targetTmpldapOraFileName[i], targetLDAPOraFileName))
            {
              Trace.out("Failed to copy back ldap.ora from local nodes to remote node");
            }
          }
        }
        finally
        {
          // delete the temporary file.
          m_osUtils.deleteFile(targetTmpldapOraFileName[i]);
          m_osUtils.deleteFile(srcTmpldapOraFileName[i]);
        }
      }
    }
  }

  public static void copySqlnetOraToTarget(Config srcConfig, Config targetConfig)
    throws ProfileException, IOException, NLException
  {
    Profile targetProfile = new Profile(targetConfig, false, "");
    if (targetProfile != null)
    {
      List<String> srcSqlNetOraEntries = getSqlnetOraEntries(srcConfig);
      // With an empty source, nothing is saved and the target config file is not written.
      if (srcSqlNetOraEntries != null && srcSqlNetOraEntries.size() > 0)
      {
        ParameterSource srcProfile = new Profile(srcConfig, false, "");
        for (String key : srcSqlNetOraEntries)
        {
          // Blank keys are skipped, and each key is trimmed before its value is looked up.
          if (key != null && !key.isEmpty())
          {
            key = key.trim();
            String value = srcProfile.getParameter(key);
            Trace.out("Key and Value of source sqlnet.ora:" + key + ":" + value);
            targetProfile.setParameter(key, value);
          }
        }
        targetProfile.save(targetConfig, true);
        appendIFILELocations(srcConfig, targetConfig);
      }
      else
      {
        Trace.out("Content is empty in source sqlnet.ora");
      }
    }
  }

  public void backupFile(String file, String node)
  {
    // The stamp is two-digit year, month, day, 12-hour hour, AM/PM marker, minutes and seconds. It
    // is appended straight after the file name with no separator, so two backups of one file in
    // the same second get the same name.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddhammss");

    String currDate = dateFormat.format(new Date());
    String backupFile = file + currDate + ".bak";
    Trace.out("Backup of file :" + file + ":on node:" + node + ":is:" + backupFile);
    // The copy is made on the given node itself, beside the original file.
    m_osUtilsOPS.copyAFile(node, file, backupFile);
  }

  public static boolean isDirServerTypeDifferent(Properties srcLDAPEntries, Config targetConfig)
  {
    if (srcLDAPEntries != null && !srcLDAPEntries.isEmpty())
    {
      String srcDirectoryType = srcLDAPEntries.getProperty("DIRECTORY_SERVER_TYPE");
      String targetDirectoryType = targetConfig.getDirectoryType();
      Trace.out("source DIRECTORY_SERVER_TYPE: " + srcDirectoryType + "target DIRECTORY_SERVER_TYPE: " +
                targetDirectoryType);
      // A missing or empty value on either side counts as no difference, which sends the caller
      // down the merge path.
      if (srcDirectoryType != null && !srcDirectoryType.isEmpty() &&
          targetDirectoryType != null && !targetDirectoryType.isEmpty())
      {
        srcDirectoryType = srcDirectoryType.trim();
        targetDirectoryType = targetDirectoryType.trim();
        // compared without regard to case
        if (!srcDirectoryType.equalsIgnoreCase(targetDirectoryType))
        {
          Trace.out("DIRECTORY_SERVER_TYPE is different in source and target");
          return true;
        }
      }
    }
    return false;
  }

  public static boolean isAdminContextDifferent(Properties srcLDAPEntries, Config targetConfig)
  {
    if (srcLDAPEntries != null && !srcLDAPEntries.isEmpty())
    {
      String srcDefaultAdminContext = srcLDAPEntries.getProperty("DEFAULT_ADMIN_CONTEXT");
      String targetDefaultAdminContext = targetConfig.get("DEFAULT_ADMIN_CONTEXT");
      Trace.out("source admin context: " + srcDefaultAdminContext + "target admin context: " +
                targetDefaultAdminContext);
      // A missing or empty value on either side counts as no difference, which sends the caller
      // down the merge path.
      if (srcDefaultAdminContext != null && !srcDefaultAdminContext.isEmpty() &&
          targetDefaultAdminContext != null && !targetDefaultAdminContext.isEmpty())
      {
        srcDefaultAdminContext = srcDefaultAdminContext.trim();
        targetDefaultAdminContext = targetDefaultAdminContext.trim();
        // compared without regard to case
        if (!srcDefaultAdminContext.equalsIgnoreCase(targetDefaultAdminContext))
        {
          Trace.out("DEFAULT_ADMIN_CONTEXT is different in source and target");
          return true;
        }
      }
    }
    return false;
  }

  public static void saveLDAPEntriesToTarget(Properties srcLDAPEntries, Config targetConfig)
    throws ConfigException
  {
    Trace.out("save ldap entries of source home to target.");
    // All three keys must be present in the source entries; a missing one makes trim throw
    // NullPointerException before anything is saved.
    targetConfig.set("DEFAULT_ADMIN_CONTEXT", srcLDAPEntries.getProperty("DEFAULT_ADMIN_CONTEXT").trim());
    targetConfig.set("DIRECTORY_SERVER_TYPE", srcLDAPEntries.getProperty("DIRECTORY_SERVER_TYPE").trim());
    targetConfig.set("DIRECTORY_SERVERS", srcLDAPEntries.getProperty("DIRECTORY_SERVERS").trim());
    targetConfig.save();
  }

  /*
 * This method gets the source and the target directory servers.
 * If the hostname of directory servers of both source and target are not same,then
 *    add the source directory server entry into the target list and return the list.
 * else return null(since there is no need to merge)
 */
  public static String[] getDirServersToMerge(Properties srcLDAPEntries, Config targetConfig)
  {
    if (srcLDAPEntries != null && !srcLDAPEntries.isEmpty())
    {
      String srcDirectoryServers = srcLDAPEntries.getProperty("DIRECTORY_SERVERS");
      String targetDirectoryServers[] = targetConfig.getDirectoryServers();
      if (srcDirectoryServers != null && !srcDirectoryServers.isEmpty())
      {
        if (targetDirectoryServers != null && targetDirectoryServers.length > 0)
        {
          // strip the enclosing parentheses of the source value
          List<String> srcDirServersList = StringUtil.convertToList(srcDirectoryServers.trim().
            substring(1, srcDirectoryServers.trim().length() - 1));
          List<String> targetDirServersList = new ArrayList(Arrays.asList(targetConfig.getDirectoryServers()));
          List<String> targetHostNameList = new ArrayList();
          for (String targetDS : targetDirServersList)
          {
            // Only the text before the first colon is compared, so "h1:389" in the target and
            // "H1:636" in the source count as the same directory server host.
            String targetDSArr[] = targetDS.trim().split(":");
            targetHostNameList.add(targetDSArr[0].trim());
            Trace.out("hostname of directory server of target:" + targetDSArr[0]);
          }
          List<String> diffList = new ArrayList<String>();
          for (String srcDS : srcDirServersList)
          {
            String srcDSArr[] = srcDS.trim().split(":");
            String srcHostName = srcDSArr[0].trim();
            Trace.out("hostname of directory server of source:" + srcHostName);
            if (srcHostName != null && !srcHostName.isEmpty() &&
                targetHostNameList != null && !targetHostNameList.isEmpty() && targetHostNameList.size() > 0)
            {
              // Upper-casing both sides makes the host match case-insensitive; repeating it on
              // each pass changes nothing after the first.
              targetHostNameList.replaceAll(String::toUpperCase);
              if (!targetHostNameList.contains(srcHostName.toUpperCase()))
              {
                Trace.out("hostname of directory server of source ldap does not exist in target :" + srcHostName);
                diffList.add(srcDS);
              }
            }
          }
          if (diffList != null && diffList.size() > 0)
          {
            // Missing source entries are appended after all target entries, so the target order is
            // kept. Two new source entries with the same host are both added, because the host
            // list is not updated as entries are found.
            targetDirServersList.addAll(diffList);
            return targetDirServersList.toArray(new String[0]);
          }
          else
          {
            Trace.out("No conflicts in source and target of DIRECTORY_SERVERS");
          }
        }
        else
        {
          Trace.out("value of DIRECTORY_SERVERS of target is empty or null");
        }
      }
      else
      {
        Trace.out("value of DIRECTORY_SERVERS of source is empty or null");
      }
    }
    // Null means there is nothing to merge, which includes the case where either side has no
    // DIRECTORY_SERVERS.
    return null;
  }


}
