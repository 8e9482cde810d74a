package oracle.upgrade.autoupgrade.config;

import oracle.commons.config.CliOption;
import oracle.commons.helpers.Utilities;

public class UpgradeCliOption extends CliOption {

  /**
   * The super call is needed before throwing. Any attempt to instantiate, including by reflection,
   * fails.
   */
  private UpgradeCliOption() {
    super("");
    throw new IllegalStateException();
  }

  /**
   * The "follower" command-line option.
   */
  public static final CliOption FOLLOWER = new CliOption("follower");

  /**
   * The "preupgrade" command-line option.
   */
  public static final CliOption PREUPGRADE = new CliOption("preupgrade");

  /**
   * The "load_win_credential" command-line option.
   */
  public static final CliOption LOAD_WIN_CREDENTIAL = new CliOption("load_win_credential");

  /**
   * Lists the command-line options declared in this class.
   */
  public static CliOption[] values() {
    // The list comes from the static CliOption fields of this class, so a new constant here is
    // included without further code.
    return Utilities.getStaticFields(UpgradeCliOption.class, CliOption.class, CliOption[]::new);
  }

}
