/*
 * Gives out a LibraryService that reads the software library's archive locations from the
 * repository's parameter table. The caller sets a context on the service before asking for
 * locations. The query then runs on the context's connection, which this code leaves open.
 */
package oracle.sysman.eml.swlib;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.eml.swlib.exception.LibraryException;

/**
 * Creates the software library service over the repository: the library's archive locations
 * are the repository's settings (MGMT_PARAMETERS) named swlib.location.N.
 */
public class LibraryServiceFactory
{
  /**
   * Sorting by length first keeps numeric order. For example, swlib.location.2 (16 characters)
   * comes before swlib.location.10 (17 characters), which plain name order alone would reverse.
   */
  private static final String LOCATIONS_QUERY =
    "SELECT PARAMETER_VALUE FROM MGMT_PARAMETERS WHERE PARAMETER_NAME LIKE ? "
    + "ORDER BY LENGTH(PARAMETER_NAME), PARAMETER_NAME";

  public static LibraryService createLibraryService()
  {
    return new RepositoryLibraryService();
  }

  private static class RepositoryLibraryService implements LibraryService
  {
    private LibraryContext m_ctx;

    public void setLibraryContext(LibraryContext ctx)
    {
      m_ctx = ctx;
    }

    public String[] getArchiveLocations() throws LibraryException
    {
      // Without a call to setLibraryContext first, every call fails here.
      if (m_ctx == null)
        throw new LibraryException("The software library service has no context");
      Connection conn = m_ctx.getRepositoryConnection();
      List locations = new ArrayList();
      try (PreparedStatement ps = conn.prepareStatement(LOCATIONS_QUERY))
      {
        ps.setString(1, "swlib.location.%");
        try (ResultSet rs = ps.executeQuery())
        {
          while (rs.next())
            locations.add(rs.getString(1));
        }
      }
      catch (SQLException e)
      {
        // The SQL failure is kept as the cause of the library exception.
        throw new LibraryException("Cannot read the software library's locations: " + e.getMessage(), e);
      }
      // When no parameter matches, the result is an empty array, not null.
      return (String[])locations.toArray(new String[locations.size()]);
    }
  }
}
