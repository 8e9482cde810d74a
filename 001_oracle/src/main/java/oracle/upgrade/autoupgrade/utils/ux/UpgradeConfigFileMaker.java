/*
 * Builds the text of a sample upgrade configuration file from bundled templates.
 * createConfigFile() constructs the maker, whose constructor records an optional job variant, and
 * then create() in the base class calls getConfigContent(). That method fills the header template
 * and one or three job templates, each through getTags(). getTags() supplies comment text, log
 * directories, versions, homes and job-specific sample values. The joined job text is then spliced
 * into the header's {upgrade_jobs} placeholder and returned as UTF-8 bytes.
 */
package oracle.upgrade.autoupgrade.utils.ux;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.commons.context.Constants;
import oracle.commons.context.HWUtils;
import oracle.commons.helpers.Utilities;
import oracle.commonx.io.ResourceFinder;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.utils.pojos.UpgradeConfigTemplate;

public final class UpgradeConfigFileMaker extends ConfigFileMaker {
  /**
   * Null when no variant option was given; in that case all three job samples are generated.
   */
  private final ConfigType configType;

  private UpgradeConfigFileMaker(String[] taskOptions, Map<String, String> buildInfo) {
    super(taskOptions, buildInfo, ConfigType::isConstant);
    // Uses the same lower-casing as ConfigType.isConstant, so any option accepted there maps to a
    // constant here.
    this.configType = hasConfigType ?
      ConfigType.valueOf(taskOptions[taskOptions.length -1].toLowerCase()) : null;
  }

  public static String createConfigFile(String[] taskOptions, Map<String, String> buildInfo) {
    UpgradeConfigFileMaker configFileMaker = new UpgradeConfigFileMaker(taskOptions, buildInfo);
    return configFileMaker.create();
  }

  @Override
  protected byte[] getConfigContent() {
    // The header is filled with number 0, so its prefix becomes "upg0".
    String headerContent = getConfigContent(UpgradeConfigTemplate.SAMPLE_USER_CONFIG_HEADER, 0) + Constants.NEW_LINE;
    String jobContent;
    if (configType == null) {
      String fullContent = getConfigContent(UpgradeConfigTemplate.SAMPLE_USER_CONFIG_FULL, 1);
      String unplugContent = getConfigContent(UpgradeConfigTemplate.SAMPLE_USER_CONFIG_UNPLUG, 2);
      String noncdbContent = getConfigContent(UpgradeConfigTemplate.SAMPLE_USER_CONFIG_NONCDB, 3);
      // Jobs are numbered 1 to 3, and numbers above 1 get a leading "#" in getTags, so the lines
      // of jobs 2 and 3 start with "#".
      jobContent = String.join(Constants.NEW_LINE, fullContent, unplugContent, noncdbContent);
    } else {
      // A single requested variant is always numbered 1, so its lines carry no leading "#".
      jobContent = getConfigContent(this.configType.getConfigTemplate(), 1);
    }

    // Job text was already filled by getTags, so this second pass only needs the upgrade_jobs tag.
    String configContent = processContent(headerContent, Collections.singletonMap("upgrade_jobs", jobContent));
    return configContent.getBytes(StandardCharsets.UTF_8);
  }

  /**
   * Loads the template text and replaces every tag that getTags returns for this template and job
   * number.
   */
  private String getConfigContent(final UpgradeConfigTemplate cfgPath, int upgradeNum) {
    ResourceFinder resourceFinder = new ResourceFinder(cfgPath.val());
    String content = resourceFinder.getResourceAsText();
    return processContent(content, getTags(cfgPath, upgradeNum));
  }

