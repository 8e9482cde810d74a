package oracle.install.db.deinstall.api;

import java.util.concurrent.Callable;

import oracle.install.db.deinstall.impl.SessionContext;

/**
 * A cleanup step on one remote node, run in parallel with the same step on the other nodes; it
 * answers a line that tells what it did.
 */
public interface RemoteTask<T> extends Callable<T>
{
  void initialize(String node, SessionContext context);
}
