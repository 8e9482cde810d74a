package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.utils.wallet.KeyStoreUtils;
import oracle.commonx.utils.wallet.WalletType;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Identify if transparent encryption is in use
 */
@CheckInfo(contact = "checkowner5", fixable = false, lastModified = "03/01/21")
public class tde_in_use extends Check {

  public tde_in_use(ChecksEngine engine) {
    super(engine);
    PDBCompatible = true;
    fixable = false;
    minIncVersion = Version.V11204;
    maxExcVersion = Constants.NONE;
    introducedInRelease = Version.V122;
    stage = Stage.PRECHECKS;
    severity = Severity.WARNING;
  }

  /**
   * Checks whether TDE is in use on the container without an auto-login wallet.
   *
   * @param oh home path
   * @param conName name of the container
   * @return Action object
   * @throws SQLException exception
   */
  @Override
  public Action checkCode(String oh, String conName) throws SQLException {
    // Only in-place upgrades, or jobs that do not plug in before upgrading, are inspected.
    // Everything else returns SUCCESS at once.
    WorkOption workOpt = uc.getWorkOption();
    if (workOpt.isInPlaceUpgrade() || !workOpt.pluginBeforeUpgrade()) {
      // Returning here first means keystore details are fetched only when TDE is in use.
      if (!engine.isTdeInUse(conName)) {
        return Action.newJavaResult("SUCCESS");
      }
      // In Memory Wallet Type
      WalletType walletType = KeyStoreUtils.getKeyStoreDetailsForDb(sql, logger).getInMemoryWalletType();

      // Autologin is set, for TDE to work in a CDB, then automatic open
      // must be set in the default root, because new PDBs will be created
      // with the wallet closed. However, the PDB datafiles will not mount
      // until the wallet is open.
      if (walletType.isAutoLogin()) {
        return Action.newJavaResult("SUCCESS");
      }
    } else {
      return Action.newJavaResult("SUCCESS");
    }
    // Reaching this point means TDE is in use without an auto-login wallet. The warning text names
    // the guide to consult, and 11.2 sources get the older guide title. The leading space is kept
    // in the result.
    String docName;
    if (engine.val("DB_VERSION_1_DOT").equals(Version.V112.toDotVal(1))) {
      docName = " Oracle Database Advanced Security Administrator's Guide, Section 8: Securing Stored Data Using Transparent Data Encryption";
    } else {
      docName = " Oracle Database Advanced Security Guide, Section 3: Configuring Transparent Data Encryption";
    }
    return Action.newJavaResult(docName);
  }
}
