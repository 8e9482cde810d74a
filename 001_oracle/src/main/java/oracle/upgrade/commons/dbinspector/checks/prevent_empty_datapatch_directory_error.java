/*
 * Datapatch-scope warning check for source versions from V19_12 inclusive up to V19_15 exclusive.
 * It asks the patch registry for patches whose newest action is APPLY with no ru_logfile. If there
 * are none, it passes. Otherwise it walks each numbered subdirectory of the source home's sqlpatch
 * directory and passes only when every file also exists under the target home's sqlpatch.
 * fixUpCode copies whatever is missing using the same walk. Files are matched by name alone, never
 * by content.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_charlie", fixable = true, lastModified = "09/09/22")
public class prevent_empty_datapatch_directory_error extends Check {

  public prevent_empty_datapatch_directory_error(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = true;
    minIncVersion = Version.V19_12;
    maxExcVersion = Version.V19_15;
    runScope = RunScope.DATAPATCH;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException {

    // The inner query numbers each patch's rows newest first by action_time. FETCH FIRST 1 ROW
    // WITH TIES keeps every row numbered 1, which is the newest row of each patch_id. The outer
    // filter then keeps patches whose newest row is an APPLY with a null ru_logfile.
    String patchIdQry = "SELECT patch_id \n" +
            "FROM \n" +
            "(SELECT patch_id, action, ru_logfile \n" +
            "  FROM sys.registry$sqlpatch \n" +
            "  ORDER BY ROW_NUMBER() OVER(PARTITION BY patch_id ORDER BY action_time DESC) \n" +
            "  FETCH FIRST 1 ROW WITH TIES) \n" +
            "WHERE action='APPLY' AND ru_logfile is NULL;";

    List<String> right = sql.quickSQL( conName, patchIdQry);

    // No such patches means no patch directory needs comparing.
    if(right.size() == 0){
      return Action.newJavaResult("SUCCESS");
    }
    else{

      boolean copy = isCopyPatchDirectories(uc.getSourceHome(), uc.getTargetHome());
      if(copy == true){
        return Action.newJavaResult("SUCCESS");
      }
      else {
        // On failure the result text is the oh argument itself, not a fixed keyword.
        return Action.newJavaResult(oh);
      }
    }
  }

  @Override
  public Action fixUpCode(String oh, String conName,boolean run) throws IOException {
    // When run is false, an empty Java fix is returned and nothing is copied.
    if (!run)
      return  Action.newJavaFix();
    copyPatchDirectories(uc.getSourceHome(), uc.getTargetHome());
    return Action.newJavaFix();
  }
  /**
   * Creates the target sqlpatch directory if it is absent; a failed mkdirs is only logged. If the
   * source sqlpatch directory cannot be listed, Objects.requireNonNull throws
   * NullPointerException.
   */
  private void copyPatchDirectories(String sourceOracleHome, String targetOracleHome) throws IOException {
    File sqlpatchDirectory = new File(sourceOracleHome, "sqlpatch");
    File targetSqlpatchDirectory = new File(targetOracleHome, "sqlpatch");
    if (!targetSqlpatchDirectory.exists())
      if (!targetSqlpatchDirectory.mkdirs())
        logger.info(lang.entxt("ZT_M3", targetSqlpatchDirectory.getAbsolutePath()));
    File [] dirList = sqlpatchDirectory.listFiles();
    for(File currentDir:Objects.requireNonNull(dirList)) {
      // The pattern requires the path to end in a slash followed by digits only. For example,
      // .../sqlpatch/12345 is copied, while .../sqlpatch/12345_a or a README entry is skipped.
      if (Pattern.compile("/\\d+$").matcher(currentDir.toString()).find()) {
        File targetDir = new File(targetSqlpatchDirectory.toString(), currentDir.getName());
        File srcDir = new File(sqlpatchDirectory.toString(), currentDir.getName());
        directoryCopy(srcDir, targetDir);
      }
    }
  }
  /**
   * Applies the same numbered-directory filter as copyPatchDirectories and returns false at the
   * first directory with a missing file. It returns true when no directory matches or when all of
   * them are complete.
   */
  private boolean isCopyPatchDirectories(String sourceOracleHome, String targetOracleHome) {
    File sqlpatchDirectory = new File(sourceOracleHome, "sqlpatch");
    File targetSqlpatchDirectory = new File(targetOracleHome, "sqlpatch");
    File [] dirList = sqlpatchDirectory.listFiles();
    for(File currentDir:Objects.requireNonNull(dirList)) {
      if (Pattern.compile("/\\d+$").matcher(currentDir.toString()).find()) {
        File targetDir = new File(targetSqlpatchDirectory.toString(), currentDir.getName());
        File srcDir = new File(sqlpatchDirectory.toString(), currentDir.getName());
        if(!isDirectoryCopied(srcDir, targetDir))
          return false;
      }
    }
    return true;
  }
  /**
   * Recurses into subdirectories. A missing target directory makes every file under it count as
   * absent, and an empty source directory counts as copied.
   */
  private boolean isDirectoryCopied(File srcDir, File targetDir) {
    File [] files = srcDir.listFiles();
    for(File file:files) {
      if(file.isDirectory()) {
        if(!isDirectoryCopied(new File(srcDir.toString(), file.getName()),new File(targetDir.toString(),file.getName())))
          return false;
      }
      else {
        if(!new File(targetDir.toString(),file.getName()).exists())
          return false;
      }
    }
    return true;
  }
  /**
   * Creates missing subdirectories and copies only files absent from the target, so a target file
   * that already exists is never overwritten.
   */
  private void directoryCopy(File srcDir, File targetDir) throws IOException {
    File [] files = srcDir.listFiles();
    for(File file:files) {
      if(file.isDirectory()) {
        File target = new File(targetDir.toString(), file.getName());
        if(!target.exists())
          if (!target.mkdirs())
            logger.info(lang.entxt("ZT_M3", target.getAbsolutePath()));
        directoryCopy(new File(srcDir.toString(), file.getName()),target);
      }
      else {
        File targetFile = new File(targetDir.toString(),file.getName());
        if(!targetFile.exists()) {
          File srcFile = new File(srcDir.toString(), file.getName());
          Files.copy(srcFile.toPath(), targetFile.toPath());

        }
      }
    }
  }
}
