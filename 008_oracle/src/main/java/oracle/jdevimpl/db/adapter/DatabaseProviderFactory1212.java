package oracle.jdevimpl.db.adapter;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.jdeveloper.db.adapter.ConnectionCreator;
import oracle.jdeveloper.db.adapter.DatabaseProvider;

/**
 * Object factory that rebuilds a DatabaseProvider from a reference.
 * 
 * @see DatabaseProvider
 * 
 */
public class DatabaseProviderFactory1212 implements ObjectFactory {
  
  /**
   * API implementation.
   */
  public DatabaseProviderFactory1212() { }

  /**
   * API implementation.
   * <P>
   * If the name was not set, a generic descriptor is deserialized.
   */
  public Object getObjectInstance(
      Object        obj, 
      Name          name, 
      Context       nameCtx,
      Hashtable     environment) 
  throws Exception {
 
    if (obj instanceof Reference) {
      Reference reference = (Reference) obj;
 
      DatabaseProvider db = null;
      String connnectID = null;

      if (name != null && name.size() > 0) {
        connnectID = name.toString();
        db = new DatabaseProvider(connnectID, null);
      } else {
        connnectID = null;
        db = new DatabaseProvider();
      }
      ReferenceWorker refWorker = getReferenceWorker(true, environment);
      db.setReferenceWorker(refWorker);

      String subtype = null;
      RefAddr subAddr = reference.get("subtype");     

      if (subAddr == null) {
        // Bad or corrupt: default value for SUBTYPE is missing
        subtype = null;
      } else {
        subtype = (String)subAddr.getContent();
      }
      db.setProperty("subtype", subtype);
      ConnectionCreator creator;
      try {
          creator = DatabaseProvider.getCreator(db);
      } catch (SQLException noUrl) {
          creator = null;    
      }

      for (Enumeration<?> refAddrs = reference.getAll(); 
            refAddrs.hasMoreElements();) {

        RefAddr ra = (RefAddr) refAddrs.nextElement();

        String key = ra.getType();
        Object value;
        if (ra instanceof SecureRefAddr) {
          value = ((SecureRefAddr) ra).getCharValue();
        } else {
          if (creator != null && creator.shouldEncrypt(key)) {
              ReferenceWorker decodeWorker = getReferenceWorker(false, environment);
              if (decodeWorker == null) {
                  DatabaseProviderHelper.getLogger().warning("Cannot decrypt password, don't know how.");
                  value = null;
              } else {
                  value = decodeWorker.decrypt(ra, connnectID);
              }
          } else {
              // any property description which is not expected to
              // be encoded can be read in plaintext.
              value = ra.getContent();
          }
        }
        if (value instanceof String) {
          db.setProperty(key, (String)value);
        } else if (value instanceof char[]) {
          db.setCredential(key, (char[]) value);
        } else if (value != null) {
          DatabaseProviderHelper.getLogger().warning(connnectID + ": invalid value for property " + key);
        }
      }
      return db;

    } else {
      return null;
    }
  }

  /**
   * Find a ReferenceWorker.
   * A worker in the given environment is used in preference to the default.
   * 
   * @param for_encrypt  Indicates that a worker for encryption is needed.
   * @param environment  A set of string properties from the system
   *                     or caller of getObjectInstance().  You may place
   *                     a ReferenceWorker instance under key KEY.
   * @return a ReferenceWorker appropriate to the arguments or null.
   */
  protected ReferenceWorker getReferenceWorker(final boolean for_encrypt, final Hashtable environment) {
      ReferenceWorker rv = null;
      if (environment!=null) {
          Object fromTbl = environment.get(ReferenceWorker.KEY);
          if (fromTbl instanceof ReferenceWorker) {
              rv = (ReferenceWorker)fromTbl;
          }
      }
      if (rv==null) {
          rv = DatabaseProviderHelper.getDefaultWorker(for_encrypt);
      }
      return rv;
  }
}
