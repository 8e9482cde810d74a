package oracle.sysman.assistants.util;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.ASMUtils;

/**
 * Util class that contains useful String methods.
 *
 */
public class StringUtil
{

  /**
   * Determines if a string is empty
   * @param str
   * @return isEmpty
   */
  public static boolean isEmpty(String str)
  {
    if ( null == str ||
         (str != null && str.trim().length() == 0))
    {
      return true;
    }
    return false;
  }

  /**
   * Determines if a string is not null and not empty
   * @param str
   * @return isNotNullAndEmpty
   */
  public static boolean isNotNullAndEmpty(String str)
  {
    if ( null != str && str.trim().length() != 0)
    {
      return true;
    }
    return false;
  }


  /**
   * Checks whether all comma-delimited values are contained in the list
   * @param list
   * @param values
   * @return 1 if any value is missing from the list, 0 otherwise
   */
    public static int checkArrayList(ArrayList list, String values)
    {
        ArrayList tmpList = convertToList(values);
        // convertToList never returns null; an empty or null values string counts as nothing
        // missing and gives 0.
        if (tmpList == null
            || (tmpList != null && tmpList.size() == 0))
        {
            return 0;
        }
        for (int j = 0; j < tmpList.size(); j++)
        {
            // Comparison is case-sensitive equals on trimmed tokens.
            if (list.contains(tmpList.get(j))==false)
                return 1;
        }
        return 0;
    }

    /**
    * Convert a comma-delimited string to a list.
    * @param str
    * @return ArrayList
    */
    public static ArrayList convertToList(String str )
    {
        ArrayList lst = new ArrayList();
        addStringToList(lst,  str);
        return lst;
    }

  /**
   * Add a comma-delimited string to a list
   * @param lst
   * @param elements
   */
    public static void addStringToList(ArrayList lst, String elements)
    {
      // make a defensive check
      if(lst == null)
            lst = new ArrayList();

        if (elements != null && elements.trim().length() > 0)
        {
            final StringTokenizer tok = new StringTokenizer(elements,",");
            if (tok != null)
            {
                // add the strings present to a list. Pls. note it DOEs not
                // clear the existing entries in the list.
                String str;
                while(tok.hasMoreElements())
                {
                    str = (String)tok.nextElement();
                    if(str != null && str.length() > 0)
                    {
                        str = str.trim();
                        // Tokens are trimmed before the duplicate check. Existing entries are
                        // kept, and a value already present is not added again.
                        if(!lst.contains(str))
                            lst.add(str);
                    }
                }
            }
        }
    }

    /**
     * Add a string array to an ArrayList
     * @param lst
     * @param str
     */
    public static void addStringArrayToList(ArrayList lst, String[] str)
    {
          if (str != null && str.length > 0)
          {
              for(int j = 0; j< str.length; j++)
            {
                // Entries are not trimmed here, unlike addStringToList; null, empty and duplicate
                // entries are skipped.
                if (str[j] != null && str[j].length() > 0
                   && lst.contains(str[j]) == false)
                    lst.add(str[j]);
            }
        }
    }

    /**
     * Given a list, the method will get the comma delimited
     * @param s
     * @return rst
     */
    public static String listToString(ArrayList s)
    {
        String rst = "";
        // Null or empty list gives "". Example: [A,B] gives "A,B". Every element must be a String.
        if (s != null && s.size() > 0)
        {
            rst = (String)s.get(0);
            for (int i=1;i<s.size(); i++)
            {
                rst = rst+","+(String)s.get(i);
            }
        }
        return rst;
    }

    /**
     * This will either add a "+" sign or will remove it.
     * @param diskGroups
     * @param add
     * @return newDiskGroups
     */
    public static String diskGroupNameManipulator(String diskGroups, boolean add)
    {
      String diskGroupName;

      // Upper case the results, just to ensure that the comparison will take place properly.
      if (diskGroups != null)
      {
        // The whole result is upper-cased before convertToList, so names differing only in case
        // collapse into one.
        diskGroups = diskGroups.toUpperCase();
      }

      // This array will contain disk groups as comma separated strings
      final ArrayList arrDiskGroup = convertToList(diskGroups);

      Iterator it = arrDiskGroup.iterator();

      ArrayList newDiskGroups = new ArrayList();

      while (it.hasNext())
      {
        diskGroupName = (String) it.next();
        if (diskGroupName == null)
        {
          continue;
        }
        if (add)
        {
          newDiskGroups.add(diskGroupName.startsWith("+") ? diskGroupName : "+" + diskGroupName);
        }
        else
        {
          // Only one leading "+" is removed. Example: "data,+fra" gives "+DATA,+FRA" when adding
          // and "DATA,FRA" when removing.
          newDiskGroups.add(diskGroupName.startsWith("+") ? diskGroupName.substring(1,diskGroupName.length()) : diskGroupName);
        }
      }
      return listToString(newDiskGroups);
    }

