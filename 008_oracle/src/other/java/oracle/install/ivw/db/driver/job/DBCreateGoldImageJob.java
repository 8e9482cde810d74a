/*
 * Builds the file exclusion list for a database gold image by merging the inherited exclusions
 * with database-specific patterns and with patterns read from list files in the source home, then
 * stores the deduplicated result in excludedFiles during construction.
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

public class DBCreateGoldImageJob extends CreateGoldImageJob
{
  private static final Logger logger =
    Logger.getLogger(DBCreateGoldImageJob.class.getName());

  /**
   * Resolved once at class load, so the gpnp entry names the local machine.
   */
  private static final String hostname =
    MachineInfo.getInstance().getLocalMachineName();
  /**
   * Paths relative to the source home, joined with sep, each expanded as a pattern by
   * getFilesMatchingRegexLine.
   */
  private String[] dbExcludedFiles =
    {
      "install" + sep + "readme.txt",
      "cfgtoollogs",
      "oraInst.loc",
      "bin" + sep + "oracle.key",
      "oc4j" + sep + "cfgtoollogs",
      "inventory" + sep + "backup",
      "rdbms" + sep + "lib" + sep + "config.o",
      "tfa",
      "gpnp" + sep + hostname,
      "install" + sep + "oratab",
      "bin" + sep + "clsecho",
      "install" + sep + ".ee",
      "install" + sep + ".std",
      "install" + sep + "response" + sep + "db_*M.rsp",
      "install" + sep + "chainedInstall" + sep + "globalcontext.xml",
      "install" + sep + ".img.bin",
    };

  /**
   * Files in the source home whose lines supply further exclusion patterns.
   */
  private String[] regexListFiles =
    {
      "rdbms" + sep + "install" + sep + "install.excl"
    };

  public DBCreateGoldImageJob(String sourceHome, String destinationLocation,
                              String goldImageName, String cmdLineExclFiles,
                              ProgressUI<Void> progressUI)
  {
    super(sourceHome, destinationLocation, cmdLineExclFiles, progressUI);
    this.goldImageName = goldImageName;
    excludedFiles = getExcludedFiles(sourceHome);
  }

  @Override
  protected List<String> getExcludedFiles(String sourceHome)
  {
    Set<String> files = new HashSet<String>();
    files.addAll(super.getExcludedFiles(sourceHome));
    
    // Field initializers run after the superclass constructor returns, so a call from that
    // constructor would see these arrays null and return only inherited entries.
    if (dbExcludedFiles != null && dbExcludedFiles.length > 0)
    {
      for (String excludedFile : dbExcludedFiles)
        files.addAll(getFilesMatchingRegexLine(excludedFile, sourceHome));
    }

    if (regexListFiles != null && regexListFiles.length > 0)
    {
      for (String regexListFile : regexListFiles)
        files.addAll(getExistentFilesFromRegexListFile(sourceHome, regexListFile));
    }
    
    // The set drops duplicates across sources; list order is unspecified.
    List<String> filesList = new ArrayList<String>(files);
    return filesList;
  }
}
