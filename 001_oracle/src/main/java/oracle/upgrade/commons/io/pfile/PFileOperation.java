package oracle.upgrade.commons.io.pfile;

/**
 * What a fixup does to a parameter of a parameter file.
 */
public enum PFileOperation {
    ADD, UPDATE, UPDATE_IF_GREATER, DELETE, UPDATE_OR_ADD
}
