/*
 * Keeps one shared object published under versioned names, with a version table that records each
 * version number against the current release string. A replacement happens in two steps.
 * prepareForReplace locks the table, picks the next version number and inserts its row. replace
 * then creates the shared data under that version's name, makes it current and drops older
 * versions this instance is not using. release commits, which also ends the table lock. One static
 * connection serves all instances, and the constructor overwrites it.
 */
package oracle.aurora.rdbms.security;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;

import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.KGEException;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SharedDataHandle;
import oracle.jdbc.driver.OracleDriver;

class VersionedObject {
  private static final String TABLE_SUFFIX = "TABLE";

  /**
   * Shared by every instance; when no connection has been set, the default connection is created
   * on first use.
   */
  private static Connection sqlConnection;
  private static Connection sqlConnection() throws SQLException {
    if (sqlConnection == null){
      sqlConnection = new oracle.jdbc.driver.OracleDriver().defaultConnection();
    }
    return sqlConnection;
  }

  private String tableName;
  private String tableName() {
    // Computed once, e.g. the quoted system schema joined to "JAVA$POLICY$SHARED$TABLE".
    if (tableName == null) tableName = sqlName(tableSchema, vName(TABLE_SUFFIX));
    return tableName;
  }

  private static native String getRelease();

  private final Schema tableSchema = Schema.systemSchema;
  private final Schema sroSchema = Schema.ojvmSysSchema;
  private final String name;

  private final static String VSEPARATOR = "$";

  /**
   * Fixed when the class loads; every query and delete filters rows by it in psu_ver.
   */
  private static final String release = getRelease();

  private int version;
  private Object object;
  /**
   * Version numbers this instance holds or has looked up; dropVersions never drops these.
   */
  private HashSet inUse;
  private boolean prepared;
  private int newVersion;
  private Refresher refresher;

  private HashSet inUse() {
    if (inUse == null) {
      inUse = new HashSet();
      // The current version is seeded only when an object is actually held.
      if (object != null)
        inUse.add(new Integer(version));
    }
    return inUse;
  }

  VersionedObject(Connection connection) {
    name = "JAVA$POLICY$SHARED";
    sqlConnection = connection;
    refresh();
  }


  ResultSet sqlQuery(String q)
    throws SQLException
  {
    Statement s = null;
    try {
      s = sqlConnection().createStatement();
      // On success the statement stays open and belongs to the result set; callers close it
      // through sqlClose.
      return s.executeQuery(q);
    }
    catch (SQLException sql) {
      if (s != null)
        s.close();
      throw sql;
    }
  }

  void sqlClose(ResultSet rs){
    if(rs != null){
      try {
        // Closes the owning statement, which also closes the result set; errors are ignored and
        // null is allowed.
        Statement stmt = rs.getStatement();
        stmt.close();
      }
      catch (SQLException done) {}
    }
  }

  void sqlExecute(String u)
    throws SQLException
  {
    Statement stmt = sqlConnection().createStatement();
    try {
      stmt.executeUpdate(u);
    }
    catch (SQLException sql) {
      throw sql;
    }
    finally {
      stmt.close();
    }
  }

  int currentVersion() {return version;}

  Object get() {return object;}

  // replacing the current object is staged in two parts:
  // prepareForReplace and replace

  synchronized void prepareForReplace(){
    // Repeated calls do nothing until replace clears the flag, so the row is inserted once per
    // replacement.
    if (!prepared) {
      try {
        lock();
        // With a max version of 7 this gives 8; an empty table gives 0, so the first version is 1.
        newVersion = latest() + 1;
        sqlExecute("INSERT INTO " + tableName() + " VALUES( " + newVersion + ",'" +
                   release + "')");
        prepared = true;
      }
      catch (SQLException sql) {
        // Commits to end the lock; prepared stays false, so replace then skips the swap.
        release();
      }
    }
  }

  synchronized void replace(Object newObject) {
    prepareForReplace();
    if (prepared) {
      try {
        // The shared object is created before the version number moves; a failure rolls back the
        // inserted row and is rethrown. The finally block still commits.
        createVersion(newVersion, newObject);
        version = newVersion;
        object = newObject;
        // The set holds all rows for this release, including the new one, which createVersion has
        // already put in inUse.
        dropVersions(existingVersions().iterator());
      }
      catch(RuntimeException replaceEx) {
        try {
          sqlConnection().rollback();
        }
        catch(SQLException sql) {}
        throw replaceEx;  // This replace didn't work
      }
      finally {
        // Runs after success or rollback so the next replacement prepares again and the lock is
        // released.
        prepared = false;
        release();
      }
    }
  }

