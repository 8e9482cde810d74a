/*
 * Writes character output into a database table as rows of at most TABLE_WIDTH characters. Each
 * row carries one id taken from a sequence named after the table and a line number counting up
 * from 1, the layout TableReader reads back. write appends to a buffer and calls flush once the
 * buffer reaches bufferLength; flush splits the buffer into rows, inserts them through a lazily
 * prepared statement and commits. The statement is registered as an end-of-call callback, so act
 * may close it between flushes, and ensureInsertStatement then prepares a new one. close does a
 * last flush and commit, after which write and flush throw.
 */
package oracle.aurora.util;

import java.io.IOException;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.aurora.memoryManager.Callback;
import oracle.aurora.memoryManager.EndOfCallRegistry;
import oracle.jdbc.driver.OracleDriver;

public class TableWriter extends Writer implements Callback
{
  /**
   * Characters not yet inserted; cleared only after a flush commits.
   */
  private StringBuffer buffer = new StringBuffer();
  





  /**
   * Flush threshold; it stays 0 unless a constructor taking bufferLength sets it, and with 0 every
   * write flushes at once.
   */
  private int bufferLength;
  





  private int width = 30;
  





  /**
   * Line value for the next inserted row; it keeps counting across flushes, so the rows from one
   * writer stay in order.
   */
  private int lineNumber = 1;
  



  private Connection connection;
  



  private String tableName;
  



  private boolean closed;
  



  /**
   * Read from the table's sequence in init; a failed read fails the constructor.
   */
  private long id = -1L;
  




  /**
   * The id is bound once, when the statement is prepared; each row rebinds only the line and text
   * parameters.
   */
  private PreparedStatement insertStatement;
  




  /**
   * Row width used by flush; create sizes the text column with the literal 4000, not with this
   * field.
   */
  protected static int TABLE_WIDTH = 4000;
  
  public TableWriter(String tableName)
    throws IOException
  {
    // A null connection makes init open the default connection from newConnection.
    this(null, tableName, 0);
  }
  
  public TableWriter(String tableName, int bufferLength) throws IOException {
    this(null, tableName, bufferLength);
  }
  
  public TableWriter (Connection connection, String tableName) throws IOException
  {
    try {
      init(connection, tableName);
    } catch (SQLException e) {
      throw convert(e);
    }
  }
  
  public TableWriter (Connection connection, String tableName, int bufferLength)
    throws IOException
  {
    try {
      init(connection, tableName, bufferLength);
    } catch (SQLException e) {
      throw convert(e);
    }
  }
  
  /**
   * Called through EndOfCallRegistry; the value is ignored, close errors are swallowed, and the
   * next flush prepares the nulled statement again.
   */
  public void act(Object value) {
    if (this.insertStatement == null)
      return;
    try
    {
      this.insertStatement.close();
    }
    catch (SQLException e) {}
    this.insertStatement = null;
  }
  
  private void checkClosed() throws IOException
  {
    if (this.closed)
      throw new IOException("TableWriter(" + this.tableName + ") previously closed.");
  }
  
  /**
   * On a second call only the flag is set, so closing twice does not throw.
   */
  public void close() throws IOException {
    if (!this.closed)
    {
      flush();
      try {
        if (this.insertStatement != null)
        {
          this.insertStatement.close();
          this.insertStatement = null;
        }
        this.connection.commit();
      } catch (SQLException ex) {
        throw convert(ex);
      }
    }
    this.closed = true;
  }
  
  private static IOException convert(SQLException ex) {
    return new IOException("converted SQLException " + ex);
  }
  
  public static void create(String tableName) throws IOException {
    try {
      create(newConnection(), tableName);
    } catch (SQLException ex) {
      throw convert(ex);
    }
  }
  
  public static void create(Connection connection, String tableName) throws SQLException
  {
    Statement stmt = connection.createStatement();
    try {
      stmt.execute("create table " + tableName + " ( id number, line number, text varchar2(" + 4000 + ") )");
      
      // The id sequence is named by sequenceName, e.g. LOG gives LOG_ID.
      stmt.execute("create sequence " + sequenceName(tableName));
    } finally {
      stmt.close();
    }
  }
  
  public static void delete(Connection connection, String tableName) throws SQLException
  {
    Statement stmt = null;
    try {
      stmt = connection.createStatement();
      try {
        // Each drop swallows its own error, so a missing table still lets the sequence be dropped.
        stmt.execute("drop table " + tableName);
      }
      catch (SQLException e) {}
      try {
        stmt.execute("drop sequence " + sequenceName(tableName));
      }
      catch (SQLException e) {}
    } finally { if (stmt != null) {
        stmt.close();
      }
    }
  }
  
