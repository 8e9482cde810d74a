/*
 * Turns the text stored in a table's rows back into one character stream. inputStreamFor reads
 * every row's text ordered by id, then line, and encodes each as UTF-8 bytes. It chains them with
 * no separator into a SequenceInputStream, which the constructor decodes as UTF-8.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class TableReader
  extends InputStreamReader
{
  private String tableName;
  
  public TableReader(Connection connection, String tableName)
    throws IOException
  {
    // Characters are decoded as UTF-8, matching the encoding used by inputStreamFor.
    super(inputStreamFor(connection, tableName), "UTF-8");
  }
  
  private static IOException convert(SQLException ex)
  {
    ex.printStackTrace();
    return new IOException("converted SQLException " + ex);
  }
  
  public static InputStream inputStreamFor(Connection connection, String tableName)
    throws IOException
  {
    String InsertCommand = "select text from " + tableName + " order by id, line";
    
    ResultSet query = null;PreparedStatement stmt = null;
    try {
      stmt = connection.prepareStatement(InsertCommand);
      query = stmt.executeQuery();
      Vector rows = new Vector();
      // All rows are copied into memory here, so the result set and statement can be closed in
      // finally before the stream is read; an empty table yields a stream that is already at its
      // end.
      while (query.next())
        rows.add(new ByteArrayInputStream(query.getString(1).getBytes("UTF-8")));
      return new SequenceInputStream(rows.elements());
    }
    catch (SQLException e) {
      // convert prints the stack trace and wraps the message in an IOException.
      IOException n = convert(e);throw n; } finally { if (query != null)
        try {
          query.close();
        }
        catch (SQLException ex) {}
      if (stmt != null)
        try {
          stmt.close();
        }
        catch (SQLException ex) {} }
  }
}
