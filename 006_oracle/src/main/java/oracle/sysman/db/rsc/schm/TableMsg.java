package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the table pages and of their bean (emo.adm.schema.table.Table); the
 * translations (TableMsg_pt_BR, ...) fall back to it. Rows with {0}, {1} are MessageFormat
 * patterns.
 */
public class TableMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"CREATE_HEADER", "Create Table"},
    {"EDIT_HEADER", "Edit Table: {0}.{1}"}, //{0}-schema {1}-table name
    {"VIEW_HEADER", "View Table: {0}.{1}"}, //{0}-schema {1}-table name
    {"VIEW_PARTITION_HEADER", "View Table (Partitions): {0}.{1}"}, //{0}-schema {1}-table name
    {"STNDRD_HEAP", "Standard (Heap Organized)"},
    {"STNDRD_TMP", "Standard, Temporary"},
    {"IOT_FULL", "Index Organized Table"},
    {"SESSION", "Session Specific"},
    {"TRANSACTION", "Transaction Specific"},
    {"IOT_REQUIRES_PK_CREATE", "Index Organized Tables require a primary key constraint. Go to the Constraints tab and create a primary key constraint for this table."},
    {"NAME_ERR", "A table name must be specified."},
    {"COLUMN_ERR", "A table must contain at least one column."},
    {"COLUMN_SIZE_ERR", "Table column {0}, named {1}, must have a size specified."}, //{0}-description, {1}-name
    {"KEY_ERR", "The key seed value and the confirm key seed value do not match."},
    {"KEY_NOT_SPECIFIED_ERR", "You have not specified any value for the Encryption Key Seed."},
    {"NOT_NULL_AND_ENCRYPT_ERR", "Table column {0}, named {1}, cannot have both the not null and the encrypted options selected."},
  };
}
