package oracle.assistants.common.bean.enums;

/**
 * What a file of the database's storage holds (the storage file's kind); no caller names a kind yet.
 */
public enum StorageContentType {
}
