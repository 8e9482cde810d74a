package oracle.ops.mgmt.cluster;

/**
 * Chains remote response listeners: a multicaster is a listener that hands each event on to the
 * two listeners it joins. add and remove give the chain with the listener added or taken out.
 */
public class RemoteResponseEventMulticaster implements RemoteResponseListener
{
  private final RemoteResponseListener m_a;
  private final RemoteResponseListener m_b;

  protected RemoteResponseEventMulticaster(RemoteResponseListener a, RemoteResponseListener b)
  {
    m_a = a;
    m_b = b;
  }

  public static RemoteResponseListener add(RemoteResponseListener a, RemoteResponseListener b)
  {
    if (a == null)
    {
      return b;
    }
    if (b == null)
    {
      return a;
    }
    return new RemoteResponseEventMulticaster(a, b);
  }

  public static RemoteResponseListener remove(RemoteResponseListener l, RemoteResponseListener old)
  {
    if (l == old || l == null)
    {
      return null;
    }
    if (l instanceof RemoteResponseEventMulticaster)
    {
      RemoteResponseEventMulticaster m = (RemoteResponseEventMulticaster)l;
      RemoteResponseListener a = remove(m.m_a, old);
      RemoteResponseListener b = remove(m.m_b, old);
      if (a == m.m_a && b == m.m_b)
      {
        return l;
      }
      return add(a, b);
    }
    return l;
  }

  @Override
  public void partialDataReceived(RemoteResponseEvent event)
  {
    m_a.partialDataReceived(event);
    m_b.partialDataReceived(event);
  }
}
