package oracle.install.commons.util.progress;

/**
 * A job that can take back what it did; revert() tells whether it did.
 */
public interface Revertible
{
  boolean revert() throws Exception;
}