  public static void delete(String tableName) throws IOException {
    try {
      delete(newConnection(), tableName);
    } catch (SQLException ex) {
      throw convert(ex);
    }
  }
  
  private void ensureInsertStatement() throws SQLException {
    if (this.insertStatement != null) {
      return;
    }
    String InsertCommand = "insert into " + this.tableName + " ( id, line, text ) " + "values ( :1, :2, :3 ) ";
    




    this.insertStatement = this.connection.prepareStatement(InsertCommand);
    this.insertStatement.setLong(1, this.id);
    try {
      // Where the native registry cannot be linked, no callback is registered and the statement
      // stays open until close.
      EndOfCallRegistry.registerCallback(this);
    }
    catch (UnsatisfiedLinkError ule) {}
  }
  
  public void flush() throws IOException
  {
    checkClosed();
    int pos = 0;int length = this.buffer.length();
    try {
      ensureInsertStatement();
      
      // Full rows come first: a 9000-character buffer gives 9000 / 4000 = 2 rows of 4000, then the
      // remaining 1000 as a third row, and lineNumber rises by 3. An empty buffer inserts nothing
      // but still commits.
      for (int line = 0; line < length / TABLE_WIDTH; line++) {
        this.insertStatement.setInt(2, this.lineNumber);
        this.insertStatement.setString(3, this.buffer.substring(pos, pos + TABLE_WIDTH));
        this.insertStatement.execute();
        pos += TABLE_WIDTH;
        this.lineNumber += 1;
      }
      if (length % TABLE_WIDTH > 0) {
        this.insertStatement.setInt(2, this.lineNumber);
        this.insertStatement.setString(3, this.buffer.substring(pos));
        this.insertStatement.execute();
        this.lineNumber += 1;
      }
      this.connection.commit();
      this.buffer.setLength(0);
    } catch (SQLException ex) {
      throw convert(ex);
    }
  }
  
  private void init(Connection connection, String tableName) throws SQLException
  {
    this.closed = false;
    this.tableName = tableName;
    if (connection == null) {
      connection = newConnection();
    }
    this.connection = connection;
    
    if (this.connection == null) {
      this.connection = newConnection();
    }
    Statement stmt = null;
    try {
      stmt = connection.createStatement();
      // If the query fails, init passes the error on to the caller.
      ResultSet r = stmt.executeQuery("select " + sequenceName(tableName) + ".nextval  from dual");
      // The next sequence value becomes this writer's id, read as an int and widened to long.
      r.next();
      this.id = r.getInt(1);
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally { if (stmt != null) {
        stmt.close();
      }
    }
  }
  
  private void init(Connection connection, String tableName, int bufferLength)
    throws SQLException
  {
    this.closed = false;
    this.tableName = tableName;
    // Only this overload stores bufferLength; the two-argument init leaves it at 0.
    this.bufferLength = bufferLength;
    if (connection == null) {
      connection = newConnection();
    }
    this.connection = connection;
    Statement stmt = null;
    try {
      stmt = connection.createStatement();
      ResultSet r = stmt.executeQuery("select " + sequenceName(tableName) + ".nextval  from dual");
      r.next();
      this.id = r.getInt(1);
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally { if (stmt != null) {
        stmt.close();
      }
    }
  }
  
  private static Connection newConnection() throws SQLException {
    DriverManager.registerDriver(new OracleDriver());
    // Registers the Oracle driver and connects with the kprb URL; every constructor or static
    // helper that is given no connection uses this.
    return DriverManager.getConnection("jdbc:oracle:kprb:@");
  }
  
  private static String sequenceName(String tableName)
  {
    // A name ending in a double quote keeps the suffix inside the quotes, so "My Tab" becomes "My
    // Tab_ID", while MYTAB becomes MYTAB_ID.
    boolean quoted = (tableName.length() > 0) && (tableName.charAt(tableName.length() - 1) == '"');
    String result; if (quoted) {
      result = tableName.substring(0, tableName.length() - 1) + "_ID" + "\"";
    }
    else {
      result = tableName + "_ID";
    }
    return result;
  }
  
  public String toString() {
    return super.toString() + '(' + this.tableName + ')';
  }
  
  public void write(char[] chars, int off, int len) throws IOException {
    checkClosed();
    this.buffer.append(chars, off, len);
    // With bufferLength 8000, writes accumulate until the buffer holds at least 8000 characters,
    // then flush stores them all.
    if (this.buffer.length() >= this.bufferLength) {
      flush();
    }
  }
}
