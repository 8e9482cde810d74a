package oracle.wlm.dbwlm.servicemgmt;

import java.util.Observable;

/**
 * An Observable whose owner marks it changed (setChanged is protected in Observable) before
 * notifying its observers.
 */
@SuppressWarnings("deprecation")
public class SubObservable extends Observable
{
  @Override
  public synchronized void setChanged()
  {
    super.setChanged();
  }
}
