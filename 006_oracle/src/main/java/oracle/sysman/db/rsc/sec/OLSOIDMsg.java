package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Base bundle of the directory label security pages (policies and user profiles): field names
 * and the validation messages that name them ({0} the field, {1} the value).
 */
public class OLSOIDMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"POLICY_NAME", "Policy Name"},
    {"COLUMN_NAME", "Label Column"},
    {"PROFILE_NAME", "Profile Name"},
    {"NUM_TAG", "Numeric Tag"},
    {"SHORT_NAME", "Short Name"},
    {"LONG_NAME", "Long Name"},
    {"PRIVILEGES", "Privileges"},
    {"MAXIMUM_READ_LABEL", "Maximum Read Label"},
    {"MAXIMUM_WRITE_LABEL", "Maximum Write Label"},
    {"MINIMUM_WRITE_LABEL", "Minimum Write Label"},
    {"DEFAULT_READ_LABEL", "Default Read Label"},
    {"DEFAULT_ROW_LABEL", "Default Row Label"},
    {"V_CANNOT_BE_EMPTY", "{0} cannot be empty."},
    {"V_HAS_TO_BE_UNIQUE", "{0} \"{1}\" has to be unique."},
    {"V_NOT_A_NUMBER", "Numeric Tag must be a number."},
    {"V_NUM_TAG_LIMIT", "Numeric Tag must be between 0 and 9999."},
    {"V_ENFORCEMENT_OPTION", "Select at least one enforcement option to apply the policy."},
    {"V_PRIVILEGES", "Select at least one privilege when granting privileges only."},
  };
}
