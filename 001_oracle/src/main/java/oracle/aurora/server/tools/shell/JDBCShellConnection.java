/*
 * Runs shell commands and runjava calls inside the database over JDBC. A command is serialized
 * into a byte request, sent through dbms_java.send_command in 4000-byte chunks, and its reply is
 * pulled back in chunks from dbms_java.get_reply. runjava calls go through DBMS_JAVA.RUNJAVA on
 * the main connection, while a BackChannel thread on a second connection answers the server's file
 * and output requests for that session. The static bc fields are shared between that thread and
 * invoke_runjava, and bcreinit runs whenever a channel is dropped so the next thread starts with a
 * fresh first call.
 */
package oracle.aurora.server.tools.shell;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.aurora.util.tools.JdbcOptions;
import oracle.aurora.util.tools.ToolException;
import oracle.sql.BLOB;

public class JDBCShellConnection
{
  /**
   * Main connection for commands, runjava calls and JDWP settings. runjava_conn is kept separate
   * for the BackChannel thread, so the thread does not share conn with the RUNJAVA call running on
   * it.
   */
  Connection conn;
  CallableStatement send_command_statement;
  CallableStatement get_reply_statement;
  Statement utility_statement;
  CallableStatement runjava_call_statement;
  BackChannel runjava_channel;
  String runjava_sessid;
  boolean runjava_use_server_files;
  Connection runjava_conn;
  String jdwpHost = "localhost";
  /**
   * -1 means JDWP debugging is off; any other value is the port last passed to connect_tcp.
   */
  int jdwpPort = -1;
  JdbcOptions ops;

  public JDBCShellConnection (JdbcOptions ops) throws ToolException {
    try {
      this.ops = ops;
      conn = ops.getConnection();
      runjava_conn = ops.getNewConnection();
      initStatements();
    }
    catch (SQLException e) {
      // Only the message text is kept, with any "java.sql.SQLException: " prefix removed.
      throw new ToolException (e.getMessage ().replace ("java.sql.SQLException: ", ""));
    }
  }

  public void reconnect() throws ToolException {
    close();
    try {
      conn = ops.getNewConnection();
      runjava_conn = ops.getNewConnection();
      initStatements();
      System.out.println("reconnected to " + ops);
    }
    catch (SQLException e) {
      throw new ToolException(e.toString(), e);
    }
  }

  public boolean isClosed() {
    boolean result = true;
    try {
      result = (conn == null) || conn.isClosed();
    }
    catch (SQLException e) {
    }
    return result;
  }

  /**
   * runjava_call_statement is reset so that invoke_runjava prepares it again on the current conn
   * after a reconnect.
   */
  private void initStatements() throws SQLException {
    send_command_statement = conn.prepareCall ("begin dbms_java.send_command(:1); end;");
    get_reply_statement = conn.prepareCall ("begin :1 := dbms_java.get_reply; end;");
    get_reply_statement.registerOutParameter(1, java.sql.Types.LONGVARBINARY);   
    utility_statement = conn.createStatement();
    runjava_call_statement = null;
  }

  public void close () throws ToolException
  {
    try {
      // The channel is shut down first because that step uses utility_statement on conn, which is
      // closed right after.
      if (runjava_channel != null)
        close_runjava_channel ();
      runjava_conn.close ();
      conn.close ();
      send_command_statement = null;
      get_reply_statement = null;
      utility_statement = null;
      runjava_call_statement = null;
    }
    catch (SQLException e) {
      throw new ToolException (e.toString ());
    }
  }

  /**
   * Executes call repeatedly and appends each returned byte array. A null result, or one shorter
   * than 4000 bytes, ends the reply. A 9000-byte reply arrives as 4000, 4000 and 1000 bytes; an
   * 8000-byte reply needs a third call that returns null or a short array.
   */
  byte[] getChunks (CallableStatement call)
    throws SQLException, IOException
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream ();

    for (;;)
    {
      call.execute ();
      byte[] bytes = call.getBytes (1);
      if (bytes == null)
        break;

      baos.write (bytes);

      if (bytes.length != 4000)
        break;
    }

