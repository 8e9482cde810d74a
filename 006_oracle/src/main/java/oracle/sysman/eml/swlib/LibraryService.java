package oracle.sysman.eml.swlib;

import oracle.sysman.eml.swlib.exception.LibraryException;

/**
 * The software library service: the library of the repository of its context.
 */
public interface LibraryService
{
  public void setLibraryContext(LibraryContext ctx);

  /**
   * The folders (archive locations) where the library keeps its files, in the order of the
   * repository's settings swlib.location.1, .2, ...; none when the library is not set up.
   */
  public String[] getArchiveLocations() throws LibraryException;
}