    /**
     * method takes a string array and a delimiter
     * and converts into a string with delimiter;
     * if the delimiter is a comma and the array {shell,plsql}
     * the string will be "shell,plsql"
     * @param   input   String array for input
     * @param   delimiter   Delimiter for input
     * @return         String , equivalent of the String array (empty for no array)
     */
    public static String getPrintableString(final String[] input, final String delimiter)
    {
        StringBuffer printString = new StringBuffer();
        for (int i=0; input != null && i<input.length; i++)
        {
            printString.append(input[i]);
            if (i<input.length -1)
            {
                printString.append(delimiter);
            }
        }
        return printString.toString();
    }

    /**
     * Removes quotes from start and end of given string if there are any
     * @param input : The string from which quotes to be removed
     * @return
     */
    public static String removeQuotesFromString(String input)
    {
        String returnString = input;
        if(input!=null)
        {
          // At most one leading and one trailing quote are removed, and their kinds need not
          // match. Example: 'abc" gives abc.
          if(input.startsWith("\"") || input.startsWith("'"))
          {
            returnString = returnString.substring(1);
          }
          if(returnString.endsWith("\"") || returnString.endsWith("'"))
          {
            returnString = returnString.substring(0,(returnString.length()-1));
          }
        }
    return returnString;
    }

    protected static String SINGLE_QUOTE = "'";
    protected static String COMMA = ",";

    public static String refineInputDiskString(String inputDiskString)
    {
        StringBuffer sb = new StringBuffer();
        StringTokenizer tokens = new StringTokenizer(inputDiskString, COMMA);
        int i=1;
        String token;
        int count = tokens.countTokens();

        // Empty input or only commas gives a pair of single quotes.
        if (count == 0)
            return SINGLE_QUOTE + SINGLE_QUOTE;

        while (tokens.hasMoreTokens())
        {
            token = tokens.nextToken().trim();
            if ( (token != null) && (token.length() > 0) )
            {
                // Commas go before every written token after the first, using a running counter.
                // Example: "a, 'b'" gives "'a','b'".
                if (i++ > 1)
                    sb.append(COMMA);

                // Quotes are added only where missing, so already quoted tokens are kept as is.
                if (token.startsWith(SINGLE_QUOTE) == false)
                    sb.append(SINGLE_QUOTE);

                sb.append(token);

                if ( token.endsWith(SINGLE_QUOTE) == false )
                    sb.append(SINGLE_QUOTE);
            }
        }
        return sb.toString();
    }

    public static String addQuotesToString(String input)
    {
        String returnString = input;
        // Null or blank input is returned unchanged. Otherwise double quotes are added even if
        // already present.
        if (input != null && input.trim().length() > 0)
        {
            returnString = "\"" + input + "\"";
        }
        return returnString;
    }

    /**
     * String to double Utilty method
     * @param strDouble
     * @return double
     */
    public static double getDoubleValue(String strDouble)
    {
        // Unparseable text throws NumberFormatException instead of returning a default.
        return (Double.valueOf(strDouble)).doubleValue();
    }
    
    /**
     * String to long Utility method
     * @param strDouble
     * @return long
     */
    public static long getLongValue(String strDouble)
    {
        // Uses default-locale grouping, so "1,234" gives 1234 where comma is the grouping sign. A
        // fraction is truncated: "12.7" gives 12.
        NumberFormat format = NumberFormat.getInstance();
    	Number number = Long.valueOf(0);
    	try {
    		number = format.parse(strDouble);
		} catch (ParseException e) 
		{
			// On a parse failure the value 0 is returned.
			Trace.out(e.getMessage());
			Trace.out(e);
		}
        return number.longValue();
    }
    
