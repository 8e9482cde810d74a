package oracle.cluster.adminhelper;

import java.util.List;

/**
 * An object used to report the results of executing an action from the
 * AdminHelper.
 */
public class AdminResult
{
   /** The integer result of the action. */
   public int m_retStatus;
   
   /** If non-null, a message related to the result of the action. */
   public String m_msg;
   
   /** If non-null, the output from the action. */
   public List<String> m_output;
   
   /**
    * Each constructor sets only one of message or output and leaves the other null, so callers
    * must check both.
    */
   public AdminResult(int retStatus, String msg)
   {
      m_retStatus = retStatus;
      m_msg = msg;
   }
   
   /**
    * m_msg stays null here.
    */
   public AdminResult(int retStatus, List<String> output)
   {
      m_retStatus = retStatus;
      m_output = output;
   }
   
   public int getStatus()
   {
      return m_retStatus;
   }
   
   public String getMsg()
   {
      return m_msg;
   }

   public List<String> getOutput()
   {
      return m_output;
   }
}
