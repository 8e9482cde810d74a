package oracle.assistants.common.bean.enums;

/**
 * The operation on an instance of a cluster database: adding it on a node or deleting it.
 */
public enum InstanceMgmtType {
	ADD_INSTANCE,
	DELETE_INSTANCE;
}
