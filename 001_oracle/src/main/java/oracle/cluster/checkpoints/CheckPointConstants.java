/*
 * Collects the element and attribute names, value strings and matching integer codes used to write
 * and read checkpoint XML, along with an index file name, a directory name, a comma delimiter and
 * upper-case boolean strings. It holds only constants, so there is no state or call order.
 */
package oracle.cluster.checkpoints;

public class CheckPointConstants
{
   //XML elements
   public static final String S_CHECKPOINTS = "CHECKPOINTS";
   public static final String S_CHECKPOINT = "CHECKPOINT";
   public static final String S_CHECKPOINT_SESSION = "CHECKPOINT_SESSION";
   public static final String S_INDEX = "INDEX";
 
   //XML attributes
   public static final String S_PROPERTY_LIST = "PROPERTY_LIST";
   public static final String S_CHECKPOINT_FILE_LOCATION =
      "CHECKPOINT_FILE_LOCATION";
   public static final String S_NODE_LIST = "NODE_LIST";
   public static final String S_LEVEL = "LEVEL";
   public static final String S_NAME = "NAME";
   public static final String S_DESC = "DESC";
   public static final String S_STATE = "STATE";
   public static final String S_TIMESTAMP = "TIMESTAMP";
   public static final String S_VAL = "VAL";
   public static final String S_STATUS = "STATUS";
   public static final String S_PROPERTY = "PROPERTY";
   public static final String S_MAJOR = "MAJOR";
   public static final String S_MINOR = "MINOR";
   public static final String S_SUCCESS = "SUCCESS";
   public static final String S_START = "START";
   public static final String S_FAIL = "FAIL";
   public static final String S_TYPE = "TYPE";
   public static final String S_STRING = "STRING";
   public static final String S_NUMBER = "NUMBER";
   public static final String S_BOOLEAN = "BOOLEAN";
   public static final String S_STRINGLIST = "STRINGLIST";
   public static final String S_BEFORE = "BEFORE";
   public static final String S_POST = "POST";
   public static final String S_POSTCOMMIT = "POSTCOMMIT";
   public static final String S_POSTTRANSFER = "POSTTRANSFER";
   /**
    * These are plain file and directory names rather than XML names, kept here with the rest so
    * readers and writers agree on them.
    */
   public static final String S_INDEXFILE = "index.xml";
   public static final String S_CHECKPOINTDIR = "checkpoints";
 
   /**
    * Integer codes reuse small numbers across groups: 1 is S_I_MAJOR, S_I_START, S_I_STRING and
    * S_I_POST. A code therefore only has meaning next to the field it is stored in.
    */
   public static final int S_I_MAJOR = 1;
   public static final int S_I_MINOR = 2;
   public static final int S_I_START = 1;
   public static final int S_I_FAIL = 2;
   public static final int S_I_SUCCESS = 3;
   /**
    * These are the type codes that the factory's property builders attach to each value.
    */
   public static final int S_I_STRING = 1;
   public static final int S_I_NUMBER = 2;
   public static final int S_I_BOOLEAN = 3;
   public static final int S_I_STRINGLIST = 4;
   /**
    * This group alone starts at 0, so BEFORE's code is 0 while every other group's lowest code is
    * 1.
    */
   public static final int S_I_BEFORE = 0;
   public static final int S_I_POST = 1;
   public static final int S_I_POSTCOMMIT = 2;
   public static final int S_I_POSTTRANSFER = 3;

   public static final String S_DELIMITER_COMMA = ",";
   
   //Boolean Constants
   public static final String S_TRUE = "TRUE";
   public static final String S_FALSE = "FALSE";

}
