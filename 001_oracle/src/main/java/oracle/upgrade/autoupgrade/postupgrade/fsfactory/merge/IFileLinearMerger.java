/*
 * Merges each non-absolute network-file node of a tree by turning its temporary source copy into a
 * copy of its temporary target, then appending the source's missing content between
 * instance-specific start and end marks. The missing content is the source's named entries that
 * the target lacks and its IFILE references that the target lacks. Both files are parsed into maps
 * keyed by upper-cased entry name, while IFILE lines are gathered separately. The IFILE lists live
 * in fields set by iFilesDeltas and read later by the append step of mergeFiles. Each append is
 * registered on the job as an undoable step against the node's real target path.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.merge;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commons.context.Constants;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.commonx.utils.rollback.pojos.Undoable;
import oracle.upgrade.autoupgrade.postupgrade.PostUtils;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.IFileNode;
import oracle.upgrade.autoupgrade.utils.rollback.pojos.UndoFactory;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class IFileLinearMerger implements Mergeable {

  private final Language lang = Language.getInstance();
  private final UpgLogger logger;
  private final Instance instance;
  /**
   * Holds the IOException that stopped the run, keyed by instance name, and is returned by
   * exceptions().
   */
  private final Map<String, Exception> exceptionMap = new HashMap<>();
  private final UpgradeJob job;
  private final String currentNode;
  private final String fileId;
  private final List<IFileNode> tnsNamesTree;

  /**
   * Reassigned by iFilesDeltas on every mergeFiles call; afterwards it holds only the source IFILE
   * values absent from the target, which the append loop writes out.
   */
  private List<String> iFilesSource = new ArrayList<>();
  private List<String> iFilesTarget = new ArrayList<>();

  public IFileLinearMerger(UpgLogger logger, Instance instance, String currentNode, UpgradeJob job, String fileId, List<IFileNode> tnsNamesTree) {
    this.logger = logger;
    this.instance = instance;
    this.currentNode = currentNode;
    this.job = job;
    this.fileId = fileId;
    this.tnsNamesTree = tnsNamesTree;
  }

  @Override
  public boolean continueExecution() {
    logger.info(lang.entxt("START"));
    try {
      // The first IOException ends the loop, so later nodes in the tree are not merged and the
      // method returns false.
      for (IFileNode node : tnsNamesTree) {
        if (!node.isAbsolute()) { // do not merge absolute files to some other node file
          mergeFiles(node.getTmpPathSource(), node.getTmpPathTarget(), node.getTarget(), instance.getInstanceName());
        }
      }
    } catch (IOException ioe) {
      logger.warnBoth(ioe.getMessage(), ioe);
      exceptionMap.put(instance.getInstanceName(), ioe);
      return false;
    }
    logger.info(lang.entxt("END"));
    return true;
  }

  /**
   * Entries match by key only, so a source entry whose upper-cased name exists in the target is
   * skipped even if its text differs. After this call sourceFile holds the target's lines,
   * followed by an appended block only when something was missing.
   */
  public void mergeFiles(final Path sourceFile, final Path targetFile, final Path realTarget, final String instanceName) throws IOException {

    int deltasToAdd = 0;

    Map<String, String> sourceHash = generateMap(sourceFile);
    Map<String, String> targetHash = generateMap(targetFile);

    // Let's see if source and target are equal before continuing.
    for (Map.Entry<String, String> sourceEntry : sourceHash.entrySet()) {
      if (targetHash.get(sourceEntry.getKey()) == null) {
        // We are going to add this entry to the source
        ++deltasToAdd;
      } else {
        // entry exists in both files..nothing to do here
        logger.infoBoth("NETWORK_M16", sourceEntry.getKey(), targetFile, sourceFile);
      }
    }

    // iFiles
    deltasToAdd = deltasToAdd + iFilesDeltas(sourceFile, targetFile);
    // copy the target contents into the source file
    java.nio.file.Files.write(sourceFile, java.nio.file.Files.readAllLines(targetFile));

    if (deltasToAdd == 0) {
      return;
    }

    String startMark = PostUtils.getStartMark(instanceName);
    String endMark = PostUtils.getEndMark(instanceName);
    Undoable fileDelta;
    // A node name starting with the instance's host name or "localhost" counts as this host; any
    // other node gets a remote delta carrying the host name.
    if (currentNode.startsWith(instance.getHostName()) || currentNode.startsWith("localhost")) {
      fileDelta = UndoFactory.newLocalFileDelta(startMark, endMark, realTarget, fileId);
    } else {
      fileDelta = UndoFactory.newRemoteFileDelta(startMark, endMark, realTarget, instance.getHostName(), fileId);
    }

    // The undo step is registered in the finally block, so it is recorded even when opening or
    // writing the file fails.
    try (BufferedWriter br = java.nio.file.Files.newBufferedWriter(sourceFile, StandardCharsets.UTF_8, StandardOpenOption.APPEND)) {
      // We are going to start appending
      logger.infoBoth("NETWORKFILES_MERGE", sourceFile, targetFile, targetFile);

      // new entries which are NOT duplicates go here
      synchronized (LinearMerger.class) {
        br.append(startMark);
        for (Map.Entry<String, String> sourceEntry : sourceHash.entrySet()) {
          if (targetHash.get(sourceEntry.getKey()) == null) {
            // Each value already ends with a line separator, so this leaves a blank line after
            // every entry.
            br.append(sourceEntry.getValue()).append(Constants.NEW_LINE);
          }
        }

        for (String iFiles : iFilesSource) {
          br.append("IFILE = ").append(iFiles).append(Constants.NEW_LINE);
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
   * Matching is exact on the trimmed text after the first '=', so "IFILE = /a.ora" and
   * "IFILE=/a.ora" match, while any difference in case or path spelling counts as new. Example:
   * source [/x, /y] and target [/y] leave [/x] and return 1.
   */
  private int iFilesDeltas(Path source, Path target) throws IOException {
    iFilesSource = searchIFiles(source);
    iFilesTarget = searchIFiles(target);
    // remove all from source that were already in target
    Iterator iterator = iFilesSource.iterator();
    while (iterator.hasNext()) {
      String line = (String) iterator.next();
      if (iFilesTarget.contains(line)) {
        iterator.remove();
      }
    }
    return iFilesSource.size();
  }

  /**
   * A line is kept if IFILES_PATTERN is found anywhere in it; a kept line with no '=' yields its
   * whole trimmed text, because indexOf returns -1.
   */
  private List<String> searchIFiles(Path path) throws IOException {
    try (Stream<String> source = Files.lines(path)) {
      return source
          .filter(Constants.IFILES_PATTERN.asPredicate())
          .map(iFile -> iFile.substring(iFile.indexOf("=") + 1).trim())
          .collect(Collectors.toList());
    }
  }

  /**
   * Example: "orcl =" followed by "  (DESCRIPTION = ...)" gives key "ORCL", with both lines as the
   * value, each ending in a line separator. The TreeMap sorts by key, which fixes the order of
   * appended entries, and a repeated name keeps only its last entry.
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

        // IFILE lines are left to iFilesDeltas; without this skip each would become a named entry
        // of its own.
        boolean isIFile = Constants.IFILES_PATTERN.matcher(line).find(); // prematch to ensure we are not taking ifile lines
        if (isIFile) {
          continue;
        }

        // Only a leading space or '(' marks a continuation, so a tab-indented line starts a new
        // entry; continuation lines before any header collect under the empty name.
        if (line.startsWith(" ") || line.startsWith("(")) {
          // Consider indented or parenthesized lines a continuation of the preceding value
          entryValue.append(line);
          entryValue.append(Constants.NEW_LINE);
        } else {
          // An entry is stored only when the next header arrives, and the last entry after the
          // loop.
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
          entryValue.append(Constants.NEW_LINE);
        }
      }

      if (entryValue.length() != 0) {
        map.put(entryName, entryValue.toString());
      }
    } catch (COM103 e) {
      logger.warnBoth(e.getMessage(), e);
    }
    return map;
  }

  @Override
  public Map<String, Exception> exceptions() {
    return exceptionMap;
  }

  /**
   * Paths come from each tree node instead, so these setters store nothing.
   */
  @Override
  public void setSource(Path path) {

  }

  @Override
  public void setTarget(Path path) {

  }

  @Override
  public void setReferencePath(Path path) {

  }
}
