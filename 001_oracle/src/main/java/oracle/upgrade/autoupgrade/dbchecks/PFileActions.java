/*
 * Builds and maintains the three pfiles that bracket an upgrade (before, during and after) and
 * applies user edits to them. createPFiles takes the before pfile from a PFileReplicator, or
 * reuses it if it exists, and copies it to the during and after paths. updatePFiles rebuilds all
 * three whenever any one of them is missing, carries a different build hash or content hash, or is
 * at least 24 hours old. customPFiles then deletes and adds parameters in the during and after
 * pfiles from the configured lists, and removeHiddenParameters can strip hidden parameters from
 * those two.
 */
package oracle.upgrade.autoupgrade.dbchecks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.io.pfile.PFileEntry;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.io.pfile.PFileManager;
import oracle.upgrade.commons.io.pfile.PFileReplicator;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class PFileActions {
  private final Language lang = Language.getInstance();
  /**
   * Both lang and settings are shared singletons; settings supplies the deploy mode that picks the
   * replicator flavour and makes createPFiles a no-op in POSTFIXUPS mode.
   */
  private final UpgradeSettings settings = UpgradeSettings.getInstance();
  private final UpgLogger logger;
  private final UpgradeConfig uc;
  private final String duringUpgPFile;
  private final String afterUpgPFile;
  private final String beforeUpgPFile;
  /**
   * Set lazily, either by createPFiles or by the content check in updatePFiles, so it stays null
   * until one of them runs on this instance.
   */
  private PFileReplicator pFileReplicator;

  public PFileActions(UpgradeConfig uc, UpgLogger logger) {
    this.uc = uc;
    this.logger = logger;
    // The three paths are resolved once from the config and reused by every method, so a later
    // change to uc does not move them.
    this.beforeUpgPFile = PFileLocation.getBeforePFileLocation(uc);
    this.duringUpgPFile = PFileLocation.getDuringPFileLocation(uc);
    this.afterUpgPFile = PFileLocation.getAfterPFileLocation(uc);
  }

  public void createPFiles() throws IOException {
    // Returns before any replicator is built, so no pfile is created or copied in this mode.
    if (settings.getDepMode() == DeployMode.POSTFIXUPS) {
      return;
    }
    File before;
    if (settings.getDepMode() == DeployMode.UPGRADE) {
      pFileReplicator = PFileReplicator.newInstanceUpgMode(uc, logger, beforeUpgPFile);
    } else {
      pFileReplicator = PFileReplicator.newInstance(uc, logger, beforeUpgPFile);
    }
    // An existing before pfile is reused as is; only a missing one is regenerated through the
    // replicator, whose returned path then becomes the copy source.
    if (!Files.exists(Paths.get(beforeUpgPFile))) {
      before = new File(pFileReplicator.createPFile());
    } else {
      before = new File(beforeUpgPFile);
    }
    File during = new File(duringUpgPFile);
    // The existence checks keep Files.copy from failing on an existing target, and they leave any
    // existing during or after pfile, with its custom edits, untouched.
    if (!during.exists()) {
      Files.copy(before.toPath(), during.toPath());
    }
    File after = new File(afterUpgPFile);
    if (!after.exists()) {
      Files.copy(before.toPath(), after.toPath());
    }
  }

  /** check if we need to recreate the pfiles or not */
  public void updatePFiles() throws IOException {
    logger.info(lang.entxt("START"));
    File before = new File(beforeUpgPFile);
    File during = new File(duringUpgPFile);
    File after = new File(afterUpgPFile);

    boolean beforeNotExists = !before.exists();
    boolean duringNotExists = !during.exists();
    boolean afterNotExists = !after.exists();
    logger.info(lang.entxt("PFA_M9", beforeNotExists, duringNotExists, afterNotExists));

    // The checks run in a fixed order (existence, build hash, content hash, age), and the first
    // one that fires rebuilds all three files and returns, so the three always come from the same
    // source and scanning never runs on a missing file.
    if (beforeNotExists || duringNotExists || afterNotExists) {
      // some of them do not exist, we delete
      // them and recreate them.
      logger.info(lang.entxt("PFA_M4", beforeNotExists, duringNotExists, afterNotExists));
      // Deleting all three first matters, because createPFiles only fills in files that are absent
      // and would otherwise keep the stale ones.
      deletePFile(beforeUpgPFile);
      deletePFile(duringUpgPFile);
      deletePFile(afterUpgPFile);
      createPFiles();
      // Hidden parameters are stripped again after each rebuild, because the fresh copies come
      // straight from the before pfile.
      removeHiddenParameters();
      return;
    }
    PFileData pFileDataBefore = scanPFile(before);
    PFileData pFileDataDuring = scanPFile(during);
    PFileData pFileDataAfter = scanPFile(after);
    boolean beforeHash = isBuildHashDifferentToPFile(pFileDataBefore);
    boolean duringHash = isBuildHashDifferentToPFile(pFileDataDuring);
    boolean afterHash = isBuildHashDifferentToPFile(pFileDataAfter);
    logger.info(lang.entxt("PFA_M12", beforeHash, duringHash, afterHash));

    if (beforeHash || duringHash || afterHash) {
      // the build hash changed, we need to recreate the pfiles
      logger.info(lang.entxt("PFA_M5", beforeHash, duringHash, afterHash));
      deletePFile(beforeUpgPFile);
      deletePFile(duringUpgPFile);
      deletePFile(afterUpgPFile);
      createPFiles();
      removeHiddenParameters();
      return;
    }

    // now check the content
    boolean beforeContentHash;
    boolean duringContentHash;
    boolean afterContentHash;
    try {
      // The replicator can still be null here when no rebuild happened in this call, so it is
      // built with the same mode rule as in createPFiles.
      if (pFileReplicator == null) {
        pFileReplicator = settings.getDepMode() == DeployMode.UPGRADE
            ? PFileReplicator.newInstanceUpgMode(uc, logger, beforeUpgPFile)
            : PFileReplicator.newInstance(uc, logger, beforeUpgPFile);
      }
      Multimap<String, String> content = pFileReplicator.spfileContent();
      // The summary of the live spfile content is compared against the content hash stored in each
      // pfile's marker line, so any change to the source parameters forces a rebuild.
      String currentContentHash = pFileReplicator.summary(content);
      beforeContentHash = isContentHashDifferentToPFile(pFileDataBefore, currentContentHash);
      duringContentHash = isContentHashDifferentToPFile(pFileDataDuring, currentContentHash);
      afterContentHash = isContentHashDifferentToPFile(pFileDataAfter, currentContentHash);
      logger.info(lang.entxt("PFA_M10", beforeContentHash, duringContentHash, afterContentHash));
      if (beforeContentHash || duringContentHash || afterContentHash) {
        // there is some change in the content, we need to recreate the pfiles
        logger.info(lang.entxt("PFA_M7", beforeContentHash, duringContentHash, afterContentHash));
        deletePFile(beforeUpgPFile);
        deletePFile(duringUpgPFile);
        deletePFile(afterUpgPFile);
        createPFiles();
        removeHiddenParameters();
        return;
      }
    } catch (SQLException e) {
      // A database failure while reading the spfile content is rethrown unchecked, which ends the
      // update without touching the files.
      throw new IllegalStateException(e.getMessage(), e);
    }

    // Finally, check the timestamp: pfiles older than 24 hours are recreated.
    LocalDateTime beforeM =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(before.lastModified()), ZoneId.systemDefault());
    LocalDateTime duringM =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(during.lastModified()), ZoneId.systemDefault());
    LocalDateTime afterM =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(after.lastModified()), ZoneId.systemDefault());
    LocalDateTime now = LocalDateTime.now();
    // until counts whole elapsed hours, so a file modified 23 hours 59 minutes ago gives 23 and is
    // kept, while one modified exactly 24 hours ago gives 24 and is rebuilt.
    boolean beforeIsTooOld = (beforeM.until(now, ChronoUnit.HOURS) >= 24);
    boolean duringIsTooOld = (duringM.until(now, ChronoUnit.HOURS) >= 24);
    boolean afterIsTooOld = (afterM.until(now, ChronoUnit.HOURS) >= 24);
    logger.info(lang.entxt("PFA_M11", beforeIsTooOld, duringIsTooOld, afterIsTooOld));
    if (beforeIsTooOld || duringIsTooOld || afterIsTooOld) {
      logger.info(lang.entxt("PFA_M6", beforeIsTooOld, duringIsTooOld, afterIsTooOld));
      deletePFile(beforeUpgPFile);
      deletePFile(duringUpgPFile);
      deletePFile(afterUpgPFile);
      createPFiles();
      removeHiddenParameters();
    }
  }

  private boolean isBuildHashDifferentToPFile(final PFileData data) {
    // The bundle is looked up on every call; a bundle without build.hash logs an error and throws
    // an IllegalStateException with no message, which stops updatePFiles.
    final ResourceBundle buildInfo = ResourceBundle.getBundle("resources.common.build_info");
    if (!buildInfo.containsKey("build.hash")) {
      logger.error(lang.entxt("PFA_ERROR_BUILD_HASH"), lang.txt("PFA_ERROR_BUILD_HASH"));
      throw new IllegalStateException();
    }
    // A pfile with no marker line carries the literal N/A, so it is compared against the real
    // build hash as that text.
    return !data.buildHash.equals(buildInfo.getString("build.hash"));
  }

  private boolean isContentHashDifferentToPFile(final PFileData data,
      final String currentContentHash) {
    return !data.contentHash.equals(currentContentHash);
  }

  /**
   * Reads the build and content hashes from the first marker comment in the pfile and returns
   * them, falling back to N/A for both when no line matches.
   */
  private PFileData scanPFile(final File pFile) throws IOException {
    String buildHash = "N/A";
    String contentHash = "N/A";
    logger.info(lang.entxt("PFA_M13", pFile.getAbsolutePath()));
    try (BufferedReader input = new BufferedReader(new FileReader(pFile))) {
      String currentLinePFile;
      final String regex =
          "^#.*DBUpgradeInspector.*hash\\s*\\[\\s*(\\w+)\\s*].*content\\[\\s*(\\w+)\\s*]\\s*$";
      final Pattern lineRegex = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
      Matcher matcher;
      while ((currentLinePFile = input.readLine()) != null) {
        matcher = lineRegex.matcher(currentLinePFile.trim());
        if (matcher.matches()) {
          buildHash = matcher.group(1);
          contentHash = matcher.group(2);
          // The first matching line wins, and later marker lines are ignored.
          break;
        }
      }
    } catch (FileNotFoundException e) {
      logger.warn(lang.entxt("PFM_FILENOTFOUNDEXCEPTION", pFile),
          lang.txt("PFM_FILENOTFOUNDEXCEPTION", pFile));
    }
    logger.info(lang.entxt("PFA_M14", pFile.getAbsolutePath(), buildHash, contentHash));
    return new PFileData(buildHash, contentHash);
  }

  private void deletePFile(final String pFile) {
    File file = new File(pFile);
    if (file.exists()) {
      // A failed delete is only logged, so the file stays and createPFiles will keep it rather
      // than recreate it.
      if (!file.delete()) {
        logger.warn(lang.entxt("ERROR_DELETING_FILE", file.getAbsoluteFile()),
            lang.txt("ERROR_DELETING_FILE", file.getAbsoluteFile()));

      }
    }
  }

  /**
   * Applies the global lists before the local ones, and within each tier deletes before adds, so a
   * parameter both deleted and added ends up present, and a local add replaces the same parameter
   * added globally.
   */
  public void customPFiles() {
    deleteParametersInPFile(uc.getGlobalDelDuringUpgradePFile(), duringUpgPFile);
    addParametersToPFile(uc.getGlobalAddDuringUpgradePFile(), duringUpgPFile);
    deleteParametersInPFile(uc.getGlobalDelAfterUpgradePFile(), afterUpgPFile);
    addParametersToPFile(uc.getGlobalAddAfterUpgradePFile(), afterUpgPFile);
    deleteParametersInPFile(uc.getLocalDelDuringUpgradePFile(), duringUpgPFile);
    addParametersToPFile(uc.getLocalAddDuringUpgradePFile(), duringUpgPFile);
    deleteParametersInPFile(uc.getLocalDelAfterUpgradePFile(), afterUpgPFile);
    addParametersToPFile(uc.getLocalAddAfterUpgradePFile(), afterUpgPFile);
  }

  private void deleteParametersInPFile(final String listOfParameters, final String targetPfile) {
    // N/A marks an unconfigured list, so nothing is read or changed.
    if (listOfParameters.equals("N/A")) {
      return;
    }
    logger.info(lang.entxt("PFA_M1", listOfParameters, targetPfile));
    PFileManager pfm = PFileManager.newSmartInstance(new File(targetPfile), logger);
    try {
      List<String> parameters = Files.readAllLines(Paths.get(listOfParameters));
      for (String parameter : parameters) {
        // We skip the comments
        Matcher commentPattern = pfm.getCommentRegex().matcher(parameter);
        // Each line of the list is tried in turn as a comment (skipped), then as a full parameter
        // line (removed by its prefixed name), and otherwise used as a bare parameter name.
        if (commentPattern.find()) {
          continue;
        }
        Matcher parameterPattern = pfm.getParamRegex().matcher(parameter);
        if (parameterPattern.find()) {
          PFileEntry paramToRemove = pfm.buildPFileEntry(parameter);
          pfm.removeParameter(paramToRemove.getParamNameWithPrefix());
          continue;
        }
        pfm.removeParameter(parameter);
      }
    } catch (IOException e) {
      // A read failure is logged and swallowed, so customPFiles goes on with the remaining lists.
      logger.error(e.getMessage(), e);
    }
  }

  /** Add to the target pfile with new values */
  private void addParametersToPFile(final String listOfParameters, final String targetPfile) {
    if (listOfParameters.equals("N/A")) {
      return;
    }
    logger.info(lang.entxt("PFA_M3", listOfParameters, targetPfile));
    // The list file is parsed as a pfile itself, so each entry carries its prefixed name, its
    // value and an optional comment.
    PFileManager source = PFileManager.newSmartInstance(new File(listOfParameters), logger);
    PFileManager target = PFileManager.newSmartInstance(new File(targetPfile), logger);
    for (PFileEntry param : source.getParamEntriesInPFile()) {
      // remove it if present to avoid duplicates
      try {
        // Removing before adding keeps one entry per name, so the value from the list overrides
        // any existing one.
        target.removeParameter(param.getParamNameWithPrefix());
        target.addParameterToPFile(param.getParamNameWithPrefix(),
            param.getValueAsPFileFormat(), param.getParamComment().orElse(null));
      } catch (IOException e) {
        // A failure on one parameter is logged and the loop goes on with the next entry.
        logger.error(e.getMessage(), e);
      }
    }
  }

  public void removeHiddenParameters() {
    if (!uc.isRemoveUnderscoreParameters()) {
      return;
    }
    // Only the during and after pfiles are changed; the before pfile keeps its hidden parameters.
    List<String> pfiles = Arrays.asList(duringUpgPFile, afterUpgPFile);
    for (String pfile : pfiles) {
      PFileManager manager = PFileManager.newSmartInstance(new File(pfile), logger);
      manager.removeHiddenParameters();
    }
  }

  public String getDuringUpgPFile() {
    return duringUpgPFile;
  }

  public String getAfterUpgPFile() {
    return afterUpgPFile;
  }

  /**
   * Holds the two hashes read from a pfile's marker line, N/A where none was found.
   */
  private static class PFileData {
    private final String buildHash;
    private final String contentHash;

    PFileData(String buildHash, String contentHash) {
      this.buildHash = buildHash;
      this.contentHash = contentHash;
    }
  }
}
