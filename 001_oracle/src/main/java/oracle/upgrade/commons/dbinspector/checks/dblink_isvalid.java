/*
 * Precheck for unplug-relocate jobs that confirms the database link recorded for a cloned PDB
 * works from the target CDB. checkCode first steps through guards that each return SUCCESS:
 * another work option, a deploy-mode run, the container root, a target CDB that is not open, and
 * no cloned database whose remote name matches conName. It then runs a version query over the
 * link. An empty answer or an SQLException yields conName#link name#localized error, while a
 * returned row yields SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.DBLink;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(
  contact = "ilopez",
  fixable = false,
  lastModified = "04/19/22"
  )
public class dblink_isvalid extends Check
{

  public dblink_isvalid(ChecksEngine engine)
  {
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Version.V12201;
    this.maxExcVersion = Constants.NONE;
    this.introducedInRelease = Version.V12201;
    this.stage = Stage.PRECHECKS;
    this.runScope = RunScope.AUTOUPGRADE;
    this.severity = Severity.ERROR;
  }

  @Override
  public Action checkCode(final String oh, final String conName)
  {
    // the database link is only checked for unplug-relocate
    if (this.uc.getWorkOption() != WorkOption.unplugRelocate)
    {
      return Action.newJavaResult("SUCCESS");
    }
    // The deploy mode is read from the UpgradeSettings singleton rather than from uc; only
    // non-deploy runs go on to the link test.
    DeployMode actualDeployMode = UpgradeSettings.getInstance().getDepMode();
    if (actualDeployMode.isDeploy())
    {
      return Action.newJavaResult("SUCCESS");
    }
    if (this.uc.isContainerRoot(conName))
    {
      this.logger.info(this.lang.txt("DBLV_M2"));
      return Action.newJavaResult("SUCCESS");
    }

    // Openness is checked on the target CDB, the same database the link query below is issued
    // from.
    Database DB = Database.useTargetCDB(logger, uc, stage.name());
    if (!DB.isDBOpen()) 
    {
      logger.info(this.lang.txt("DBLV_M1", conName));
      return Action.newJavaResult("SUCCESS");
    }

    // The match ignores case, so a conName of PDB1 finds a clone recorded as pdb1, and only the
    // first match is used.
    Optional<ClonedDB> cloneDB = this.uc.getClonedDBs().stream()
      .filter((db) -> db.getRemoteDbName().equalsIgnoreCase(conName)).findFirst();
    if (!cloneDB.isPresent()) 
    {
      this.logger.info(lang.entxt("DBLV_M3"));
      return Action.newJavaResult("SUCCESS");
    }

    DBLink link = cloneDB.get().getDbLink();
    // The query reads v$instance through the link, so a returned row shows that the link resolves
    // and the remote instance answers.
    String magicQuery = String.format("select version from v$instance@%s;", link.getName());

    try
    {
      ExecuteSql query = ExecuteSql.execFromTargetCDB(this.logger, this.uc);
      List<String> list = query.quickSQL(magicQuery);
      if (list.isEmpty())
      {
        String error = this.lang.txt("DBLV_M4", magicQuery);
        return Action.newJavaResult(String.join("#", conName, link.getName(), error));
      }
    } catch (SQLException err)
    {
      this.logger.info(err.getMessage(), err);
      this.logger.info(conName + " " + link.getName());

      // The message carries the error code and the query text, so the failure row shows why the
      // link query failed; the full exception is already in the log.
      String error = this.lang.txt("DBLV_M5", conName, err.getErrorCode(), magicQuery);
      this.logger.info(error);
      return Action.newJavaResult(String.join("#", conName, link.getName(), error));
    }

    return Action.newJavaResult("SUCCESS");
  }
}
