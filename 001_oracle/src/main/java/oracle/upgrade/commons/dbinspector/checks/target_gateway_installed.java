/*
 * Warns when gateway directories in the source home have no admin directory in the target home.
 * checkCode lists the source home's top-level directories whose names start with dg4 or pg4 and
 * expects targetHome/<name>/admin for each. It returns a '#'-separated table of the absent paths,
 * or SUCCESS when there are none.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "cwhite", fixable = false, lastModified = "01/19/23")
public class target_gateway_installed extends Check {

  public target_gateway_installed(ChecksEngine engine) {
    super(engine);
    this.PDBCompatible = false;
    this.fixable = false;
    this.minIncVersion = Constants.NONE;
    this.maxExcVersion = Constants.NONE;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.WARNING;
    this.runScope = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) throws AutoUpgException {
    String sourceHome = this.uc.getSourceOrabaseHome();
    String targetHome = this.uc.getTargetOrabaseHome();
    // When the target home is N/A or not on disk, nothing is compared and the check passes.
    if(!targetHome.equals("N/A") && Files.exists(Paths.get(targetHome))) {
      List<Path> dg4List;
      List<String> missingDirectories = new ArrayList<>();
      // Files.list reads one level only and throws IOException if the source home cannot be
      // listed, which becomes an AutoUpgException; try-with-resources closes the directory stream.
      try (Stream<Path> sourceEntries = Files.list(Paths.get(sourceHome))) {
        dg4List = sourceEntries
            .filter(dir -> Files.isDirectory(dir))
            .filter(file -> file.getFileName().toString().startsWith("dg4") || file.getFileName().toString().startsWith("pg4"))
            .collect(Collectors.toList());
        for (Path sourceDg4Dir : dg4List) {
          // A source directory dg4x maps to targetHome/dg4x/admin; only that admin directory's
          // existence is tested.
          Path targetDg4AdminDir = Paths.get(targetHome, sourceDg4Dir.getFileName().toString(), "admin");
          if(!Files.exists(targetDg4AdminDir)) {
            missingDirectories.add(targetDg4AdminDir.toString());
          }
        }
      } catch (IOException e) {
        throw new AutoUpgException(e.getLocalizedMessage(), e);
      }
      if(!missingDirectories.isEmpty()) {
        return Action.newJavaResult(this.engine.serializeTable(missingDirectories,"#", "Parameter"));
      }
    }
    return Action.newJavaResult("SUCCESS");
  }
}
