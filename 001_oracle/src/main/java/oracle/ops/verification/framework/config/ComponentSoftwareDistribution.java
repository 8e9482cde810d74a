/*
 * Builds a per-component map from each file path that applies to the current platform to its
 * SoftwareFileReferenceData, and sorts any .acl permission files into three lists by how specific
 * their platform is. addFiles fills the map and the lists. getFiles then reads every collected
 * .acl file, applies each "permissions path" line to the matching map entries, and returns the
 * map's values. The lists are applied generic first, then platform family, then exact platform, so
 * a later and more specific entry overwrites a permission set by an earlier one.
 */
package oracle.ops.verification.framework.config;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * This is where the distribution files, are kept in the In-Memory Configuration or Software
 * Distribution.
 */
public class ComponentSoftwareDistribution implements SoftwareConfigConstants
{
  private String m_name;
  private List<String> m_genericACLFiles;
  private List<String> m_platCommonACLFiles;
  private List<String> m_platSpecificACLFiles;
  /**
   * Keyed by the file path exactly as passed to addFiles; the Hashtable's own key order, not
   * insertion order, decides the order of getFiles and toString output.
   */
  private Hashtable<String, SoftwareFileReferenceData> m_fileReferenceDataMap;

  public ComponentSoftwareDistribution(String name, List<String> files)
  {
    m_name = name;
    m_fileReferenceDataMap = new Hashtable<String, SoftwareFileReferenceData>();
    m_genericACLFiles = new ArrayList<String>();
    m_platCommonACLFiles = new ArrayList<String>();
    m_platSpecificACLFiles = new ArrayList<String>();
    addFiles(files);

  }

  public void addFiles(List<String> files)
  {
    for (String file : files) {

      String fileName = file;

      // skip if file is not applicable to the current platform.
      if (!SoftwareConfigUtil.isPathApplicableToCurrentPlatform(fileName, m_name)) {
        Trace.out("Skipping file: [" + fileName + "] not applicable to current platform.");
        continue;
      }

      // A path already in the map is ignored entirely, so a duplicate is neither re-created nor
      // recorded twice in an ACL list.
      if (!m_fileReferenceDataMap.containsKey(fileName)) {
        SoftwareFileReferenceData fpinfo = new SoftwareFileReferenceData(m_name, fileName);
        m_fileReferenceDataMap.put(fileName, fpinfo);

        // Keep track of any .acl files
        if (fileName.trim().endsWith(".acl")) {
          // The platform comes from the newly created reference data; any value outside these
          // seven cases leaves the .acl file in the map but never processed for permissions.
          switch (fpinfo.getApplicablePlatform()) {
          case ALL:
            m_genericACLFiles.add(fileName);
            break;
          case UNIX:
          case WINDOWS:
            m_platCommonACLFiles.add(fileName);
            break;
          case LINUX:
          case SOLARIS:
          case AIX:
          case HPUX:
            m_platSpecificACLFiles.add(fileName);
            break;
          default:
          }
        }

      }

    }
  }

  public String getName()
  {
    return m_name;
  }

  public Collection<SoftwareFileReferenceData> getFiles()
  {
    // Runs on every call, so the ACL files are re-read and their permissions re-applied each time;
    // with no .acl files collected it returns at once.
    processACLFiles();
    return m_fileReferenceDataMap.values();
  }

  private void processACLFiles()
  {
    if (m_genericACLFiles.isEmpty() && m_platCommonACLFiles.isEmpty()
        && m_platSpecificACLFiles.isEmpty()) {
      return;
    }

    // As we process files from each list, we
    // expect the permissions from more specific
    // entries to replace the values set by less specific ones.

    // Generic permissions override file listed ones.
    for (String aclFile : m_genericACLFiles) {
      processACLFile(aclFile);
    }

    // Common platform specific override generic ones.
    for (String aclFile : m_platCommonACLFiles) {
      processACLFile(aclFile);
    }

    // Current platform specific override common ones.
    for (String aclFile : m_platSpecificACLFiles) {
      processACLFile(aclFile);
    }

  }

  private void processACLFile(String aclFile)
  {
    String permissions = null;
    String pathFile = null;
    String line = null;

    try (BufferedReader filesReader = new BufferedReader(new FileReader(aclFile))) {
      while ((line = filesReader.readLine()) != null) {
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#")) {
          continue;
        }
        // Splits on runs of whitespace: the first token is the permission string and the second
        // the path, e.g. "755 bin/x" gives permissions "755" for path "bin/x"; later tokens are
        // ignored.
        String[] permissionsFile = line.split("\\s+");
        permissions = permissionsFile[0];
        pathFile = permissionsFile[1];
        updatePermissions(pathFile, permissions);
      }
    } catch (IOException ioe) {
      // A missing or unreadable .acl file is only traced; lines applied before the failure keep
      // their new permissions.
      Trace.out("The file " + aclFile + " cannot be processed. " + ioe.getMessage());
    }

  }

  private void updatePermissions(String path, String permissions)
  {
    if (m_fileReferenceDataMap == null || m_fileReferenceDataMap.isEmpty()) {
      return;
    }

    // A path ending in the separator FSEP is treated as a directory and applies to every file
    // whose relative path starts with it, not only to an exact match.
    boolean isRecursiveDirPerms = path.trim().endsWith(FSEP);

    for (String file : m_fileReferenceDataMap.keySet()) {
      // Map keys are reduced to paths relative to this component before comparing, because .acl
      // lines are matched against relative paths.
      String relPath = SoftwareConfigUtil.filterRelativePath(file, m_name);
      if (relPath.equals(path) || (isRecursiveDirPerms && relPath.startsWith(path))) {
        Trace.out("Updating permissions [" + permissions + "] for " + file);
        m_fileReferenceDataMap.get(file).setFilePermissions(permissions);
      }
    }

  }


  public String toString()
  {
    StringBuffer string = new StringBuffer();
    string.append("component name[" + m_name + "]\n");
    string.append("{PLATFORM} [PATH] (PERMISSIONS) <OWNER> <GROUP>\n");
    for (SoftwareFileReferenceData file : m_fileReferenceDataMap.values()) {

      String perms = "";
      if (file.getFilePermissions() != null) {
        perms = perms + "(" + file.getFilePermissions() + ")";
      }
      String owner = "";
      if (file.getFileOwner() != null) {
        owner = "<OWNER=" + file.getFileOwner() + ">";
      }
      String group = "";
      if (file.getFileGroup() != null) {
        group = "<GROUP=" + file.getFileGroup() + ">";
      }

      String details = perms + " " + owner + " " + group;
      // Trimming removes padding left by absent parts, e.g. permissions alone give "(755)"; a
      // missing owner between permissions and group still leaves two inner spaces.
      details = details.trim();

      string.append("{" + file.getApplicablePlatform() + "} " + "[" + file.getDestination() + "] "
          + details + "\n");
    }
    return string.toString();
  }
}
