package oracle.commons.pojo;

/**
 * The kind of work a utility's job does (a utility's work options implement it).
 */
public interface CommonWorkOption {
}
