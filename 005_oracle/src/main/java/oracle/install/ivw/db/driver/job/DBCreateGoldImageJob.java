/*
 * Builds the database-specific gold image job by adding database paths to the file lists that the
 * base CreateGoldImageJob works from. The constructor passes the source home, destination,
 * command-line exclusions and progress UI to the base job, stores the image name, and then fills
 * two lists. The first list holds the files to exclude: the base list, the expansion of the fixed
 * database patterns, and the entries read from regex list files under the home. The second list
 * holds the files marked for reserved-word replacement: the base list plus two response and
 * global-variable files.
 */
package oracle.install.ivw.db.driver.job;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.ivw.common.driver.job.CreateGoldImageJob;
import oracle.install.library.util.MachineInfo;

public class DBCreateGoldImageJob extends CreateGoldImageJob {

  private static final Logger logger = Logger.getLogger(DBCreateGoldImageJob.class.getName());

  /**
   * Resolved once, when the class loads, so the gpnp exclusion always names the directory for this
   * machine.
   */
  private static final String hostname = MachineInfo.getInstance()
                                                    .getLocalMachineName();

  /**
   * Each entry is a path under the source home, built with sep. Some entries carry wildcards, such
   * as db_*M.rsp and *.ora. Every entry is expanded through getFilesMatchingRegexLine rather than
   * used literally.
   */
  private String[] dbExcludedFiles = new String[]
    {
      "install" + sep + "readme.txt", "cfgtoollogs", "oraInst.loc",
      "bin" + sep + "oracle.key", "oc4j" + sep + "cfgtoollogs",
      "inventory" + sep + "backup",
      "inventory" + sep + "Scripts" + sep + "ext" + sep + "jlib",
      "inventory" + sep + "Scripts" + sep + "ext" + sep + "lib",
      "inventory" + sep + "Scripts" + sep + "ext" + sep + "bin" + sep +
      "srawutl",
      "inventory" + sep + "Scripts" + sep + "ext" + sep + "bin" + sep +
      "get_instances_using_asm.sql", "rdbms" + sep + "lib" + sep + "config.o",
      "tfa", "gpnp" + sep + hostname, "install" + sep + "oratab",
      "bin" + sep + "clsecho", "install" + sep + ".ee",
      "install" + sep + ".std",
      "install" + sep + "response" + sep + "db_*M.rsp",
      "install" + sep + "chainedInstall" + sep + "globalcontext.xml",
      "network" + sep + "admin" + sep + "*.ora",
      "install" + sep + ".img.bin"
    };

  /**
   * Each listed file is read through getExistentFilesFromRegexListFile, so the exclusions it holds
   * are added as well.
   */
  private String[] regexListFiles =
    new String[]
    {
      "rdbms" + sep + "install" + sep + "install.excl"
    };


  public DBCreateGoldImageJob(String sourceHome, String destinationLocation,
                              String goldImageName, String cmdLineExclFiles,
                              ProgressUI<Void> progressUI)
  {
    super(sourceHome, destinationLocation, cmdLineExclFiles, progressUI);
    this.goldImageName = goldImageName;
    // Instance field initializers run after super(...) returns and before this line, so the
    // override already sees both arrays filled in.
    excludedFiles = getExcludedFiles(sourceHome);
    filesMarkedToReplaceReservedWords =
        getFilesMarkedToReplaceReservedWords(sourceHome);
  }

  /**
   * Gets the list of excluded files
   */
  @Override
  protected List<String> getExcludedFiles(String sourceHome)
  {
    // The set drops entries that the base list and the database patterns both produce. Because of
    // this, the order of the returned list is not stable.
    Set<String> files = new HashSet<String>();
    files.addAll(super.getExcludedFiles(sourceHome));

    if (dbExcludedFiles != null && dbExcludedFiles.length > 0)
    {
      for (String excludedFile : dbExcludedFiles)
      {
        files.addAll(getFilesMatchingRegexLine(excludedFile, sourceHome));
      }
    }
    if (regexListFiles != null && regexListFiles.length > 0)
    {
      for (String regexListFile : regexListFiles)
      {
        files.addAll(getExistentFilesFromRegexListFile(sourceHome,
                                                       regexListFile));
      }
    }
    return new ArrayList<String>(files);
  }

  @Override
  protected List<String> getFilesMarkedToReplaceReservedWords(String sourceHome)
  {
    // An ArrayList keeps the base entries first and does not remove duplicates. The two database
    // files are appended after them.
    List<String> files = new ArrayList<String>();
    files.addAll(super.getFilesMarkedToReplaceReservedWords(sourceHome));

    files.add("inventory" + sep + "response" + sep + "oracle.server_EE.rsp");

    files.add("inventory" + sep + "globalvariables" + sep + "oracle.server" +
              sep + "globalvariables.xml");
    return files;
  }
}
