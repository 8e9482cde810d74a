/*
 * A SchemaObject of kind ERROROBJECT that carries a failure message for a named object. Almost all
 * of its database operations return false, null or 0, or do nothing, so callers see a failed
 * object without reaching the database. deleteMD5 is the one operation with an effect: it removes
 * the object's MD5 entry when the schema's MD5 table exists. getName and getShortname both give
 * the external name, and failure returns the stored message.
 */
package oracle.aurora.server.tools.loadjava;

import java.util.Enumeration;

/**
* Schema object that only carries a failure message; its operations do nothing.
*/
class ErrorSchemaObject extends SchemaObject
{
  ErrorSchemaObject(LoadJavaState        state, 
                    LoadJavaOptions      opts, 
                    String               db_name,
                    String               err_msg)
  {
    super(state, opts, ERROROBJECT, null, db_name);
    // Kept in the inherited field that failure() returns.
    failureMsg = err_msg;
  }

  boolean deleteMD5()
  {
    boolean ok = true;
    String tableName = JdbcOperations.md5Table(getSchema());
    // When the MD5 table is absent there is nothing to remove, so the result stays true.
    if (getState().tableExists(tableName))
      ok = getJdbc().deleteMD5(this);
    return ok;
  }

  boolean updateMD5(boolean dont_use_this)
  { return false; }

  boolean create()
  { return false; }


  boolean resolve()
  { return false; }

  /**
   * Always reports the same fixed status, MISSING.
   */
  int status() { return MISSING; }

  boolean drop()
  { return false; }

  boolean grant(String gname)
  { return false; }

  boolean synonym()
  { return false;}

  boolean dropSynonym()
  { return false; }

  boolean invoke()
  { return false; }

  /**
   * No separate internal name is kept, so the external name serves for both names.
   */
  String getName()
  { return getExternalName(); }

  String getShortname()
  { return getExternalName(); }

  byte[] getOldMD5()
  { return null; }

  String failure() { return failureMsg; }

  boolean genMissing() { return false; }

  boolean addPublish() { return false; }

  Enumeration allGrants() { return null; }

  boolean revoke(String gname) { return false; }

  boolean definer(boolean add) {return false; }

  boolean resolver(String gname) {return false; }

  boolean useEbcdicShortening() {return false; }

  boolean isSysObj() { return false; }       

  /**
   * Returns the string unchanged, adding no quotes.
   */
  String maybeEnquote(String str) { return str; } 

  void resumeLoading() { }
  void endLoading() {}
  void finishDrop() {} 
  void resumeDrop() {}
  String getJDKVersion() { return null; }
  String ensureSchema() { return null; }
  boolean setModule() { return false; }
  boolean unsetModule() { return false; }
  String jarNameFromModule(String key, String alt) { return null; }
  void hotloadModule(String a, String b) { }
  void unhotloadModule(String a, String b) { }
  int hotloadDataStatus(String a, String b) { return 0; }

}
