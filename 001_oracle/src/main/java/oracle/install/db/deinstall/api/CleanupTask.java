package oracle.install.db.deinstall.api;

import oracle.install.db.deinstall.impl.SessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;

/**
 * One part of the deinstall's cleanup (such as the remote nodes' part). The deinstall runs its
 * steps in this order after initialize; each returns whether its step was done.
 */
public interface CleanupTask
{
  void initialize(SessionContext context) throws OiifbEndIterateException;

  boolean cleanServices();

  boolean detachHome();

  boolean cleanHome();

  boolean cleanInventory();

  boolean cleanBase();

  boolean cleanReference();

  String getName();
}
