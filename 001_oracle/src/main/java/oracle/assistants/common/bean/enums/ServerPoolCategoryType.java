package oracle.assistants.common.bean.enums;

/**
 * The category of a server pool of the server pool settings; no caller names a category yet.
 */
public enum ServerPoolCategoryType {
}