    /**
     * subtractList is utility function to get the difference of two List
     * @param minuendList
     * @param subtrahendList
     * @return difference of both List (provide subtrahendList is part of minuendList) 
     */
    public static List subtractList(List minuendList, List subtrahendList)
    {
    	ArrayList retList = new ArrayList();
    	
    	// A null on either side yields an empty list, not a copy of the minuend.
    	if( (minuendList != null) && (subtrahendList != null) )
    	{
    	    for(int i=0;i<minuendList.size();i++)
    		{
    		    retList.add(minuendList.get(i));
    		} 
    		for(int i=0; i<subtrahendList.size(); i++ )
    		{
    		    if(retList.contains(subtrahendList.get(i)))
    		    {
    		    	Trace.out("Removing " + subtrahendList.get(i));
    		        // The argument is typed Object, so remove(Object) drops the first equal
    		        // element. Example: [a,a,b] minus [a] gives [a,b].
    		        retList.remove(subtrahendList.get(i));
    		    }
    		}
    	}
    	return retList;
    }
    
    public static String getOMFPathFromFileLocation(String fileLocation)
    {
    	if(fileLocation != null && (fileLocation.trim()).length()>0)
        {
    		if(ASMUtils.isASMPath(fileLocation))
		    {
    			try
        		{
    				// On any exception from ASMUtils the location is returned unchanged.
    				return ASMUtils.extractDiskGroupName(fileLocation, true);
        		}
    			catch(Exception e)
    			{
    				Trace.out("Exception while retrieving disk group name from : " + fileLocation);
    				return fileLocation;
    			}
		    }
        	else if (isExaScalePath(fileLocation))
        		return getVaultNameFromLocation(fileLocation);
        }
		return fileLocation;
    }
    
    public static boolean isExaScalePath(String fileLocation) 
    {
    	
    	Trace.out("isExaScalePath API begin : "+fileLocation);
    	Trace.out("Check the path:"+fileLocation+" is ExaScale or not");
    	boolean isExaScale = false;
    	// ExaScale locations are recognised only by a leading "@".
    	if(fileLocation != null && (fileLocation.trim()).length() > 0 && fileLocation.startsWith("@"))
    	{
    		isExaScale = true;
    		Trace.out("Path:"+fileLocation+" is ExaScale");
    		
    	} 
    	return isExaScale;
    }
    
	/**
	 * getVaultNameFromLocation derives vault name from
	 * passed file path (nothing but Vault location)
	 * 
	 * @param vaultLocation
	 * @return
	 */
    public static String getVaultNameFromLocation(String vaultLocation) 
    {
    	Trace.out("getVaultNameFromLocation() method begin..");
    	if (vaultLocation != null && !vaultLocation.isEmpty() &&  vaultLocation.startsWith("@")) 
    	{
    		// Cuts at the first platform separator. Example: "@vault/dir/f" gives "@vault" on
    		// Unix. A location without a separator is returned whole.
    		int separatorIndex = vaultLocation
    				.indexOf(File.separator);
    		if (separatorIndex != -1) {
    			vaultLocation = vaultLocation
    					.substring(0, separatorIndex);
    			Trace.out("vaultName " + vaultLocation + " to return");
    		}
    	}
   	 	Trace.out("vaultName " + vaultLocation + " to return");
   	 	return vaultLocation;

   }
    
    public static String[] getStringArray( String str,String delim)
    {
      String[] ret = null;
      // Null or empty input returns null, not an empty array. Each character of delim acts as a
      // separator on its own.
      if (str !=null && str.length() > 0)
      {
        StringTokenizer tok = new StringTokenizer(str,delim);
        if (tok != null)
        {
          int numTokens = tok.countTokens();
          // The array is sized by countTokens. StringTokenizer never returns empty tokens, so
          // every slot is filled. A whitespace-only token becomes "" after trimming.
          ret = new String[numTokens];
          int i = 0;
          String token;
          while(tok.hasMoreElements())
          {
            token = (String)tok.nextElement();
            if(token != null && token.length() > 0)
            {
              token = token.trim();
              ret[i] = token;
              i++;
            }
          }
        }

      }
      return ret;
    }
    
    public static String[] getStringArray( String str)
    {
      return getStringArray(str,",");
    }
}
