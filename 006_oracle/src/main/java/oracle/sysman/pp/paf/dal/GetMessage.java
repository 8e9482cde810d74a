/*
 * Builds a map from message id to text for one subsystem and language. It prefers the requested
 * country's text and falls back to rows whose country is null or a single space.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * The messages of a subsystem in a language and country (MGMT_MESSAGES), by message id; the
 * language's messages without a country fill in those the country lacks.
 */
public class GetMessage extends DataAccessObject
{
  public HashMap getMessages(Connection conn, String subsystem, String language, String country) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    HashMap messages = new HashMap();
    try
    {
      stmt = conn.prepareStatement("SELECT MESSAGE_ID, MESSAGE, COUNTRY_CODE FROM MGMT_MESSAGES WHERE SUBSYSTEM = ? "
                                   + "AND LANGUAGE_CODE = ? AND (COUNTRY_CODE = ? OR COUNTRY_CODE IS NULL OR COUNTRY_CODE = ' ') "
                                   + "ORDER BY MESSAGE_ID");
      stmt.setString(1, subsystem);
      stmt.setString(2, language);
      // With no country, a single space is bound, which only repeats the blank-country condition,
      // so only countryless rows are fetched.
      stmt.setString(3, country == null ? " " : country);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        // Rows are sorted only by id, so for one id the country row and the countryless row may
        // arrive in either order. A country row always overwrites, and a countryless row only
        // fills an empty slot. For example, id 7 with "A" for no country and "B" for the requested
        // country gives "B" either way.
        boolean ofCountry = country != null && country.equals(rs.getString(3));
        if (ofCountry || !messages.containsKey(rs.getString(1)))
          messages.put(rs.getString(1), rs.getString(2));
      }
      return messages;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
