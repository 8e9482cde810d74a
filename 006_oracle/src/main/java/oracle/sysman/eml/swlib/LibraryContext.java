package oracle.sysman.eml.swlib;

import java.sql.Connection;

import oracle.sysman.eml.swlib.exception.LibraryException;

/**
 * What the software library service runs in: the repository that keeps the library, and the
 * console user who calls it.
 */
public interface LibraryContext
{
  public Connection getRepositoryConnection() throws LibraryException;

  public String getCallerUsername();
}
