package oracle.commonx.helpers;

/**
 * Where a file of a database lives: on a file system of the host, or in an ASM disk group (a
 * path starting with '+').
 */
public enum AnyFileType {
    LOCAL, ASM
}
