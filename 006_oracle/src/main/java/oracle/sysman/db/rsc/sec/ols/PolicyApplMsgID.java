package oracle.sysman.db.rsc.sec.ols;

/**
 * Keys of the messages of applying a label security policy to a table or schema (PolicyApplMsg and
 * its locale variants); each key is its own name.
 */
public interface PolicyApplMsgID
{
  String ALL_CONTROL = "ALL_CONTROL";
  String APPLY_ENFORCEMENT = "APPLY_ENFORCEMENT";
  String CHECK_CONTROL = "CHECK_CONTROL";
  String CHECK_CONTROL_TIP = "CHECK_CONTROL_TIP";
  String DEFAULT_ENFORCEMENT = "DEFAULT_ENFORCEMENT";
  String DELETE_CONTROL = "DELETE_CONTROL";
  String ENABLED = "ENABLED";
  String ENFORCEMENT_OPTIONS_HEADER = "ENFORCEMENT_OPTIONS_HEADER";
  String HIDE_COLUMN = "HIDE_COLUMN";
  String HIDE_COLUMN_MSG = "HIDE_COLUMN_MSG";
  String INSERT_CONTROL = "INSERT_CONTROL";
  String LABEL_DEFAULT = "LABEL_DEFAULT";
  String LABEL_UPDATE = "LABEL_UPDATE";
  String LABEL_UPDATE_TIP = "LABEL_UPDATE_TIP";
  String NO_CONTROL = "NO_CONTROL";
  String READ_CONTROL = "READ_CONTROL";
  String SCHEMA_PAGE_STATUS = "SCHEMA_PAGE_STATUS";
  String TABLE = "TABLE";
  String TABLE_PAGE_STATUS = "TABLE_PAGE_STATUS";
  String UPDATE_CONTROL = "UPDATE_CONTROL";
}
