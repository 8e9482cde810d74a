package oracle.assistants.common.bean.enums;

/**
 * How the database's memory is managed (the memory settings' choice); no caller names a kind yet.
 */
public enum MemoryMgmtType {
}
