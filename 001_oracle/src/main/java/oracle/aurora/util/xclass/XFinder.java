package oracle.aurora.util.xclass;

/**
 * Finds classes by their slash names.
 */
public interface XFinder {
  public XClass find(String name) throws ClassNotFoundException;
}
