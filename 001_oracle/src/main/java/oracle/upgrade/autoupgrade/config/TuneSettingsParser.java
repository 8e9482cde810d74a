/*
 * Turns a tune_setting string of comma-separated key=value pairs into a map keyed by TuneSetting.
 * mapTuneSettings returns an empty map for "N/A"; otherwise buildMap splits the pairs and hands
 * each one to buildRecord. buildRecord looks up the key, checks the value against the setting's
 * allowed-values pattern and a per-setting rule, and stores only values that differ from the
 * default. Any bad pair stops parsing with a ConfigurationError that names the offending pair.
 */
package oracle.upgrade.autoupgrade.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.lang.Language;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.upgrade.commons.pojos.TuneSetting;

public class TuneSettingsParser {

  private final Language lang = Language.getInstance();
  private final String rawTuneSettings;

  private TuneSettingsParser(String rawTuneSettings) {
    this.rawTuneSettings = rawTuneSettings;
  }

  public static TuneSettingsParser newInstance(String rawTuneSettings) {
    return new TuneSettingsParser(rawTuneSettings);
  }

  /**
   * Requires an integer of at least 2. "1" and "abc" end in the same ConfigurationError, because
   * the catch also wraps the one thrown for the range.
   */
  private void validateActiveNodes(String value, String keyValue) {
    try {
      int threads = Integer.parseInt(value);
      if (threads < 2) {
        throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
      }
    } catch (Exception e) {
      throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
    }
  }

  /**
   * Accepts NO_HINT in any case or an integer of at least 2: "no_hint" and "4" pass, "1" fails.
   */
  private void validateQueryHint(String value, String keyValue) {
    try {
      if (value.equalsIgnoreCase("NO_HINT")) {
        return;
      }
      int degree = Integer.parseInt(value);
      if (degree < 2) {
        throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
      }
    } catch (Exception e) {
      throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
    }
  }

  /**
   * Only checks that the value parses as an int; any range comes from the allowed-values pattern
   * alone.
   */
  private void validateUtlrpPdbInParallel(String value, String keyValue) {
    try {
      Integer.parseInt(value);
    } catch (Exception e) {
      throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
    }
  }


  private void validateUtlrpThreadsPerPdb(String value, String keyValue) {
    try {
      Integer.parseInt(value);
    } catch(Exception e) {
      throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
    }
  }

  private void buildRecord(Map<TuneSetting, String> map, String key, String value, String keyValue) {
    // verify if key is supported
    // verify if value complies with key
    TuneSetting tuneSetting = TuneSetting.contains(key);
    boolean parameterIsNotDefault;
    if (tuneSetting != null) {
      // find() succeeds on a match anywhere in the value, so the allowed-values pattern alone
      // decides whether the whole value must match.
      Pattern pattern = Pattern.compile(tuneSetting.getAllowedValues());
      Matcher matcher = pattern.matcher(value);
      if (matcher.find()) {
        // match found
        switch (tuneSetting) {
          case UTLRP_PDB_IN_PARALLEL:
            validateUtlrpPdbInParallel(value, keyValue);
            parameterIsNotDefault = true;
            break;
          case UTLRP_THREADS_PER_PDB:
            validateUtlrpThreadsPerPdb(value, keyValue);
            parameterIsNotDefault = true;
            break;
          case QUERY_HINT_PARALLEL:
            validateQueryHint(value, keyValue);
            parameterIsNotDefault = true;
            break;
          case ACTIVE_NODES_LIMIT:
            validateActiveNodes(value, keyValue);
            parameterIsNotDefault = true;
            break;
          case MAKE_PDBS_AVAILABLE:
          case PROACTIVE_FIXUPS:
          case DISTRIBUTED_UPGRADE:
            // These three are stored only when set to true; "false" passes the pattern but leaves
            // the map untouched.
            parameterIsNotDefault = value.equalsIgnoreCase("true");
            break;
          default:
            // Any other TuneSetting constant that reaches this switch is rejected, even if its
            // pattern matched.
            throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
        }
      } else {
        // invalid value
        throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
      }
    } else {
      // invalid key
      throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
    }
    // only add to map if parameter is different from default value
    if (parameterIsNotDefault) {
      map.put(tuneSetting, value);
    }
  }

  Map<TuneSetting, String> buildMap() {
    Map<TuneSetting, String> map = new HashMap<>();
    String[] settings = this.rawTuneSettings.split(",");
    for (String keyValue : settings) {
      String[] values = keyValue.split("=");
      // A pair such as "a=b=c" splits into three parts and is rejected. "a=" is rejected too,
      // because split drops the trailing empty string and leaves one part.
      if (values.length != 2) {
        throw new ConfigurationError(lang.txt("UCV_INV_VAL", "tune_setting", keyValue));
      }
      this.buildRecord(map, values[0], values[1], keyValue);
    }
    // forbids user to configure distributed upgrade with fixups disabled
    if (map.containsKey(TuneSetting.DISTRIBUTED_UPGRADE) && !map.containsKey(TuneSetting.PROACTIVE_FIXUPS)) {
      map.put(TuneSetting.PROACTIVE_FIXUPS, "true");
    }

    return map;
  }

  public Map<TuneSetting, String> mapTuneSettings() {
    // "N/A" is the tune_setting default in UpgradeConfigParameters, so an unset parameter yields
    // an immutable empty map.
    if (rawTuneSettings.equals("N/A")) {
      return Collections.emptyMap();
    }
    return buildMap();
  }

}
