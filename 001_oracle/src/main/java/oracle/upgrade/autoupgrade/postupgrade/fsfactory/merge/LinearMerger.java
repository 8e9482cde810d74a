/*
 * Appends to a target network file, between instance-specific start and end marks, every source
 * entry whose upper-cased name the target lacks. Callers must set the source, target and reference
 * paths first; continueExecution checks them and then runs mergeFiles once. Both files are parsed
 * into name-keyed maps and the missing source keys are counted. Only a nonzero count leads to an
 * undoable delta on the reference path being registered and the block being written.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.merge;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import oracle.commons.context.Constants;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.commonx.utils.rollback.pojos.Undoable;
import oracle.upgrade.autoupgrade.postupgrade.PostUtils;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.UndoFactory;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class LinearMerger implements Mergeable {

  private final Language lang = Language.getInstance();
  private final UpgLogger logger;
  private final Instance instance;
  private final Map<String, Exception> exceptionMap = new HashMap<>();
  /**
   * Null until the setters run.
   */
  private Path source = null;
  private Path target = null;
  private Path referencePath = null;
  private final UpgradeJob job;
  private final String currentNode;
  private final String fileId;

  public LinearMerger(UpgLogger logger, Instance instance, String currentNode, UpgradeJob job, String fileId) {
    this.logger = logger;
    this.instance = instance;
    this.currentNode = currentNode;
    this.job = job;
    this.fileId = fileId;
  }

  @Override
  public boolean continueExecution() {
    logger.info(lang.entxt("START"));
    // A missing path throws NullPointerException here, outside the try, so it is not recorded in
    // exceptionMap.
    Objects.requireNonNull(source);
    Objects.requireNonNull(target);
    Objects.requireNonNull(referencePath);
    try {
      mergeFiles(source, target, instance.getInstanceName());
    } catch (IOException ioe) {
      logger.warnBoth(ioe.getMessage(), ioe);
      exceptionMap.put(instance.getInstanceName(), ioe);
      return false;
    }
    logger.info(lang.entxt("END"));
    return true;
  }

  /**
   * Entries match by key only, so a source entry whose name exists in the target is skipped
   * whatever its text; when none are missing the target is left untouched and no undo step is
   * added.
   */
  public void mergeFiles(final Path sourceFile, final Path targetFile, final String instanceName) throws IOException {

    int deltasToAdd = 0;

    Map<String, String> sourceHash = generateMap(sourceFile);
    Map<String, String> targetHash = generateMap(targetFile);

    // Let's see if source and target are equal before continuing.
    for (Iterator<Map.Entry<String, String>> it = sourceHash.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry<String, String> sourceEntry = it.next();
      if (targetHash.get(sourceEntry.getKey()) == null) {
        // We are going to add this entry to the target
        ++deltasToAdd;
      } else {
        // entry exists in both files..nothing to do here
        logger.infoBoth("NETWORK_M16", sourceEntry.getKey(), targetFile, sourceFile);
      }
    }

    if (deltasToAdd == 0) {
      return;
    }

    String startMark = PostUtils.getStartMark(instanceName);
    String endMark = PostUtils.getEndMark(instanceName);
    Undoable fileDelta;
    // A node name starting with the host name or "localhost" counts as local; otherwise the delta
    // records the remote host.
    if (currentNode.startsWith(instance.getHostName()) || currentNode.startsWith("localhost")) {
      fileDelta = UndoFactory.newLocalFileDelta(startMark, endMark, referencePath, fileId);
    } else {
      fileDelta = UndoFactory.newRemoteFileDelta(startMark, endMark, referencePath, instance.getHostName(), fileId);
    }

    // APPEND keeps the target's existing content; the finally block registers the undo step even
    // if writing fails.
    try (BufferedWriter br = Files.newBufferedWriter(targetFile, StandardCharsets.UTF_8, StandardOpenOption.APPEND)) {
      // We are going to start appending
      logger.infoBoth("NETWORKFILES_MERGE", sourceFile, targetFile, targetFile);

      // new entries which are NOT duplicates go here
      synchronized (LinearMerger.class) {
        br.append(startMark);
        for (Iterator<Map.Entry<String, String>> it = sourceHash.entrySet().iterator(); it.hasNext(); ) {
          Map.Entry<String, String> sourceEntry = it.next();

          if (targetHash.get(sourceEntry.getKey()) == null) {
            br.append(sourceEntry.getValue()).append(Constants.NEW_LINE);
          }
        }
        br.append(endMark);
        br.flush();
      }
    } finally {
      // Adding the undoable operation
      job.addUndoableStep(instanceName, fileDelta);
    }
  }

  /**
   * IFILE lines are not skipped here, so "IFILE = /a.ora" becomes an entry keyed "IFILE"; with
   * several such lines only the last is kept, since a repeated name overwrites the earlier entry.
   * The TreeMap also orders appended entries by name.
   */
  private Map<String, String> generateMap(Path file) {
    Map<String, String> map = new TreeMap<>();

    try {
      String entryName = "";
      StringBuilder entryValue = new StringBuilder();
      List<String> lines = UpgradeUtilities.readFileToAry(file.toString());
      for (String line : lines) {
        // Ignore empty lines and comments
        if (line.length() == 0 || line.startsWith("#")) {
          continue;
        }

        // Only a leading space or '(' continues the current entry; a tab-indented line starts a
        // new one.
        if (line.startsWith(" ") || line.startsWith("(")) {
          // Consider indented or parenthesized lines a continuation of the preceding value
          entryValue.append(line);
          entryValue.append(Constants.NEW_LINE);
        } else {
          // Before moving to a new entry, put the last one
          // into the Map
          if (entryValue.length() != 0) {
            map.put(entryName, entryValue.toString());
          }

          if (line.contains("=")) {
            entryName = line.substring(0, line.indexOf("=")).trim()
                .toUpperCase(Locale.ENGLISH);
            entryValue.append(Constants.NEW_LINE);
          } else {
            entryName = line.trim().toUpperCase(Locale.ENGLISH);
          }

          entryValue.setLength(0);
          entryValue.append(line);
        }
      }

      if (entryValue.length() != 0) {
        map.put(entryName, entryValue.toString());
      }
    } catch (COM103 ignore) {
      logger.warn(lang.entxt("UNEXPECTED_ERR"), ignore);
    }
    return map;
  }

  @Override
  public void setSource(Path path) {
    source = path;
  }

  @Override
  public void setTarget(Path path) {
    target = path;
  }

  @Override
  public void setReferencePath(Path path) {
   // Path the undo delta refers to, which may differ from the target file actually written.
   referencePath = path;
  }

  @Override
  public Map<String, Exception> exceptions() {
    return exceptionMap;
  }
}