    return baos.toByteArray ();
  }

  public boolean invoke_command (String[] argv, boolean print_result)
    throws ToolException
  {
    try {
      ByteArrayOutputStream bytesOut = new ByteArrayOutputStream ();
      DataOutputStream  request  = new DataOutputStream (bytesOut);

      // Request layout: a two-byte argument count, followed by each argument in writeUTF form.
      request.writeShort (argv.length);
      for (int i = 0; i < argv.length; i++)
        request.writeUTF (argv[i]);

      passChunks (send_command_statement, bytesOut.toByteArray ());
      byte[] reply = getChunks (get_reply_statement);
      DataInputStream in = new DataInputStream (new ByteArrayInputStream (reply));
      if (print_result)
      {
        // Strings are read until readUTF runs out of bytes, and the resulting EOFException is
        // caught below as the normal end. The method returns false in every case.
        for (;;)
        {
          String out = in.readUTF ();
          if (out != null)
            System.out.print (out);
        }
      }
    }
    catch (EOFException e) {
      // normal termination
    }
    catch (IOException e) {
      throw new ToolException (e.toString ());
    }
    catch (SQLException e) {
      e.printStackTrace ();
      throw new ToolException (e.toString ());
    }

    return false;
  }

  /**
   * Sends data in 4000-byte pieces, one execute per piece. 9000 bytes go as 4000, 4000 and 1000,
   * and empty data sends nothing.
   */
  void passChunks (CallableStatement call, byte[] data) 
    throws SQLException, IOException
  {
    int chunk_size = 4000;
    for (int i = 0; i < data.length; i += chunk_size) 
    {
      byte[] chunk = new byte[Math.min (chunk_size, data.length - i)];
      System.arraycopy (data, i,
                         chunk, 0, chunk.length);
      call.setBytes (1, chunk);
      call.execute ();
    }
  }
  
  /**
   * Acts only when port or host differ from the current settings. An active session is
   * disconnected first, then connect_tcp is called unless the new port is -1. Any failure switches
   * JDWP off, and the resulting port is returned.
   */
  int jdwpConnect(int port, String host) {
    try {
      if (port != jdwpPort || !host.equals(jdwpHost)) {

          // If the port has any value then 
	  // We need to disconnect to end the jdwp event listening

	if (jdwpPort != -1) {
	  try {
	      utility_statement.execute("begin dbms_debug_jdwp.disconnect; end;"); 
	    } catch (Exception e) {  
	      System.out.println(e.toString() + "\noccurred while attempting to stop listening with previous jdwp settings");
	      System.out.println("port: " + jdwpPort + ", host: " + jdwpHost);
	  }
        }  
        
        jdwpPort = port;
        jdwpHost = host;

      
        if (jdwpPort != -1) {
	   // The host is bound as a parameter; the port is an int, so only digits are spliced into the
	   // call text.
	   CallableStatement connect = conn.prepareCall("begin dbms_debug_jdwp.connect_tcp(sys.dbms_assert.enquote_literal(?) , sys.dbms_assert.enquote_literal('" + port + "')); end;");
	   try {
	     connect.setString(1, host);
	     connect.execute();
	   } finally {
	     connect.close();
	   }
        }
      }
    } catch (Exception e) {
      System.out.println(e.toString()  + "\noccurred while attempting to start listening with jdwp settings");
      System.out.println("port: " + jdwpPort + ", host: " + jdwpHost);
      System.out.println("Turning jdwp mode off");
      jdwpPort = -1;
    }
    
    return jdwpPort;
  }

  private void close_runjava_channel () throws ToolException
  {
    try {
      if (runjava_channel != null)
      {
        BackChannel channel = runjava_channel;
        runjava_channel = null;
        try {
          utility_statement.execute ("begin sys.jvmrjbcinv.rjbc_done;end;");
        }
        catch (Exception e) {
          // If rjbc_done fails on the main connection, it is retried on a fresh connection using
          // the saved session id.
          Connection conn2 = ops.getNewConnection ();
          CallableStatement stmt = null;
          try {
            stmt = conn2.prepareCall ("call sys.jvmrjbcinv.rjbc_done(:1)");
            stmt.setString (1, runjava_sessid);
            stmt.execute ();
          } finally {
            conn2.close ();
          }
        }

        // The thread gets up to five seconds to finish before it is stopped. bcreinit then resets
        // the shared state for the next channel.
        if (channel.isAlive ())
        {
          channel.join (5000);
          channel.stop ();
        }
        bcreinit ();
      }
    }
    catch (Exception e) {
      throw new ToolException (e.toString ());
    }
  }

  public boolean invoke_runjava (String[] argv, boolean use_server_files)
    throws ToolException
  {
    try {
      if (runjava_call_statement == null)
      {
        runjava_call_statement = conn.prepareCall ("begin ? := DBMS_JAVA.RUNJAVA(?);end;");
        runjava_call_statement.registerOutParameter (1, java.sql.Types.CHAR);
      }

      // A channel whose thread has exited is discarded, so a new one is started below.
      if (runjava_channel != null && !runjava_channel.isAlive ())
      {
        runjava_channel = null;
        bcreinit ();
      }
      
      // The server-files flag is fixed when rjbc_init runs, so switching to a different flag needs
      // a new channel.
      if (runjava_channel != null && runjava_use_server_files != use_server_files)
        close_runjava_channel ();

      runjava_use_server_files = use_server_files;
        
      if (runjava_channel == null && runjava_conn.isClosed ())
        runjava_conn = ops.getNewConnection ();

      if (runjava_channel == null)
      {
        CallableStatement s = conn.prepareCall (
          "begin ?:= sys.jvmrjbcinv.rjbc_init(" + (runjava_use_server_files ? "1" : "0") + ");end;");
        try {
          s.registerOutParameter (1, java.sql.Types.CHAR);
          s.execute ();
          // rjbc_init returns the session id that the BackChannel thread passes on every
          // rjbc_respond call.
          runjava_sessid = s.getString (1);
        } finally {
          s.close ();
        }
        runjava_channel = new BackChannel ();
        runjava_channel.start ();
      }

      StringBuilder stmt = new StringBuilder(200);
      // argv[0] is not sent; argv[1] onward are joined with single spaces, so {"runjava","A","b"}
      // sends "A b".
      if (argv.length>1) {
	stmt.append(argv[1]);
      }
      
      for (int i = 2; i < argv.length; i++)
      {
        stmt.append(" ");
	stmt.append(argv[i]);
      }
      runjava_call_statement.setString (2, stmt.toString());
    
      String result = "???";
      try
      {
        runjava_call_statement.execute ();
        result = runjava_call_statement.getString (1);
      }
      catch (SQLException e)
      {
        // A failed call is reported through its message, cut where the ORA-06512 line naming
        // SYS.DBMS_JAVA_TEST begins, if that line appears after the start.
        result = e.getMessage ();
        int end = result.lastIndexOf ("ORA-06512: at \"SYS.DBMS_JAVA_TEST\", line 2");
        if (end > 0)
          result = result.substring (0, end);
      }

      if (result != null && result.length () != 0)
      {
        System.out.println ("\nrunjava call returned:\n  " + result);
        try {
          if (!conn.isClosed())
            utility_statement.execute("begin null;end;");
        } 
        catch (Exception ignore) {
        }
      }
      else
      {
        System.out.println ("\nrunjava call succeeded");
      }

      return false;
    }
    catch (SQLException e) {
      System.out.println ("\nrunjava call aborted by:\n  ");
      throw new ToolException (e.toString ());
    }
  }

  /**
   * bcres holds the last action code from rjbc_respond, with -2 meaning none yet. bcpath holds the
   * path or text that came with that code. bcexecPending says the next loop pass must call
   * rjbc_respond.
   */
  static int bcres = -2;
  static String bcpath;
  static boolean bcexecPending = true;
  static void bcreinit () { bcres = -2; bcexecPending = true; };

  private class BackChannel extends Thread
  {
    BLOB lob;
    /**
     * Loops on rjbc_respond. Each call returns an action code and a path, the thread performs the
     * action, and the next call passes back a status of 0 or 1. The first call sends -1 as the
     * status. An action code outside 0 to 3 closes the statement and ends the thread.
     */
    public void run ()
    {
      try {
        lob = BLOB.createTemporary (runjava_conn, true, BLOB.DURATION_SESSION);
        CallableStatement s = runjava_conn.prepareCall (
          "begin ?:= sys.jvmrjbcinv.rjbc_respond(?, ?, ?, ?);end;");

        s.registerOutParameter (1, java.sql.Types.NUMERIC);
        s.registerOutParameter (4, java.sql.Types.VARCHAR);

        s.setString (2, runjava_sessid);

        if (bcexecPending) s.setInt (3, -1);
        
        s.setObject (5, lob);
  
        for (;;)
        {
          if (bcexecPending)
          {
            s.execute ();
            bcres = s.getInt (1);
            bcpath = s.getString (4);
            bcexecPending = false;
          }

          if (bcres < 0 || bcres > 3)
          {
            s.close ();
            return;
          }

          int status = 1; 
          switch (bcres)
          {
            case 0:
              // Action 0 copies the local file at bcpath into the temporary BLOB and returns it
              // with status 0; a missing file leaves status 1.
              if (lob == null)
                lob = BLOB.createTemporary (runjava_conn, true, BLOB.DURATION_SESSION);
              lob.truncate(0);
              try {
                FileInputStream is = new FileInputStream (bcpath);
                OutputStream os = lob.setBinaryStream (1);
                byte[] buf = new byte[10000];
                for (int len, tlen = 0; (len = is.read (buf, 0, buf.length)) > 0; tlen += len) os.write (buf, 0, len);
                os.close ();
                status = 0;
                is.close ();
                s.setBlob (5, lob);
              }
              catch (FileNotFoundException e) {
              };
              break;
              
            case 1: { 
              // Action 1 reports status 0 for a directory, returned with a trailing slash, and
              // status 1 for a file. A missing path is reported as the directory "/dev/null/".
              File f = new File (bcpath);
              if (f.exists ())
              {
                status = f.isDirectory () ? 0 : 1; 
                bcpath = f.getAbsolutePath ();
                if (status == 0 && !bcpath.endsWith ("/")) bcpath = bcpath + "/";
              }
              else
              {
                status = 0; 
                bcpath = "/dev/null/";
              }
              s.setString (4, bcpath);
              };
              break;

            // Actions 2 and 3 print the text with and without a newline, and both keep status 1.
            case 2: 
              System.out.println (bcpath);
              break;

            case 3: 
              System.out.print (bcpath);
              break;
              
            default: 
              System.out.println ("*** Unknown action " + bcres + " received by BackChannel");
          }
            
          s.setInt (3, (status == 0 ? 0 : 1));
          bcexecPending = true;
        }
      }
      catch (Exception e)
      {
        // Any failure ends the thread. invoke_runjava then finds it no longer alive and starts a
        // new channel after bcreinit.
        bcexecPending = false;
        System.out.println ("runjava backchannel session ended unexpectedly due to\n  " + e);
      }
    }
  }
}
