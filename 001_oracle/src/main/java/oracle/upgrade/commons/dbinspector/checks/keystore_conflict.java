package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.function.Function;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.helpers.AnyFile;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.pojos.Instance;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.KeyStoreUtils;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.postupgrade.NetworkFile;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WalletFile;
import oracle.upgrade.autoupgrade.utils.wallet.KeyStoreStatus;
import oracle.upgrade.autoupgrade.utils.wallet.Wallet;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check to make sure that when modifying SQLNET.ORA.TDE.CONFIGURATION to point to the sourceDir (dbname)
 * that the target wallet files (EWALLET and CWALLET) do not exist.
 */
@CheckInfo(contact = "checkowner1", fixable = false, lastModified = "03/04/22")
public class keystore_conflict extends oracle.upgrade.commons.dbinspector.tools.Check
{
  /**
   * Shared message source used for the log lines written around the temporary sqlnet.ora.
   */
  private static final Language lang = Language.getInstance();

  public keystore_conflict(ChecksEngine engine)
  {
    super(engine);
    PDBCompatible       = false;  // checks sqlnet.ora, so it is not possible to tell visible container
    fixable             = false;
    minIncVersion       = Constants.NONE;
    maxExcVersion       = Constants.NONE;
    stage               = Stage.PRECHECKS;
    severity            = Check.Severity.ERROR;
    runScope            = RunScope.AUTOPATCH;
  }

  @Override
  public Action checkCode(String oh, String conName) throws SQLException, IOException, CommonException
  {
    // A conflict exists only when the source and target wallet directories differ and the target
    // already holds an EWALLET or CWALLET file. It is reported as
    // "targetDir#C_ORACLE_VERSION_REPORT".
    Function<Wallet, Action> walletFileFunc =  (Wallet wallet)->
    {
      ExecutionEnv sourceEnv = wallet.getSourceEnv();
      ExecutionEnv targetEnv = wallet.getTargetEnv();

      AnyFile sourceDir = AnyFile.newFile(Paths.get(wallet.getWalletLocation(sourceEnv)));
      AnyFile targetDir = AnyFile.newFile(Paths.get(wallet.getWalletLocation(targetEnv)));

      boolean eWalletExists = AnyFile.exists(WalletFile.EWALLET.getAnyFile(targetDir.toString(), targetEnv, logger));
      boolean cWalletExists = AnyFile.exists(WalletFile.CWALLET.getAnyFile(targetDir.toString(), targetEnv, logger));
      boolean targetFilesExist = eWalletExists || cWalletExists;

      logger.debug("[" + sourceDir + "]");
      logger.debug("[" + targetDir + "]");
      logger.debug("[" + targetFilesExist + "]");

      if (!sourceDir.equals(targetDir) && targetFilesExist)
      {
        return Action.newJavaResult(targetDir + "#" + engine.val("C_ORACLE_VERSION_REPORT"));
      }

      return Action.newJavaResult("SUCCESS");
    };

    // The check's own config, job, engine, SQL executor and logger are passed to the shared static
    // helper.
    return copyFileFail(walletFileFunc, uc, getJob(), engine, sql, logger);
  }

  /**
   * Wrap and run the functional interface
   *
   * @param walletFileFunc How to compute the result of this check
   * @param uc global config
   * @param job upgrade job
   * @param engine check engine
   * @param sql sql executor
   * @param logger logger
   * @return a result
   * @throws SQLException 
   */
  static synchronized Action copyFileFail(final Function<Wallet, Action> walletFileFunc, final UpgradeConfig uc, 
      final UpgradeJob job, final ChecksEngine engine, final ExecuteSql sql, final UpgLogger logger)
     throws SQLException, IOException, CommonException
  {
    /* 
     * If we are doing a plugin before the upgrade, this check cannot be run, the result is success
     */
    if (uc.getWorkOption().pluginBeforeUpgrade())
    {
      // A plugin before upgrade, no TDE in any container, or a keystore status that is a failure
      // or UNSUPPORTED_TYPE all give SUCCESS without touching any file.
      return Action.newJavaResult("SUCCESS");
    }

    /* if TDE is not in use in any container the check can do nothing */
    if (!engine.isTdeInUseInAnyContainer())
    {
      return Action.newJavaResult("SUCCESS");
    }
    
    KeyStoreDetails details = KeyStoreUtils.getKeyStoreDetailsForDb(sql, logger);

    KeyStoreStatus status = details.getDerivedStatus();

    /** In the case that the keystore status is a failure or unsupported, return SUCCESS **/
    if (!no_keystore_files.statusFailure(status) && 
        (status != KeyStoreStatus.UNSUPPORTED_TYPE))
    {   
      // The real target sqlnet.ora is only read; every change goes to the copy under the prechecks
      // directory.
      Path targetSqlnet = Paths.get(uc.getTargetTnsAdminDir(), NetworkFile.SQLNET.val());
      Path tmpSqlnet    = uc.path(UpgradeDirectory.PRECHECKS_DIR).resolve(NetworkFile.SQLNET.val());

      /* Rather than "touch" the file, just to delete it later. Delete beforehand, in case it
       * is "dirty". 
       */
      boolean deleteStatusBefore = Files.deleteIfExists(tmpSqlnet);
      logger.info(lang.entxt("LOG_ONE_VALUE", deleteStatusBefore));

      try
      {
        // With no target sqlnet.ora, nothing is copied and the temporary path is absent when the
        // wallet modifies it.
        if (Files.exists(targetSqlnet))
        { 
          Files.copy(targetSqlnet, tmpSqlnet);
        }

        ExecutionEnv sourceEnv = ExecutionEnv.getSourceEnv(uc);
        /** the target environment reads the temporary copy of sqlnet.ora **/

        ExecutionEnv targetEnv
            = new ExecutionEnv.ExecutionEnvBuilder(uc, ExecutionEnv.SelectDB.TARGET)
            .tnsAdmin(tmpSqlnet.getParent().toString())
            .build();

        Instance localInstance = uc.getRACInfo().getLocalNode(uc);
        Wallet wallet = new Wallet(uc, logger, job.getJobId(), sourceEnv, targetEnv);
        wallet.modifySqlNetLocally(localInstance);

        if (UpgradeSettings.getInstance().isDebug())
        {
          logger.debug(UpgradeUtilities.readFile(tmpSqlnet.toString()));
        }

        return walletFileFunc.apply(wallet);
      }
      finally
      {
        // Runs whether walletFileFunc returns or throws, so no copy outlives the call.
        boolean deleteStatusAfter = Files.deleteIfExists(tmpSqlnet);
        logger.info(lang.entxt("LOG_ONE_VALUE", deleteStatusAfter));
      }
    }

    return Action.newJavaResult("SUCCESS");
  }

}
