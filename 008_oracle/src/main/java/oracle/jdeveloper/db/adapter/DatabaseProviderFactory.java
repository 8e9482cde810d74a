package oracle.jdeveloper.db.adapter;

import java.util.Hashtable;

import oracle.jdevimpl.db.adapter.DatabaseProviderFactory1212;
import oracle.jdevimpl.db.adapter.ReferenceWorker;

/**
 * The object factory of references written before DatabaseProviderFactory1212: their secrets are
 * in the legacy encoding (see DatabaseProviderHelper).
 */
public class DatabaseProviderFactory extends DatabaseProviderFactory1212 {

  public DatabaseProviderFactory() {
  }

  protected ReferenceWorker getReferenceWorker(boolean for_encrypt, Hashtable environment) {
    Object fromTbl = environment == null ? null : environment.get(ReferenceWorker.KEY);
    return fromTbl instanceof ReferenceWorker ? (ReferenceWorker) fromTbl : ReferenceWorker.createLegacyWorker();
  }
}
