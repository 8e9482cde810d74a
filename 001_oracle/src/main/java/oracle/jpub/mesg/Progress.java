package oracle.jpub.mesg;

import java.util.ArrayList;

/**
 * A basic data structure useful for tracking progress of
 * JPub executions.
 */

public class Progress
{
  /**
   * JPub event that notifies that it encountered a type that will be translated. This
   * event is used for tracking the total number of types that JPub wants to
   * translate.
   */
  public final static int EVENT_ADD_TYPE = 1;

  /**
   * JPub wants the caller to know that a file generation operation has
   * just commenced.
   */
   public final static int EVENT_BEGIN_PUBLISH = 2;

  /**
   * This event specifies that a file has finished being generated.
   */
  public final static int EVENT_END_PUBLISH   = 4;

  /**
   * JPub has started reading from the database.
   */
  public final static int EVENT_BEGIN_READ_DB = 8;

  /**
   * JPub has finished reading from the database.
   */
  public final static int EVENT_END_READ_DB   = 16;

  public final static String STATE_PROCESSING = "processing";
  public final static String STATE_READING_DB = "reading database";
  public final static String STATE_PUBLISHING = "publishing";
  public final static String STATE_DONE = "done";

  public final static String SUBJECT_NONE = "";

  /**
   * Only EVENT_ADD_TYPE raises the total, and only EVENT_END_PUBLISH raises the processed count.
   */
  private int     m_totalTypes = 0;
  private int     m_processedTypes = 0;

  // a stack will allow us to keep track of recurring states, and nested
  // types.
  private Stack  m_stateStack;
  /**
   * Both stacks are always pushed and popped together, so they stay the same depth and getSubject
   * belongs to getState.
   */
  private Stack  m_subjectStack;

  /**
   * The bottom entries give the getters a value before any event arrives. An END event with no
   * matching BEGIN pops them, and the getters then return null.
   */
  public Progress()
  {
    m_subjectStack = new Stack();
    m_stateStack   = new Stack();
    m_stateStack.push(STATE_PROCESSING);
    m_subjectStack.push(SUBJECT_NONE);
  }

  /**
   * Events are bit flags, but only the first set bit in this order is acted on. For example,
   * EVENT_ADD_TYPE|EVENT_BEGIN_PUBLISH (3) only counts a type and pushes nothing. Each BEGIN must
   * be followed by its own END.
   */
  public void update(int event, String subject)
  {
    if( (event & EVENT_ADD_TYPE) > 0 )
    {
      m_totalTypes++;
    }
    else if( (event & EVENT_BEGIN_PUBLISH) > 0 )
    {
      m_stateStack.push(STATE_PUBLISHING);
      m_subjectStack.push(subject);
    }
    else if( (event & EVENT_END_PUBLISH) > 0 )
    {
      m_stateStack.pop();      // continuing state
      m_subjectStack.pop(); // current subject
      m_processedTypes++;
    }
    else if( (event & EVENT_BEGIN_READ_DB) > 0 )
    {
      m_stateStack.push(STATE_READING_DB);
      m_subjectStack.push(subject);
    }
    else if( (event & EVENT_END_READ_DB) > 0 )
    {
      m_stateStack.pop();      // continuing state
      m_subjectStack.pop(); // current subject
    }
  }

  //----------------------------------------------------------------------
  // Data Access methods
  //----------------------------------------------------------------------

  public int getTotalTypes()
  {
    return this.m_totalTypes;
  }

  public int getProcessedTypes()
  {
    return this.m_processedTypes;
  }

  public String getState()
  {
    return this.m_stateStack.peek();
  }

  public String getSubject()
  {
    return this.m_subjectStack.peek();
  }

  //----------------------------------------------------------------------

  private void checkIntegrity()
  {
    if( m_totalTypes < m_processedTypes )
      m_totalTypes = m_processedTypes;

    // don't report 0 total types
    // (notice that 1 won't be accurate for final progression reporting)
    if( 0 == m_totalTypes )
      m_totalTypes = 1;
  }

  /**
   * A minimal LIFO of strings. peek and pop return null when it is empty instead of throwing.
   */
  class Stack
  {
    ArrayList  m_stack = new ArrayList();

    String peek()
    {
      if(m_stack.isEmpty() == true)
      {
        return null;
      }
      else
      {
        int  size    = m_stack.size();
        Object o       = m_stack.get(size-1);
        return (String) o;
      }
    }

    void push(String o)
    {
      m_stack.add(o);
    }

    String pop()
    {
      if(m_stack.isEmpty() == true)
      {
        return null;
      }
      else
      {
        int  size = m_stack.size();
        Object o    = m_stack.get(size-1);
        m_stack.remove(size-1);
        return (String) o;
      }
    }
  }
}
