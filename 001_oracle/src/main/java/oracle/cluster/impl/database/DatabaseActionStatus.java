/*
 * Records the outcome of a database action and reads typed values back out of its success text.
 * Success messages, warnings and errors grouped by error ID are appended through the setters into
 * state that the parent class holds. The protected readers then check the first success message
 * and pull out key={value} pairs through getValue, which reads the last message unless given a
 * message directly. Each reader needs at least one success message to have been set: with none,
 * the List.get call throws IndexOutOfBoundsException.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.crs.ActionStatus;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.impl.crs.ActionStatusImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.trace.Trace;

/** 
 * The ActionStatus implementation for database action responses (e.g., java services query)
 */
public class DatabaseActionStatus extends ActionStatusImpl implements ActionStatus
{
   // sucess message will be set multiple times

   // Error codes
   public static final int ERROR_GENERIC              = 100;
   public static final int ERROR_INCOMPATIBLE_OPTION  = 101;

   /**
    * Drain result success message format is as below,
    * "#@result[0]: error={...} session_count={...} pid_count={...}"
    */
   private static final String STR_PATTERN = "#@result\\[\\d\\]: (.*=\\{.*\\}(\\s)*)+";

   /**
    *  hidden constructor
    */
   DatabaseActionStatus()
   {
   }


   // @see ActionStatus.java
   public void setMessage(String msg)
   {
      // Appends rather than replaces, because a single action can report several result lines, one
      // per call.
      Trace.out("DB Action success message:" + msg);
      m_sucMsg.add(msg);
   }


   /**
    * Returns the live list, not a copy, so callers see messages added later.
    */
   public List<String> getMessage()
   {
      return m_sucMsg;
   }

   //@see ActionStatus.java
   public void setWarning(String msg)
   {
      // Sets the warning flag on the first warning and leaves it set; each message is kept in
      // arrival order.
      Trace.out("Setting Warning to true");
      m_isWarning = true;
      m_warnMsg.add(msg);
   }

   //@see ActionStatus.java
   public void setError(int errorID, String msg)
   {
      // Sets the shared error flag for any error ID, so isError can only tell IDs apart through
      // the map lookup below.
      m_isError = true;
      List<String> errors = m_errorMsg.get(errorID);
      // Creates the per-ID list on the first error for that ID, so repeated errors with one ID
      // collect in order instead of overwriting each other.
      if (errors == null)
      {
         errors = new ArrayList<String>();
         m_errorMsg.put(errorID, errors);
      }
      errors.add(msg);
   }

   //@see ActionStatus.java
   public String getErrorMessage(int errorID)
   {
      // Joins every message stored for the ID with no separator, so errors "a." and "b." come back
      // as "a.b.". An unknown ID, or one with an empty list, gives "".
      String failedMsg = "";
      List<String> errors = m_errorMsg.get(errorID);
      if (errors != null && !errors.isEmpty())
      {
         for (String err : errors)
            failedMsg += err;
         return failedMsg;
      }
      return "";
   }

   //@see ActionStatus.java
   public boolean isError(int errorID)
   {
      // True only when some error was set and that ID has an entry, so an ID never passed to
      // setError reads as false even after other errors.
      return m_isError && m_errorMsg.containsKey(errorID); 
   }

   /**
    * Returns the value of the given key from the last success message.
    * example of success message is ....
    * #@result[0]: error={} session_count={3} pid_count={3}
    * #@result[1]: error={} session_count={0} pid_count={0}
    * #@result[2]: error={} session_count={0} pid_count={0}
    *
    */
   private String getValue(String key)
   {
      // Uses the last success message, unlike the readers below, which check the first. With
      // several messages, the check and the read can apply to different lines.
      String msg = m_sucMsg.get(m_sucMsg.size() -1);
      return getValue(msg, key);
   }

   private String getValue(String msg, String key)
   {
      // The key is compiled as a regex and its first match anywhere in the message is taken. Keys
      // used here contain no regex metacharacters.
      Pattern pattern = Pattern.compile(key);
      Matcher matcher = pattern.matcher(msg);

      String value = null;
      if (matcher.find())
      {
         // Assumes the match is directly followed by "={". For "#@result[0]: error={}
         // session_count={3} pid_count={3}" with key session_count, end() points at '=', end()+2
         // skips "={", and close is the next '}', so the result is "3". An empty value such as
         // error={} gives "", and a missing key gives null.
         int close = msg.indexOf("}", matcher.end());
         value = msg.substring(matcher.end() + 2, close);
         if (value != null)
            Trace.out(key + " : " + value);
         else
            Trace.out(key + " : null");
      }
      return value;
   }

