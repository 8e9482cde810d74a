package oracle.assistants.common.bean.enums;

/**
 * How the server pools of a database are chosen (the server pool configuration's option); no caller
 * names an option yet.
 */
public enum ServerPoolOption {
}