  HashSet existingVersions() {
    HashSet s = new HashSet();
    ResultSet rs = null;
    try {
      rs = sqlQuery("SELECT VERSION FROM " + tableName() +
                    " WHERE psu_ver='"+ release + "' FOR UPDATE ");
      while (rs.next()) {
        int version = rs.getInt(1);
        s.add(new Integer(version));
      }
    }
    catch (SQLException sql) {}
    finally {
      sqlClose(rs);
    }
    return s;
  }

  void dropVersions(Iterator toBeDeleted){
    while (toBeDeleted.hasNext()) {
      Integer version = (Integer)toBeDeleted.next();
      if (!inUse().contains(version)) {
        // getHandle records the version in inUse whenever the lookup succeeds.
        SharedDataHandle h = getHandle(version.intValue());
        if (h != null) {
          try {
            // The shared object is dropped before its row is deleted; if either step fails, that
            // version is skipped.
            h.drop(true);
            sqlExecute("DELETE FROM " + tableName() +
                       " WHERE VERSION = " + version + " AND psu_ver='" + release + "'");
          }
          catch (KGEException tk) {}
          catch (SQLException sql) {}
        }
      }
    }
  }

  private native Object getLatestObject();

  void refresh(){
    // Only the object changes here; version keeps its previous value.
    object = getLatestObject();
    inUse();
  }

  void refreshSlow() {
    // 0 means no row for this release, and the object becomes null.
    version = latest();
    Object newObject = null;
    try {
      if (version > 0)
        newObject = getVersion(version);
    }
    catch (ClassNotFoundException notLoaded) {
      // A missing or invalid versioned object falls back to the refresher; with none set, the
      // object becomes null.
      if (refresher != null)
        newObject = refresher.get();
      else
        newObject = null;
    }
    object = newObject;
  }


  int latest() {
    ResultSet m = null;
    int v = 0;
    try {
      m = sqlQuery("SELECT max(version) FROM " + tableName() +
                   " where psu_ver='"+ release + "'");
      if (m.next()) {
        // max over no rows is SQL NULL, which getInt reads as 0.
        v = m.getInt(1);
      }
    }
    catch (SQLException sql) {}
    finally {
      sqlClose(m);
    }
    return v;
  }

  void createVersion(int versionNumber, Object newObject) {
    String sroName = vName(versionNumber);
    try {
      SharedDataHandle.createReplacable(sroName,sroSchema,newObject,true,true);
      inUse().add(new Integer(versionNumber));
    }
    catch (KGEException kge) {
      // Wrapped unchecked so replace's RuntimeException handler rolls back the inserted row.
      throw new RuntimeException(kge.toString());
    }
  }

  SharedDataHandle getHandle(int version) {
    String sroName = vName(version);
    SharedDataHandle h = Handle.lookupSharedData(sroName, sroSchema, true);
    if (h != null)
      inUse().add(new Integer(version));
    return h;
  }

  Object getVersion(int versionNumber)
    throws ClassNotFoundException {
    SharedDataHandle h = getHandle(versionNumber);
    // Any status other than VALID is reported the same way as a missing object.
    if (h != null && h.status() == Handle.VALID) {
      return h.access();
    }
    else
      throw new ClassNotFoundException("Versioned Object " + name + "<" + versionNumber + ">");
  }

  // Access to the JServer name for a particular version
  String vName(String suffix) {
    return "JAVA$POLICY$SHARED$" + suffix;
  }

  String vName(int suffix) {
    // following line creates a string like 00000007 for a suffix, e.g., 7.
    String hexName = "00000000" + Integer.toHexString(suffix);
    // Keeps the last eight hex digits; 255 gives "000000ff", and -1 gives "ffffffff".
    hexName = hexName.substring(hexName.length() - 8);
    return vName(hexName);
  }

  String sqlName(Schema schema, String v){
    // Double quotes keep the exact case and the $ characters of both parts.
    return "\"" + schema.toString() + "\".\"" + v +"\"";
  }

  // holds the version table exclusively until the next commit or rollback
  void lock()
    throws SQLException
  {
    sqlExecute("LOCK TABLE " + tableName() + " IN EXCLUSIVE MODE");
  }

  void release() {
    try {
      // Commit errors are ignored, so a failed release gives no sign.
      sqlConnection().commit();
    }
    catch (SQLException sql) {}
  }

  /**
   * Supplies a fallback object when refreshSlow cannot load the stored version.
   */
  static interface Refresher {
    Object get();

  }

}
