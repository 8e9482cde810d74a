package oracle.assistants.common.bean.enums;

/**
 * The type of a server pool of the server pool settings; no caller names a type yet.
 */
public enum ServerPoolType {
}