  private Map<String, String> getTags(final UpgradeConfigTemplate cfgPath, int upgradeNum) {
    final Map<String, String> replaceTags = new HashMap<>();
    // Default comments go in first so that a case below can override one, as the non-CDB case does
    // with start_time_comment.
    loadDefaultParameterComments(replaceTags);

    final String oracleBaseEnv = System.getenv("ORACLE_BASE");
    final String oracleBase;
    if (oracleBaseEnv != null) {
      oracleBase = oracleBaseEnv;
    } else {
      oracleBase = Constants.IS_WINDOWS ? "C:\\oracle":"/u01/app/oracle";
    }

    //global
    replaceTags.put("autoupg_log_dir", String.join(Constants.FILE_SEP, oracleBase, "cfgtoollogs", "autoupgrade"));
    replaceTags.put("prefix", "upg");
    replaceTags.put("hashtag", (upgradeNum > 1) ? "#" : "");
    replaceTags.put("db#", String.valueOf(upgradeNum));
    replaceTags.put("db#text", lang.txt("CFM_DB#TEXT"));

    final String maxTargetVersion = buildInfo.get("build.max_target_version");
    // buildInfo must contain this key, or replace throws NullPointerException; a list such as
    // "19,21" becomes "19|21".
    replaceTags.put("supported_versions", buildInfo.get("build.supported_target_versions").replace(",", "|"));

    final String targetVersion;
    final String prefix;
    final String sourceVersion;

    // Example: upgradeNum 3 gives hashtag "#" and db# "3", so the prefix is "#upg3"; upgradeNum 1
    // gives "upg1".
    prefix = replaceTags.get("hashtag") + replaceTags.get("prefix") + replaceTags.get("db#");

    // Every branch assigns both versions or else throws, which keeps the final locals definitely
    // assigned for the home paths below.
    switch (cfgPath) {
      case SAMPLE_USER_CONFIG_HEADER: {
        // The header has no homes of its own; String.join renders these nulls as the text "null"
        // in the home tags.
        sourceVersion = targetVersion = null;
        replaceTags.put("CFM_SAMPLE_CONFIG", lang.txt("CFM_SAMPLE_CONFIG"));
        replaceTags.put("CFM_BUILD_VERSION", lang.txt("CFM_BUILD_VERSION", buildInfo.get("build.version")));
        replaceTags.put("CFM_BUILD_DATE", lang.txt("CFM_BUILD_DATE", buildInfo.get("build.date")));
        replaceTags.put("CFM_GLOBAL_CONFIG", lang.txt("CFM_GLOBAL_CONFIG"));
        replaceTags.put("CFM_GLOBAL_CONFIG_DESC", lang.txt("CFM_GLOBAL_CONFIG_DESC"));

        replaceTags.put("general_explanation_comment", lang.txt("CFM_GENERAL_DESC"));
        replaceTags.put("unplug_params", lang.txt("CFM_UNPLUG_PARAMS"));
        replaceTags.put("noncdb_params", lang.txt("CFM_NONCDB_PARAMS"));
        break;
      }
      case SAMPLE_USER_CONFIG_FULL: {
        sourceVersion = "12.2.0";
        // Unlike the other jobs, the target here is derived from the build's highest target
        // version with ".1" appended.
        targetVersion = Utilities.convert_version_to_n_dots(maxTargetVersion + ".1", 2);
        replaceTags.put("job_option",  lang.txt("CFM_FULL"));
        replaceTags.put("sid", "emp");
        replaceTags.put("upg_log_dir", String.join(Constants.FILE_SEP, replaceTags.get("autoupg_log_dir"), "employee"));
        replaceTags.put("upg_start_time", "NOW");
        replaceTags.put("upg_upgrade_node", HWUtils.findCanonicalHostname(new UpgLoggerBuilder().create()));
        break;
      }
      case SAMPLE_USER_CONFIG_UNPLUG: {
        sourceVersion = "12.2.0";
        targetVersion = maxTargetVersion;
        replaceTags.put("job_option",  lang.txt("CFM_UNPLUG"));
        replaceTags.put("sid", "cdb12");
        replaceTags.put("upg_log_dir", String.join(Constants.FILE_SEP, replaceTags.get("autoupg_log_dir"), "cdb12"));
        replaceTags.put("upg_upgrade_node", "localhost");
        // The start time is one hour after generation, formatted as day/month/year with 24-hour
        // time.
        replaceTags.put("upg_start_time", LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
        replaceTags.put("target_cdb", "cdb19");
        replaceTags.put("pdbs", "mypdb1,mypdb2");

        // Each line starts with the prefix, so for a job numbered above 1 every line gets the
        // leading "#".
        String pdbDetails = prefix + ".target_pdb_name.mypdb1=altpdb1" +
          "        " + "#" + " " + lang.txt("CFM_TARGET_PDB_NAME_COMMENT") + Constants.NEW_LINE +
          prefix + ".target_pdb_copy_option.mypdb1=file_name_convert=('mypdb1', 'altpdb1')  " +
          "#" + " " +lang.txt("CFM_TARGET_PDB_COPY_OPTIONS_COMMENT") + Constants.NEW_LINE +
          //specify target pdb for mypdb2 without any special settings
          prefix + ".target_pdb_name.mypdb2=altpdb2";
        replaceTags.put("pdb_details", pdbDetails);
        break;
      }
      case SAMPLE_USER_CONFIG_NONCDB: {
        sourceVersion = "11.2.0";
        targetVersion = "19.8.0";
        replaceTags.put("job_option", lang.txt("CFM_NONCDB"));
        replaceTags.put("sid", "emp");
        replaceTags.put("upg_log_dir", String.join(Constants.FILE_SEP, replaceTags.get("autoupg_log_dir"), "employee"));
        replaceTags.put("upg_upgrade_node", "localhost");
        replaceTags.put("upg_start_time", "+10m");
        // Overrides the default comment loaded earlier to match the relative +10m start time.
        replaceTags.put("start_time_comment", lang.txt("CFM_10M"));
        // The CDB name embeds the build's highest target version, so "cdb" plus "21" gives
        // "cdb21".
        replaceTags.put("target_cdb", "cdb" + maxTargetVersion);
        String pdbDetails = prefix + ".target_pdb_name=pdb12" + Constants.NEW_LINE +
          prefix + ".target_pdb_copy_option=file_name_convert=('emp', 'emppdb')";
        replaceTags.put("pdb_details", pdbDetails);
        break;
      }
      default:
        throw new IllegalArgumentException(cfgPath.name());
    }

    // Homes follow the platform layout. On Unix the empty first element yields a leading
    // separator, so the full job's source home is /u01/app/oracle/product/12.2.0/dbhome_1 when the
    // separator is "/".
    if (Constants.IS_WINDOWS) {
      replaceTags.put("upg_source_home", String.join(Constants.FILE_SEP, "C:", "app", "Administrator", "product", sourceVersion, "dbhome_1"));
      replaceTags.put("upg_target_home", String.join(Constants.FILE_SEP, "C:", "app", "Administrator", "product", targetVersion, "dbhome_1"));
    } else {
      replaceTags.put("upg_source_home", String.join(Constants.FILE_SEP, "", "u01", "app", "oracle", "product", sourceVersion, "dbhome_1"));
      replaceTags.put("upg_target_home", String.join(Constants.FILE_SEP, "", "u01", "app", "oracle", "product", targetVersion, "dbhome_1"));
    }

    return replaceTags;
  }

  /**
   * Comment texts shared by all templates; a tag that a template lacks is never matched and has no
   * effect.
   */
  private void loadDefaultParameterComments(Map<String, String> replaceTags) {
    replaceTags.put("log_dir_comment", lang.txt("CFM_LOGDIR_COMMENT"));
    replaceTags.put("sid_comment", lang.txt("CFM_ORACLE_SID_COMMENT"));
    replaceTags.put("source_home_comment", lang.txt("CFM_SOURCE_HOME_COMMENT"));
    replaceTags.put("target_home_comment", lang.txt("CFM_TARGET_HOME_COMMENT"));
    replaceTags.put("target_version_comment", lang.txt("CFM_TARGET_VERSION_COMMENT"));
    replaceTags.put("start_time_comment", lang.txt("CFM_STARTTIME_COMMENT"));
    replaceTags.put("upgrade_node_comment", lang.txt("CFM_NODE_COMMENT"));
    replaceTags.put("utlrp_comment", lang.txt("CFM_UTLRP_COMMENT"));
    replaceTags.put("tz_comment", lang.txt("CFM_TZ_COMMENT"));
    replaceTags.put("target_cdb_comment", lang.txt("CFM_TARGET_CDB_COMMENT"));
    replaceTags.put("pdbs_comment", lang.txt("CFM_PDBS_COMMENT"));
    replaceTags.put("target_pdb_name_comment", lang.txt("CFM_TARGET_PDB_NAME_COMMENT"));
    replaceTags.put("target_pdb_copy_option_comment", lang.txt("CFM_TARGET_PDB_COPY_OPTIONS_COMMENT"));
  }
}
