/*
 * An ArrayList of error messages that drops nulls: add refuses them, and addAll sends each element
 * through add.
 */
package oracle.install.commons.util;

import java.util.ArrayList;
import java.util.Collection;

import oracle.install.commons.util.exception.ErrorMessage;

/**
 * A list of status (error) messages; null ones are not kept.
 */
public class StatusMessages<T extends ErrorMessage> extends ArrayList<T>
{
  public StatusMessages()
  {
  }

  public StatusMessages(Collection<? extends T> messages)
  {
    // A null collection gives an empty list, because addAll skips it.
    addAll(messages);
  }

  public boolean add(T message)
  {
    return (message != null) && super.add(message);
  }

  public boolean addAll(Collection<? extends T> messages)
  {
    boolean changed = false;
    if (messages != null)
    {
      // changed becomes true once any non-null element has been added.
      for (T m : messages)
        changed |= add(m);
    }
    return changed;
  }
}
