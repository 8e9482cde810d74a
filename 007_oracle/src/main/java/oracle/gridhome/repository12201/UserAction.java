/*
 * Adds setters to the read-only UserActionGetter view of a user action. It also defines two nested
 * enums, OnError and RunScope, that serve as its error policy and run scope. Each enum parses its
 * text ignoring case and throws UserActionException with its own message key when nothing matches.
 */
package oracle.gridhome.repository12201;

import oracle.gridhome.resources.PrGrMsgID;

public interface UserAction extends UserActionGetter
{

  public void setUserActionName (String name) throws UserActionException;
  
  public void setActionScript (String script) throws UserActionException;
  
  public void setActionFile (String actionFile) throws UserActionException;
  
  /**
   * The value set here is read back through UserActionGetter.isPre.
   */
  public void setPreOrPost (boolean preOrPost) throws UserActionException;

  public void setOpType (UserActionOperationType opType) throws UserActionException;
  
  public void setOnError (OnError action) throws UserActionException;
  
  public void setRunScope (RunScope scope) throws UserActionException;
  
  public String toString ();
  
  /**
   * OnError enum.
   */
  public enum OnError
  {
    ABORT("ABORT"), 
    CONTINUE("CONTINUE");

    private String m_onError;

    OnError (String onError)
    {
      this.m_onError = onError;
    }

    public String toString ()
    {
      return m_onError;
    }

    public static OnError getEnumMember (String onError) throws UserActionException
    {
      // Null or unknown text, such as "stop", ends in UserActionException carrying INVALID_ONERROR
      // and the given text.
      for (OnError err : values())
      {
        if (err.m_onError.equalsIgnoreCase(onError))
        {
          return err;
        }
      }
      throw new UserActionException(PrGrMsgID.INVALID_ONERROR, onError);
    }
  }

  /**
   * RunScope enum.
   */
  public enum RunScope
  {
    ALLNODES("ALLNODES"), 
    ONENODE("ONENODE"),
    AUTO("AUTO");

    private String m_runScope;

    RunScope (String runScope)
    {
      this.m_runScope = runScope;
    }

    public String toString ()
    {
      return m_runScope;
    }

    public static RunScope getEnumMember (String runScope) throws UserActionException
    {
      // Only the text is checked, not the constant name, though here the two coincide, so
      // "onenode" gives ONENODE. Null or unknown text throws with INVALID_RUNSCOPE.
      for (RunScope scope : values())
      {
        if (scope.m_runScope.equalsIgnoreCase(runScope))
        {
          return scope;
        } 
      }
      throw new UserActionException(PrGrMsgID.INVALID_RUNSCOPE, runScope);
    }
  }
}
