/*
 * Extends the common command-line verifier with this tool's own options and uses
 * UpgradeStrictParser for parsing.
 */
package oracle.upgrade.autoupgrade.config;

import oracle.commonx.config.CLIParamsVerifier;
import oracle.commonx.lang.Language;

import org.apache.commons.cli.Option;

/**
 * Parameters verifier for the command-line interface provided by the users.
 *
 */
public final class UpgradeCLIParamsVerifier extends CLIParamsVerifier {

  final Language lang = Language.getInstance();

  public UpgradeCLIParamsVerifier(String[] args) {
    super(args, UpgradeStrictParser::new);
    // preupgrade takes exactly one argument, follower is a bare flag and load_win_credential takes
    // an argument. All three are optional and are added to the inherited option set after the base
    // constructor has run.
    Option preupgrade = Option.builder(UpgradeCliOption.PREUPGRADE.val())
        .argName(UpgradeCliOption.PREUPGRADE.val())
        .desc(lang.txt("OP_PREUPGRADE"))
        .required(false)
        .hasArg(true)
        .numberOfArgs(1)
        .build();

    Option follower = Option.builder(UpgradeCliOption.FOLLOWER.val())
        .argName(UpgradeCliOption.FOLLOWER.val())
        .required(false)
        .hasArg(false)
        .desc(lang.txt("FOLLOWER"))
        .build();
    Option loadWinPassword = Option.builder(UpgradeCliOption.LOAD_WIN_CREDENTIAL.val())
        .argName(UpgradeCliOption.LOAD_WIN_CREDENTIAL.val())
        .required(false)
        .hasArg(true)
        .desc(lang.txt("OP_LOAD_WINDOWS_CREDENTIAL"))
        .build();

    this.options.addOption(preupgrade);
    this.options.addOption(follower);
    this.options.addOption(loadWinPassword);
  }

  /**
   * Returns a fixed 3 for the count the base verifier asks for through this hook.
   */
  @Override
  protected int getCreateSampleArgCount() {
    return 3;
  }
}
