package oracle.sysman.eml.chronos.data;

import java.util.Hashtable;

import oracle.jdbc.OracleConnection;

/**
 * Stores a transaction in the repository and reads it back. Each call answers the page's errors:
 * an empty table when it worked, else "titleText" and "mainText" (the message).
 */
public interface TxnPersistenceInterface
{
  /** Stores the transaction as a new one (it gets its id); flag is kept with it ("Y" or "N"). */
  public Hashtable createTxnData(String flag, OracleConnection conn);

  /** Stores the transaction over the one of its id. */
  public Hashtable modifyTxnData(OracleConnection conn);

  /** Reads the transaction of its id (name, type, interval, properties, steps, step groups) into it. */
  public Hashtable retrieveTxnDetails(OracleConnection conn);
}
