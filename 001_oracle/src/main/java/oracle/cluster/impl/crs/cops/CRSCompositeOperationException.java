/*
 * Turns the per-identifier native exceptions of a CRSNativeResult into the composite-operation
 * exception model. The constructor copies each identifier into the inherited result map as a
 * NativeResult that holds the exception and its message when one is present, or a false status
 * when it is absent. It also builds a CRSException from the same key, cause and arguments. The
 * query methods read the native result's map directly. An identifier that is null, absent or
 * mapped to null counts as unknown and raises NoSuchIdentifierException.
 */
package oracle.cluster.impl.crs.cops;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.cluster.crs.CRSException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageKey;

/*
 * Composite exception holding the native exception reported for each identifier
 */
public class CRSCompositeOperationException extends CompositeOperationException
{
  Map<Object,CRSNativeException> m_comDescr;
  CRSException m_crsExc;
  
  CRSCompositeOperationException(MessageKey key, Throwable th, CRSNativeResult nr, Object... args)
  {
    // The superclass gets an empty map, which the loop below fills through m_resultMap.
    super(key, new HashMap<Object, NativeResult>(), args);
    m_comDescr = nr.getCompDescr();
    m_crsExc = new CRSException(key, th, args);
    for (Object id : m_comDescr.keySet())
    {
      NativeResult res = new NativeResult();
      CRSNativeException e = m_comDescr.get(id);
      if (e != null)
      {
        res.setException(e);
        res.setStringResult(e.getMessage());
      }
      else
      {
        res.setStatus(false);
      }
      m_resultMap.put(id, res);
    }
  }

  @Override
  public Status getStatus(Object id)  throws NoSuchIdentifierException 
  {
    CRSNativeException res = getComponent(id);
    if( res == null )
      return Status.SUCCESS;
    // A native status of 0 counts as success; any other value, including the default -1, is an
    // exception.
    return res.getStatus() == 0 ? Status.SUCCESS : Status.EXCEPTION;
  }
  
  @Override
  public Set<Object> getOperationIdentifier() 
  {
    return m_comDescr.keySet();
  }

  @Override
  public String getErrorMessage(Object id)  throws NoSuchIdentifierException 
  {
    CRSNativeException e = getComponent(id);
    return e != null ? e.getMessage() : null;
  }

  @Override
  public String[] getErrorMessages(Object id)  throws NoSuchIdentifierException 
  {
    // Always returns a one-element array holding the component's message.
    return new String[]{getErrorMessage(id)};
  }

  @Override
  public Exception getException(Object id) throws NoSuchIdentifierException 
  {
    return  getComponent(id);
  }

  @Override
  public String getCompositeMessages() 
  {
    // Joins the messages of failed components only, in the map's iteration order, skipping null
    // entries and those with status 0, separated by the line separator. For example, statuses 0, 5
    // and 7 give the second and third messages on two lines. Returns null when no component
    // failed.
    StringBuilder sb = null;
    for (CRSNativeException ne : m_comDescr.values())
    {
      if (ne == null || ne.getStatus() == 0)
        continue;
      if (sb == null)
      {
        sb = new StringBuilder();
        sb.append(ne.getMessage());
      }
      else
        sb.append(LSEP).append(ne.getMessage());
        
    }
    return sb == null ? null :  sb.toString();
  }

  /**
   * Check to see if all failures contain the string
   * @param what the text to look for
   * @return true if every component failed with a message containing the text
   */
  public boolean containsString(String what)
  {
    // A null text or an empty map gives false, so the empty case never counts as every failure
    // matching.
    if (what == null | m_comDescr.values().isEmpty())
      return false;

    // Any null or successful component, or any failed one whose message lacks the text, makes the
    // answer false.
    for (CRSNativeException ne : m_comDescr.values())
    {
      if (ne == null || ne.getStatus() == 0)
        return false;

      String msg = ne.getMessage();
      if (msg != null && msg.contains(what))
      {
      }
      else
        return false;
    }
    return true;
  }
  
  
  CRSException getCRSException()
  {
    return m_crsExc;
  }
  
  private CRSNativeException getComponent(Object id) throws NoSuchIdentifierException
  {
    CRSNativeException res = null;
    if(id != null)
    {
      res = m_comDescr.get(id);
    }
    if (res == null)
      throw new NoSuchIdentifierException(PrCcMsgID.NO_SUCH_IDENTIFIER, id);
    
    return res;
  }
  
  private static final String LSEP = System.getProperty("line.separator");

}
