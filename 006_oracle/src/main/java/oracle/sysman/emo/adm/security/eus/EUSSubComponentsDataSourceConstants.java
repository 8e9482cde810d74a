package oracle.sysman.emo.adm.security.eus;

import java.util.Map;

/**
 * The columns of the parts' tables: by "NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + component kind, a table
 * of the number of columns by "NUM_COLS_EUS_SUB_COMP_" + part kind. A mapping of a user has 8
 * columns (it names its domain or database), of a domain or database 5; the other parts have 2
 * (name and DN, or role and domain).
 */
public interface EUSSubComponentsDataSourceConstants
{
  Map NUM_COLS_EUS_SUBCOMPONENT = EUSConstants.Tables.of(new Object[][] {
    {"NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + EUSConstants.COMP_USER, EUSConstants.Tables.of(new Object[][] {
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_MAPPINGS, Integer.valueOf(8)},
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_ROLES, Integer.valueOf(2)}})},
    {"NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + EUSConstants.COMP_GROUP, EUSConstants.Tables.of(new Object[][] {
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_ROLES, Integer.valueOf(2)}})},
    {"NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + EUSConstants.COMP_DOMAIN, EUSConstants.Tables.of(new Object[][] {
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_MAPPINGS, Integer.valueOf(5)},
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_DATABASES, Integer.valueOf(2)}})},
    {"NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + EUSConstants.COMP_DATABASE, EUSConstants.Tables.of(new Object[][] {
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_MAPPINGS, Integer.valueOf(5)}})},
    {"NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + EUSConstants.COMP_REALM, EUSConstants.Tables.of(new Object[][] {
      {"NUM_COLS_EUS_SUB_COMP_" + EUSConstants.SUB_COMP_DOMAINS, Integer.valueOf(2)}})}});

  /** The number of columns of the parts of the kind in a component of the kind. */
  static int numCols(int componentType, int subComponentType)
  {
    return ((Integer)((Map)NUM_COLS_EUS_SUBCOMPONENT.get("NUM_COLS_EUS_SUBCOMPS_IN_COMP_" + componentType))
      .get("NUM_COLS_EUS_SUB_COMP_" + subComponentType)).intValue();
  }
}
