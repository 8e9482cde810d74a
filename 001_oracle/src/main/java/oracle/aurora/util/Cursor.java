package oracle.aurora.util;

/**
 * A one-way walk over a sequence: next() steps to the following element and says whether there
 * is one, get() returns the element stepped to.
 */
public interface Cursor {
  boolean next();
  Object get();
}