   /**
    *  Validate the first success message matches "#@result[n]: key={value} ...".
    *  This is for a drain action result.
    */
   private void validateDrainResult() throws DatabaseException
   {
      // The pattern needs the whole message to be "#@result[d]: " with a single-digit index,
      // followed by one or more key={...} groups. A result index of 10 or more therefore does not
      // match.
      String regex = STR_PATTERN;
      // Checks only the first message, and only its format. It throws if that line does not fit
      // STR_PATTERN.
      if (!m_sucMsg.get(0).matches(regex))//message pattern did not match format
      {
         throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "DatabaseActionStatus-validateDrainResult");//unexpected pattern in message
      }
   }

   protected boolean getIsJavaServiceStatus() throws DatabaseException {
      String regex = STR_PATTERN;
      String IS_JAVA_KEY = "is_java_service";
      String msgStr = m_sucMsg.get(0);
      // A null or empty first message throws with the Err00 tag. The Err01 and Err02 tags below
      // mark a wrong format and a missing value.
      if (msgStr == null || msgStr.length() == 0 )
      {
          //Null or empty pattern obtained
          Trace.out ("Null or empty pattern obtained");
          throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                  "DatabaseActionStatus-isJavaServiceActionErr00");
      }
      else if ( (msgStr.matches (regex)) && (msgStr.contains (IS_JAVA_KEY)) )
      {
          // The first message is checked for both format and key, but the value is read from the
          // last message through the one-argument getValue.
          String val = getValue( IS_JAVA_KEY );
          if (val == null || val.length() == 0 )
          {
                  //Obtained result does not have true or false
              Trace.out ("Obtained result did not have true or false");
              throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-isJavaServiceActionErr02");
          }
          else
          {
              // Boolean.valueOf gives true only for "true" in any case, after trimming. Any other
              // non-empty text, such as "yes", gives false rather than an error.
              return Boolean.valueOf(val.trim());
                      
          }
      }
      else
      {
          //pattern of the obtained result does not match expected format
          Trace.out ("Pattern of the obtained result did not match expected format");
          throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                  "DatabaseActionStatus-isJavaServiceActionErr01");
      }
   }

   protected String getJavaServiceStatus() throws DatabaseException {
      String regex = STR_PATTERN;
      String JAVA_KEY = "java_services";
      // Same steps as getIsJavaServiceStatus, but the trimmed value is returned as text and not
      // turned into a boolean.
      String msgStr = m_sucMsg.get(0);
      if (msgStr == null || msgStr.length() == 0 )
      {
          //Null or empty pattern obtained
          Trace.out ("Null or empty pattern obtained");
          throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                  "DatabaseActionStatus-JavaServiceActionErr00");
      }
      else if ( (msgStr.matches (regex)) && (msgStr.contains (JAVA_KEY)) )
      {
          String val = getValue( JAVA_KEY );
          if (val == null || val.length() == 0 )
          {
              // This text says true or false, but the value checked here is a free-form string.
              Trace.out ("Obtained result did not have true or false");
              throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-JavaServiceActionErr02");
          }
          else
          {
              return val.trim();
          }
      }
      else
      {
          //pattern of the obtained result does not match expected format
          Trace.out ("Pattern of the obtained result did not match expected format");
          throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                  "DatabaseActionStatus-JavaServiceActionErr01");
      }
   }

   protected String getLiveMigrationStatus() throws DatabaseException
   {
       String RESNAME_KEY = "res_name";
       String ID_KEY = "id";
       String NODENAME_KEY = "nodename";
       // The status key comes from the shared resource literals, so its text must match the key
       // the action writes into the message.
       String LMSTATUS_KEY = ResourceLiterals.LIVE_MIGRATION_STATUS.toString();
       int indx = 0;
       // Traces every success message, with its index, before parsing, so a trace shows the lines
       // that were set even when only the first is used.
       for (String msgStr : m_sucMsg) {
           Trace.out("msgStr[" + indx + "]: " + msgStr);
           indx++;

       }
       String msgStr = m_sucMsg.get(0);
       Trace.out("msgStr: " + msgStr);

       if (msgStr == null || msgStr.length() == 0 )
       {
           //Null or empty pattern obtained
           Trace.out ("Null or empty pattern obtained");
           throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                   "DatabaseActionStatus-getLiveMigrationStatus01");
       }
       else
       {   String id = getValue( msgStr, ID_KEY );

           // id, res_name and nodename must each be present and non-empty, or this throws, even
           // though only the live-migration status is returned.
           if (id == null || id.isEmpty())
           {
               Trace.out ("id value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getLiveMigrationStatus02");
           }
           String res_name = getValue( msgStr, RESNAME_KEY );
           if (res_name == null || res_name.isEmpty())
           {
               Trace.out ("res_name value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getLiveMigrationStatus03");
           }
           String nodename = getValue( msgStr, NODENAME_KEY );
           if (nodename == null || nodename.isEmpty())
           {
               Trace.out ("nodename value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getLiveMigrationStatus04");
           }
           String lmstatus = getValue( msgStr, LMSTATUS_KEY );
           if (lmstatus == null || lmstatus.isEmpty())
           {
               Trace.out ("lmstatus value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getLiveMigrationStatus05");
           }
           return lmstatus;
       }
   }

   protected ListDBInstActionResult getListDBInstStatus() throws DatabaseException
   {
       String RESNAME_KEY = "res_name";
       String ID_KEY = "id";
       String NODENAME_KEY = "nodename";
       String MAXINSTANCE_KEY = "MAXINSTANCE";
       String MAPPING_KEY = "MAPPING";
       String THREAD_MAPPING_KEY = "THREAD_MAPPING";
       String UNDO_MAPPING_KEY = "UNDO_MAPPING";
       String STATUS_KEY = "STATUS";

       // Only the null or empty check uses the first message. Every value below comes from the
       // last message through the one-argument getValue.
       String msgStr = m_sucMsg.get(0);
       Trace.out("msgStr: " + msgStr);
       if (msgStr == null || msgStr.length() == 0 )
       {
           //Null or empty pattern obtained
           Trace.out ("Null or empty pattern obtained");
           throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                   "DatabaseActionStatus-getListDBInstStatus01");
       }
       else
       {
           String id = getValue( ID_KEY );
           if (id == null || id.isEmpty())
           {
               Trace.out ("id value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getListDBInstStatus02");
           }
           String res_name = getValue( RESNAME_KEY );
           if (res_name == null || res_name.isEmpty())
           {
               Trace.out ("res_name value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getListDBInstStatus03");
           }
           String nodename = getValue( NODENAME_KEY );
           if (nodename == null || nodename.isEmpty())
           {
               Trace.out ("nodename value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getListDBInstStatus04");
           }
           // Any STATUS key, even an empty one, returns early with just the status code. The
           // instance-count and mapping keys are then never read or required.
           String statusCode = getValue(STATUS_KEY);
           if (statusCode != null) {
               Trace.out("Get status code " + statusCode);
               // The id must parse as an int. Text that does not parse throws
               // NumberFormatException, which is not turned into a DatabaseException.
               return new ListDBInstActionResult(res_name,
                       Integer.parseInt(id),
                       nodename,
                       statusCode);
           }
           String maxinstance = getValue( MAXINSTANCE_KEY );
           if (maxinstance == null || maxinstance.isEmpty())
           {
               Trace.out ("maxinstance value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getListDBInstStatus05");
           }
           String mapping = getValue( MAPPING_KEY );
           if (mapping == null || mapping.isEmpty())
           {
               Trace.out ("mapping value is null or empty");
               throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getListDBInstStatus06");
           }
           // MAPPING is a comma list of instance:node pairs. "1:node1,2:node2" becomes {1→node1,
           // 2→node2}, and a repeated instance number keeps its last node.
           Map<Integer, String> map = new HashMap<Integer, String>();
           String[] elements = mapping.split(",");
           for (String element : elements)
           {
               //Get the component instance and node, element is in the form : instance:nodename
               try{
                   String[] subelement = element.split(":");
                   // A non-numeric instance number is reported as a DatabaseException with the tag
                   // 07.
                   map.put(Integer.parseInt(subelement[0]),subelement[1]) ;
               }catch (NumberFormatException nfe){
                   throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getListDBInstStatus07");
               }
           }
           // THREAD_MAPPING is optional, and a missing or empty value leaves an empty map.
           // "a:1,b:2" becomes {a→1, b→2}.
           String threadmapping = getValue( THREAD_MAPPING_KEY );
           Map<String, Integer> threadmap = new HashMap<String, Integer>();

           if (threadmapping!= null && !threadmapping.isEmpty()) {
               elements = threadmapping.split(",");
               for (String element : elements) {
                   // each element is "name:number"
                   try {
                       String[] subelement = element.split(":");
                       // An element without exactly one ':' is traced and skipped, not treated as
                       // an error, while a non-numeric number throws with the same tag 07 as
                       // MAPPING.
                       if (subelement.length == 2) {
                           threadmap.put(subelement[0], Integer.parseInt(subelement[1]));
                       } else {
                           Trace.out("Got %d subelement for threadmapping element", subelement.length);
                       }
                   } catch (NumberFormatException nfe) {
                       throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "DatabaseActionStatus-getListDBInstStatus07");
                   }
               }
           } else {
               Trace.out ("threadmapping value is null or empty. Not an error.");
           }

           // UNDO_MAPPING is optional and string-to-string, so no number parsing is done.
           // Malformed elements are traced and skipped in the same way.
           String undomapping = getValue( UNDO_MAPPING_KEY );
           Map<String, String> undomap = new HashMap<String, String>();

           if (undomapping!= null && !undomapping.isEmpty()) {
               elements = undomapping.split(",");
               for (String element : elements) {
                   // each element is "name:value"
                   String[] subelement = element.split(":");
                   if (subelement.length == 2) {
                       undomap.put(subelement[0], subelement[1]);
                   } else {
                       Trace.out("Got %d subelement for undomapping element", subelement.length);
                   }
               }
           } else {
               Trace.out ("undomapping value is null or empty. Not an error.");
           }



           // maxinstance is only checked for being non-empty before it is parsed here. The three
           // maps are passed in as built above.
           return new ListDBInstActionResult(res_name,
                         Integer.parseInt(id),
                         nodename,
                         Integer.parseInt(maxinstance),
                         map,
                         threadmap,
                         undomap);
       }
   }

   protected boolean getIsPUJSDoneStatus() throws DatabaseException {
      String regex = STR_PATTERN;
      // Same steps as getIsJavaServiceStatus for the is_pujs_done key. The failure path also
      // traces the whole message so its format can be seen.
      String PUJS_KEY = "is_pujs_done";

      String msgStr = m_sucMsg.get(0);
      if (msgStr == null || msgStr.length() == 0 )
      {
          //Null or empty pattern obtained
          Trace.out ("Null or empty pattern obtained");
          throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                  "DatabaseActionStatus-getIsPUJSDoneStatusErr00");
      }
      else if ( (msgStr.matches (regex)) && (msgStr.contains (PUJS_KEY)) )
      {
          String val = getValue( PUJS_KEY );
          if (val == null || val.length() == 0 )
          {
              Trace.out ("Obtained result did not have true or false");
              throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "DatabaseActionStatus-getIsPUJSDoneStatusErr02");
          }
          else
          {
              return Boolean.valueOf(val.trim());
          }
      }
      else {
          Trace.out ("Pattern of the obtained result did not match expected format");
          Trace.out ("Message format = " + msgStr);
          throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                  "DatabaseActionStatus-getIsPUJSDoneStatusErr01");
      }
   }

   protected Integer getSessionCount() throws DatabaseException
   {
      // Throws before any parsing if the first message is not in the drain result format.
      validateDrainResult();
      // only the last one has user sessions
      String val = getValue("session_count");
      // A missing key returns null instead of throwing. A present value is trimmed before
      // Integer.parseInt, so "{ 3 }" yields 3.
      if (val != null && val.length() != 0)
      {
         val = val.trim();
      }
      return val != null ? Integer.parseInt(val) : null;
   }

   protected String getDrainError() throws DatabaseException
   {
      // Validates the format even when no error is flagged, so a malformed drain result throws
      // here.
      validateDrainResult();
      String errMsg = null;
      // Returns null unless some error was set. Otherwise it returns the error={...} value of the
      // last message, which is "" for error={}.
      if (m_isError)
      {
         validateDrainResult();
         errMsg = getValue("error");
         Trace.out("err msg = " + errMsg);
      }
      return errMsg;
   }
}
