/*
 * Declares the upgrade-specific configuration parameters as constants. Each one is made by a
 * ConfigParameter factory that sets its key, its kind (global, local, local nested, overridable or
 * non-inherited) and, for most optional ones, a default. "N/A" is the usual unset default, and
 * other classes compare against it. TuneSettingsParser returns an empty map for it, and
 * UpgradeConfigUtils builds no client when the home is "N/A". The class holds only constants, and
 * its private constructor keeps it from being instantiated.
 */
package oracle.upgrade.autoupgrade.config;

import oracle.commons.config.CommonConfigParameters;
import oracle.commonx.utils.pojos.ConfigParameter;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;

public final class UpgradeConfigParameters extends CommonConfigParameters {

  private UpgradeConfigParameters() {}

  // global parameters

  public static final ConfigParameter autoUpgLogDir =
      ConfigParameter.newRequiredGlobalParameter("autoupg_log_dir");

  // upgradexml
  public static final ConfigParameter upgradeXML =
      ConfigParameter.newOptionalGlobalParameter("upgradexml", "YES");

  // local parameters

  public static final ConfigParameter upgradeNode =
      ConfigParameter.newOptionalLocalParameter("upgrade_node", "localhost");

  /**
   * TuneSettingsParser reads this value. The default must stay "N/A", because any other value
   * without an equals sign would fail its key=value split.
   */
  public static final ConfigParameter tune_setting =
      ConfigParameter.newOptionalLocalParameter("tune_setting", "N/A");

  /**
   * pdbs and exclusion_list also default to "N/A" at local scope.
   */
  public static final ConfigParameter pdbs =
      ConfigParameter.newOptionalLocalParameter("pdbs", "N/A");

  public static final ConfigParameter exclusion_list =
      ConfigParameter.newOptionalLocalParameter("exclusion_list", "N/A");

  public static final ConfigParameter timezoneUpg =
      ConfigParameter.newOptionalLocalParameter("timezone_upg", "N/A");

  /**
   * targetCDBClient reads the target TNS and LDAP directories and passes them to the environment
   * builder, even when they are still "N/A".
   */
  public static final ConfigParameter targetTnsAdminDir =
      ConfigParameter.newOptionalLocalParameter("target_tns_admin_dir", "N/A");

  public static final ConfigParameter targetLdapAdminDir =
          ConfigParameter.newOptionalLocalParameter("target_ldap_admin_dir", "N/A");

  /**
   * targetCDBClient uses this value as the SID of the target client, and it stays "N/A" there when
   * unset.
   */
  public static final ConfigParameter targetCdb =
      ConfigParameter.newOptionalLocalParameter("target_cdb", "N/A");

  /**
   * The nested-local factory is used for the six parameters from here through
   * parallel_pdb_creation_clause.
   */
  public static final ConfigParameter targetPdbName =
      ConfigParameter.newOptionalLocalNestedParameter("target_pdb_name", "N/A");

  public static final ConfigParameter targetPdbCopyOption =
      ConfigParameter.newOptionalLocalNestedParameter("target_pdb_copy_option", "N/A");


  public static final ConfigParameter keepSourcePdb =
      ConfigParameter.newOptionalLocalNestedParameter("keep_source_pdb", "NO");

  public static final ConfigParameter sourceDbLink =
      ConfigParameter.newOptionalLocalNestedParameter("source_dblink", "N/A");

  /**
   * The field name differs from its key; the configuration file uses close_source.
   */
  public static final ConfigParameter closeRelocateSource =
      ConfigParameter.newOptionalLocalNestedParameter("close_source", "YES");

  /**
   * The default is the string "0", not a number, so whoever reads the value must parse it.
   */
  public static final ConfigParameter parallelPdbCreationClause =
      ConfigParameter.newOptionalLocalNestedParameter("parallel_pdb_creation_clause", "0");

  public static final ConfigParameter dropWindowsSourceService =
      ConfigParameter.newOptionalLocalParameter("drop_win_src_service", "N/A");

  public static final ConfigParameter manageStandbysClause =
      ConfigParameter.newOptionalLocalParameter("manage_standbys_clause", "N/A");

  public static final ConfigParameter removeRac =
      ConfigParameter.newOptionalLocalParameter("remove_rac_config", "YES");

  public static final ConfigParameter ignoreErrors =
      ConfigParameter.newOptionalLocalParameter("ignore_errors", "N/A");

  public static final ConfigParameter runDictionaryHealth =
      ConfigParameter.newOptionalLocalParameter("run_dictionary_health", "N/A");

  /**
   * The key in the configuration file is wincredential.
   */
  public static final ConfigParameter winCredentialPath =
          ConfigParameter.newOptionalLocalParameter("wincredential", "N/A");

  public static final ConfigParameter targetVersion =
      ConfigParameter.newRequiredOverridableParameter("target_version", true);

  /**
   * UpgradeConfigUtils.targetCDBClient and TargetCDBValidator pass this parameter to the gear when
   * they resolve the target Oracle base.
   */
  public static final ConfigParameter targetBase =
      ConfigParameter.newRequiredOverridableParameter("target_base", true);

  public static final ConfigParameter removeUnderscoreParameters =
      ConfigParameter.newOptionalOverridableParameter("remove_underscore_parameters", "NO");

  public static final ConfigParameter raiseCompatible =
      ConfigParameter.newOptionalOverridableParameter("raise_compatible", "NO");

  public static final ConfigParameter dropGRPAfterUpgrade =
    ConfigParameter.newOptionalOverridableParameter("drop_grp_after_upgrade", "NO");

  public static final ConfigParameter enableLocalUndo =
    ConfigParameter.newOptionalOverridableParameter("enable_local_undo", "NO");

  public static final ConfigParameter catctlOptions =
      ConfigParameter.newOptionalOverridableParameter("catctl_options", "N/A");

  public static final ConfigParameter replay =
      ConfigParameter.newOptionalOverridableParameter("replay", "NO");

  public static final ConfigParameter deferStandbyLogShipping =
          ConfigParameter.newOptionalOverridableParameter("defer_standby_log_shipping", "NO");

  /**
   * The default text is the name of the NetworkFileOption.FULL constant.
   */
  public static final ConfigParameter manageNetworkFiles =
          ConfigParameter.newOptionalOverridableParameter("manage_network_files", NetworkFileOption.FULL.name());

  public static final ConfigParameter patchInUpgradeMode =
      ConfigParameter.newOptionalOverridableParameter("patch_in_upgrade_mode", "NO");

  /**
   * The four pfile parameters use the non-inherited factory and are given no default value.
   */
  public static final ConfigParameter delDuringUpg =
      ConfigParameter.newOptionalNonInheritedParameter("del_during_upgrade_pfile");

  public static final ConfigParameter addDuringUpg =
      ConfigParameter.newOptionalNonInheritedParameter("add_during_upgrade_pfile");

  public static final ConfigParameter delAfterUpg =
      ConfigParameter.newOptionalNonInheritedParameter("del_after_upgrade_pfile");

  public static final ConfigParameter addAfterUpg =
      ConfigParameter.newOptionalNonInheritedParameter("add_after_upgrade_pfile");


}
