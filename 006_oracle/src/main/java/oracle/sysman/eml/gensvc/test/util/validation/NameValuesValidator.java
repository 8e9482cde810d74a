/*
 * Checks a property value that holds name/value pairs and returns a ValidationError for the first
 * naming problem it finds, or null when there is none. validateProperty turns the input into a
 * string and has NameValuePairUtil split it into pairs. It then walks the pairs in order, checking
 * each name for presence, allowed characters and uniqueness. The two private error helpers only
 * build the returned object.
 */
package oracle.sysman.eml.gensvc.test.util.validation;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.test.util.NameValuePairUtil;

import org.apache.log4j.Category;

public class NameValuesValidator implements PropertyValidator
{
	private static final Category m_log = Category.getInstance("PropertyValidator");

	/**
	 * Each message text is paired with the NLS key that follows it, and the two always go into the
	 * ValidationError together.
	 */
	private static final String  nameIsMandatory 			= "Name is Mandatory";
    private static final String	 nameIsMandatoryNLS			= "NAME_VALUE_PAIR_NAME_MANDATORY"; 
    private static final String	 nameIsInvalid 				= "Invalid name \"{0}\" must contain only alphanumeric characters or \"_\"";
    private static final String	 nameIsInvalidNLS			= "NAME_VALUE_PAIR_NAME_INVALID";
    private static final String	 nameIsDuplicate			= "Duplicate Names are not Allowed";
    private static final String	 nameIsDuplicateNLS			= "NAME_VALUE_PAIR_NAME_DUPLICATE";    


    /**
     * Inputs other than the three string forms below are not checked and yield null, the same
     * result as a valid value.
     */
    public ValidationError validateProperty(Object inData, TestProperty property)
    {
        String nameValuePairs = null;
        if (inData instanceof String)
        {
            nameValuePairs = (String) inData;
        }
        else if (inData instanceof TransactionData.EncryptString)
        {
        	nameValuePairs = ((TransactionData.EncryptString) inData).value();
        }
        else if (inData instanceof TransactionData.TemplateString)
        {
        	nameValuePairs = ((TransactionData.TemplateString) inData).value();
        }
        else
        {
            return null;
        }

        // Null or empty text passes without being parsed.
        if( (nameValuePairs == null) ||
       	    (nameValuePairs.length() == 0))
        	return null;
        
        ArrayList nameValuePairsList = NameValuePairUtil.getNameValuePairList(nameValuePairs);
        // Names accepted so far. contains uses equals, so "Id" and "id" do not count as
        // duplicates.
        ArrayList processedValues = new ArrayList() ;

        if(nameValuePairsList.isEmpty())
        	return null;
           
        Iterator itr = nameValuePairsList.iterator();
        int i = 0;
        
        while(itr.hasNext())
    	{
    		NameValuePairUtil.NameValueStringPair nameValue = (NameValuePairUtil.NameValueStringPair)itr.next();
    		String name = nameValue.getName();
    		nameValue.getValue();
    		
    	    /*
		     * Validating for correctness of name    	
		     */

        	// name must be specified        	
    		if ((name == null) || (name.length() == 0) )
            {
         	   return error(nameIsMandatory, nameIsMandatoryNLS);
            }

            // name must only have alphanumeric chars OR _
    		for (int j = 0; j < name.length(); j++)
            {
                char c = name.charAt(j);

                // Only ASCII letters, digits and underscore pass. For "a-b", the '-' fails all
                // four tests, and the error carries "a-b" as the parameter for the {0}
                // placeholder.
                if ((c < 'a' || c > 'z') &&
                    (c < 'A' || c > 'Z') &&
                    (c < '0' || c > '9') &&
                    c != '_')
                    return error(nameIsInvalid, nameIsInvalidNLS, name);
            }
    		
    		// check for duplicate name
    		if(processedValues.contains(name))
    		{
    			return error(nameIsDuplicate, nameIsDuplicateNLS);
    		}
    		else
    			processedValues.add(name);
    	}
    	return null;
	}

    private ValidationError error(String msg, String msgNLS)
    {
        return new ValidationError(msg,msgNLS);
    }
    
    private ValidationError error(String msg, String msgNLS, Object parameter)
    {
        return new ValidationError(msg,msgNLS,parameter);
    }
}
