package oracle.sysman.eml.gensvc.test.util.validation;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.chronos.data.TransactionData;

import org.apache.log4j.Category;

/**
 * This class encapsulates the test validation work.
 * In addition to the methods <code>validateTest</code>, and
 * <code>validateStep</code>, it also provides a
 * set of methods to individually verify that specific property types
 * have acceptable values.  These methods include:
 * <pre>
 * validateInterval(Integer interval) //evaluates collection intervals
 * validatePropertyValue(Object value, TestProperty property); //evaluates general property values
 * </pre>
 * These methods can be used individually, or in conjunction with the standard
 * validation processes.
 * 
 * @see PropertyValidator
 * @see ValidationError
 * @see oracle.sysman.eml.chronos.data.TransactionData
 */
public class GenericTestValidator implements TestValidator {
	private static final Category m_log = Category.getInstance("TestValidator");

	private final static String invalid_collection_interval
		= "Missing collection frequency";
	private final static String invalid_collection_interval_nls
		= "VALIDATOR_MISSING_INTERVAL";
	private final static String range_collection_interval
		= "Collection frequency is invalid: {0}, it should be a positive integer.";
	private final static String range_collection_interval_nls
		= "VALIDATOR_RANGE_INTERVAL";
	private final static String missing_value
		= "Required property has no assigned value";
	private final static String missing_value_nls
		= "VALIDATOR_MISSING_VALUE";
	private final static String range_too_high
		= "Property value is too high: {0} > {1}";
	private final static String range_too_high_nls
		= "VALIDATOR_TOO_HIGH";
	private final static String range_too_low
		= "Property value is too low: {0} < {1}";
	private final static String range_too_low_nls
		= "VALIDATOR_TOO_LOW";
	private final static String wrong_type_integer
		= "Property is not an integer: {0}";
	private final static String wrong_type_integer_nls
		= "VALIDATOR_TYPE_MISMATCH_INT";
	private final static String wrong_type_float
		= "Property is not a number: {0}";
	private final static String wrong_type_float_nls
		= "VALIDATOR_TYPE_MISMATCH_FLOAT";
    private final static String property_not_encrypted
        = "Property is not encrypted ";
    private final static String property_not_encrypted_nls
        = "VALIDATOR_NOT_ENCRYPTED";
    private final static String property_invalid_choice
        = "Invalid property value";
    private final static String property_invalid_choice_nls
        = "VALIDATOR_INVALID_CHOICE";
    
    private final static String password_property_not_template_variable
        = "Password property is not a valid template variable";
    private final static String password_property_not_template_variable_nls
        = "VALIDATOR_PASSWORD_IS_NOT_TEMPLATE_VARIABLE";

    private final static String property_is_malformed_template_variable
        = "Property is not a valid template variable: {0}";
    private final static String property_is_malformed_template_variable_nls
        = "VALIDATOR_PROPERTY_IS_NOT_TEMPLATE_VARIABLE";


	/**
	 * Utility function that validates and verifies that transactions contain
	 * valid property values.
	 * <b>transaction</b> is the object to be evaulated, and
	 * <b>metadata</b> is a collection of test definitions
	 * that declare acceptable property values,
	 * <p>
	 */
	public ValidationError[]  validateTest (TransactionData transaction, TestPropertyReader metadata)
	{
		// All checks run and every error is collected. When nothing is wrong the result is an
		// empty array, never null.
		ArrayList errors = new ArrayList();
		ValidationError[] ve = null;
		ValidationError error = null;
        
        if (m_log.isDebugEnabled()) { m_log.debug("validateTest BEGIN"); }
        
		String s;

		// check the basic details
        //STEP 1
		s = transaction.getName();
		if ( s == null || s.length() == 0)
		{
			error = new ValidationError("The test name is required.","INVALID_TEST_NAME_ERR"); 
			errors.add(error);
		}
        else if( s.length() > 64)
        {
            // Test names are limited to 64 characters; steps and step groups use the same limit.
            error = new ValidationError("The test name cannot be more than {0} characters.", "TEST_NAME_TOO_LONG_ERR", new Integer(64));
            errors.add(error);
        }
        
		//test type must be non-null
		if (transaction.getType() == null)
		{
			error = new ValidationError("The test type is required.","INVALID_TEST_TYPE_ERR");
			errors.add(error);
		}

		// Iterate over all property metadata
		for (Iterator it = metadata.iterateAllProperties(); it.hasNext(); )
		{
			TestProperty prop = (TestProperty) it.next();
			//skip properties that are not valid at the test level
			if(!prop.getValidLevel("TXN") && prop.getLevels().length != 0) {
                // A property that declares no levels at all is treated as valid at the test level
                // and is checked here.
                continue;
			}
			// validate the property values for the transaction, individually
            //STEP 2
			ve= validateTxnValues(transaction, prop);
			if(ve != null)
			for(int i=0;i<ve.length;i++)
				if(ve[i]!=null)
					errors.add(ve[i]);
		}

		// Iterate over all the steps and orphan properties defined for each step
        //STEP 3
		Iterator itr = transaction.getStepFlatList().iterator();
		// Each step is checked against every property; validateStepValues skips those not valid at
		// "STEP".
		while(itr.hasNext()) //for each Step
		{
            ve = validateStep(transaction, (TransactionData.Step)itr.next(), metadata);
			if(ve != null)
			for(int i=0;i<ve.length;i++)
				if(ve[i]!=null)
					errors.add(ve[i]);
		}

		// iterate over all Stepgroups and orphan properties for each step group
        //STEP 4
		ArrayList groups = transaction.getStepgroups();
		if(groups != null)
		{
			for(int i = 0, n = groups.size(); i < n; i++)
			{
				ve = validateStepgroup(transaction, (TransactionData.Stepgroup)groups.get(i));
				if(ve != null)
				for(int j=0;j<ve.length;j++)
					if(ve[j]!=null)
						errors.add(ve[j]);
			}
		}

        //STEP 5
		ve = validateCollectionInterval(transaction);
		if(ve != null)
		for(int i=0;i<ve.length;i++)
			if(ve[i]!=null)
				errors.add(ve[i]);

        if (m_log.isDebugEnabled()) { m_log.debug("validateTest END"); }
		// Errors come out in check order: name, type, test-level properties, steps, step groups,
		// then collection intervals.
		return (ValidationError[])errors.toArray(new ValidationError[errors.size()]);
	}


	/**
	 * Utility function that verifies that
	 * all propertys are valid.
	 */
	protected ValidationError[] validateTxnValues(TransactionData transaction,  TestProperty property)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validateTxnValues BEGIN"); }

		ArrayList errors = new ArrayList();
		
		String name = property.getPropertyName();
		
		ValidationError err = null;

		// A missing required property gives one missing-value error. A present property is
		// validated whether it is optional or not.
		if(property.getIsOptional("TXN") || transaction.containsProperty(name))
		{
			if(transaction.containsProperty(name))
			{
				Object value = transaction.getProperty(name);
				err = validatePropertyValue(value, property);
				if(err!=null)
				{
					err.setProperty(property);
					errors.add(err);
				}
			}
		}
		else
		{
			err = new ValidationError(missing_value, missing_value_nls);
			err.setProperty(property);
			errors.add(err);
		}

		//VALIDATE OVERRIDES
		// Iterate over all beacon ids
		for (Iterator it = transaction.getBeaconIds().iterator(); it.hasNext();)
		{
			// Beacon overrides are checked independently of the default value, so an override can
			// be reported even when the default is missing.
			String beacon = (String) it.next();
			if(transaction.containsProperty(beacon, name))
			{
				Object value = transaction.getProperty(beacon, name, false);
				err=validatePropertyValue(value, property);
				if(err!=null)
				{
					err.setProperty(property);
					err.setBeaconId(beacon);
					errors.add(err);
				}
			}
		}

        if (m_log.isDebugEnabled()) { m_log.debug("validateTxnValues END"); }
		return (ValidationError[])errors.toArray(new ValidationError[errors.size()]);
	}


	/**
	 * Utility function that verifies that
	 * all step group values are acceptable.
	 */
	public ValidationError[] validateStepgroup(TransactionData transaction,  TransactionData.Stepgroup stepgroup)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validateStepgroup BEGIN"); }
        
	    ArrayList errors = new ArrayList();
        ValidationError error = null;
        
        if(stepgroup.getName() != null && stepgroup.getName().length() > 64)
        {
            error = new ValidationError("The step group name cannot be more than {0} characters.", "STEPGROUP_NAME_TOO_LONG_ERR", new Integer(64));
            errors.add(error);
        }
        
        if (m_log.isDebugEnabled()) { m_log.debug("validateStepgroup END"); }
		return (ValidationError[])errors.toArray(new ValidationError[errors.size()]);
	}


	/**
	 * Utility function that verifies that the transaction step
	 * contains only values that can be assigned to propertys as defined
	 * in the property definition <code>Step</code>.
	 * @param metadata 		object containing the definition of property values.
	 */
	public ValidationError[] validateStep(TransactionData transaction, TransactionData.Step step, TestPropertyReader metadata)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validateStep BEGIN"); }
        
		ArrayList 		errors = new ArrayList();
		ValidationError[] 	ve = null;
		ValidationError error = null;

        if(step.getName() != null && step.getName().length() > 64)
        {
            error = new ValidationError("The step name cannot be more than {0} characters.", "STEP_NAME_TOO_LONG_ERR", new Integer(64));
            errors.add(error);
        }
        
		// Iterate over all properties declared for at the given level
		for (Iterator it = metadata.iterateAllProperties(); it.hasNext(); )
		{
			TestProperty prop = (TestProperty) it.next();
			// validate the property values for the step.
			ve=validateStepValues(transaction,step,prop);
			// validateStepValues never puts null entries in its array, so every element is added
			// as is.
			if(ve != null)
			for(int i=0;i<ve.length;i++)
                errors.add(ve[i]);
		}

        if (m_log.isDebugEnabled()) { m_log.debug("validateStep END"); }
		return (ValidationError[])errors.toArray(new ValidationError[errors.size()]);
	}


	/**
	 * Utility function that verifies that
	 * all propertys are valid.
	 */
	protected ValidationError[] validateStepValues(TransactionData transaction, TransactionData.Step step,  TestProperty property)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validateStepValues BEGIN"); }
        
		ArrayList errors = new ArrayList();
		
		String name = property.getPropertyName();
		
		ValidationError err = null;

		//only look at properties allowed for this level...
		if(property.getValidLevel("STEP"))
		{
			// Properties not valid at "STEP" produce no errors at all, including for their beacon
			// overrides.
			if(property.getIsOptional("STEP") || step.containsProperty(name))
			{
				
				if(step.containsProperty(name))
				{
					Object value = step.getProperty(name, false);
					err= validatePropertyValue(value, property);
					if(err!=null)
					{
						err.setProperty(property);
						err.setStep(step);
						errors.add(err);
					}
				}
			}
			else
			{
				err = new ValidationError(missing_value, missing_value_nls);
				err.setProperty(property);
				err.setStep(step);
				errors.add(err);
			}
	
			//VALIDATE OVERRIDES
			// Iterate over all beacon ids
			for (Iterator it = transaction.getBeaconIds().iterator(); it.hasNext();)
			{
				String beacon = (String) it.next();
				if(step.containsProperty(beacon, name))
				{
					
					Object value = step.getProperty(beacon, name, false, false);
					err = validatePropertyValue(value, property);
					if(err!=null)
					{
						err.setProperty(property);
						err.setBeaconId(beacon);
						err.setStep(step);
						errors.add(err);
					}
				}
			}
		}

        if (m_log.isDebugEnabled()) { m_log.debug("validateStepValues END"); }
		return (ValidationError[])errors.toArray(new ValidationError[errors.size()]);
	}


	/**
	 * Utility function that verifies that the default and
	 * beacon-defined (overrides) collection interval
	 * values are valid.  These values must be integers, and must be
	 * greater than zero.
	 */
	protected ValidationError[] validateCollectionInterval(TransactionData transaction)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validateCollectionInterval BEGIN"); }
        
		ArrayList errors = new ArrayList();
		Integer value = transaction.getCollectionInterval();
		ValidationError err = null;
		// A missing default interval is reported here. validateInterval returns null for null, so
		// the same problem is not reported twice.
		if (value == null)
		{
			err = new ValidationError(invalid_collection_interval,invalid_collection_interval_nls);
			errors.add(err);
		}
		err = validateInterval(value);
		if(err!=null)		
			errors.add(err);
		
		//iterate the collection overrides for each beacon..
		for(Iterator it=transaction.getBeaconIds().iterator();it.hasNext();)
		{
			String id = (String)it.next();
			value = transaction.getCollectionInterval(id, false);
			// A null override means the beacon has no interval of its own, and nothing is checked
			// for it.
			if(value!=null)
			{
				err = validateInterval(value);
				if(err!=null)
				{
					errors.add(err);
					// The error object is already in the list, so setting the beacon id afterwards
					// still changes the reported entry.
					err.setBeaconId(id);
				}
			}
		}

        if (m_log.isDebugEnabled()) { m_log.debug("validateCollectionInterval END"); }
		return (ValidationError[])errors.toArray(new ValidationError[errors.size()]);
	}


	/**
	 * Utility function that evaluates and verifies
	 * that a given interval (as an integer value) is positive.
	 */
	protected ValidationError validateInterval(Integer interval)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validateInterval BEGIN"); }
		
		if(interval==null)
		{
            if (m_log.isDebugEnabled()) { m_log.debug("validateInterval END (null)"); }
			return null;
		}
		int intVal = interval.intValue();
		// Zero and negative values are rejected. For 0 the message reads "Collection frequency is
		// invalid: 0, it should be a positive integer."
		if (intVal < 1)
		{
			return new ValidationError(range_collection_interval, range_collection_interval_nls, interval.toString());
		}

        if (m_log.isDebugEnabled()) { m_log.debug("validateInterval END"); }
		return null;
	}


	/**
	 * Utility function that verifies that the property value
	 * as an object is acceptable for the property
	 * definition.
	 */
	protected ValidationError validatePropertyValue (Object value, TestProperty property)
	{
        if (m_log.isDebugEnabled()) { m_log.debug("validatePropertyValue BEGIN "+property.getPropertyName() + ":" + value); }

		ValidationError validation_error = null;
		
		//first check for null value - handy for all data types
		if(value == null)
		{
            if (m_log.isDebugEnabled()) { m_log.debug("validatePropertyValue END (null)"); }
			// Every check below returns on its first error, so at most one error is reported per
			// value.
			return new ValidationError(missing_value,missing_value_nls,value);
		}

		//next check for empty string/encrypted strings
		if(value instanceof String)
		{
			String str = (String)value;
			str = str.trim();
			// A string of only whitespace counts as missing, the same as null.
			if(str.length() == 0)
			{
                if (m_log.isDebugEnabled()) { m_log.debug("validatePropertyValue END (empty)"); }
				return new ValidationError(missing_value,missing_value_nls,value); //empty value?
			}
		}

		if(value instanceof TransactionData.EncryptString)
		{
			String str = value.toString();
			str = str.trim();
			if(str.length() == 0)
			{
                if (m_log.isDebugEnabled()) { m_log.debug("validatePropertyValue END (empty)"); }
				return new ValidationError(missing_value,missing_value_nls,value); //empty value?
			}		
		}

		try
		{
		//value is not empty, carry on..
		switch(property.getPropertyType())
		{
			//String is a complex scenario...
			case 1: // string
				// Malformed template values are rejected before any other string check. For
				// password properties the error carries no arguments, so the value does not appear
				// in the message.
				if (value instanceof TransactionData.MalformedString) {
					TransactionData.MalformedString malValue = (TransactionData.MalformedString) value;
					if (property.getIsPassword()) {
						return new ValidationError(password_property_not_template_variable,password_property_not_template_variable_nls);
					} else {
						Object values[] = new Object[1];
						values[0] = malValue.toString();
						return new ValidationError(property_is_malformed_template_variable, property_is_malformed_template_variable_nls, values);
					}
				}
				//#######STRING IS ENCRYPTED WITHOUT AN OVERRIDE####
				//if the value is not encrypted, it is only accepted as an encrypted template variable
				if(property.getEncrypt()) {
   	            	if (m_log.isDebugEnabled()) { m_log.debug("Property Type = Encrypt String"); }
					// An encrypted property accepts an EncryptString, or a TemplateString whose
					// isEncrypt() is true. Any other value, including plain text, is rejected.
					if (!(value instanceof TransactionData.EncryptString)) {
						if (!(value instanceof TransactionData.TemplateString)) {
                        	return new ValidationError(property_not_encrypted,property_not_encrypted_nls);
						} else {
							TransactionData.TemplateString tmplValue = (TransactionData.TemplateString) value;
							if (!tmplValue.isEncrypt()) {
                        		return new ValidationError(property_not_encrypted,property_not_encrypted_nls);
							}
						}
					}
				}
				
				//
				// Check that the property value is valid
				//
				if (!property.isValidValue(value.toString())) {
					// The choice check uses the string form of the value, so it applies to
					// encrypted and template values as well.
					m_log.warn("Invalid Property Choice for " +property.getPropertyName() + ": " + value.toString());
					return new ValidationError(property_invalid_choice, property_invalid_choice_nls);
				}
			break;
			case 2: // integer
                if (m_log.isDebugEnabled()) { m_log.debug("Property Type = Integer"); }

				Integer val = null;
                try {
                    // Any value that is not an Integer, such as a numeric String, fails here with
                    // a type error.
                    val = (Integer) value;
                } catch (ClassCastException cc) {
                    m_log.warn("Type Mismatch",cc);
                    m_log.warn("value = "+value.toString());
                    return new ValidationError(wrong_type_integer,wrong_type_integer_nls,value);
                }

				// Bounds are inclusive and are cast to Integer, so integer properties must declare
				// them as Integer. Example: with minimum 1, value 0 gives "Property value is too
				// low: 0 < 1".
				Number minValue = property.getMinimumValue();
				Number maxValue = property.getMaximumValue();
				if(minValue != null)
					if(val.compareTo((Integer)minValue) < 0)
					{
						Object[] values = new Object[2];
						values[0] = value;
						values[1] = minValue;
						return new ValidationError(range_too_low,range_too_low_nls, values);
					}
				if(maxValue != null)
					if(val.compareTo((Integer)maxValue) > 0)
					{
						Object[] values = new Object[2];
						values[0] = value;
						values[1] = maxValue;
						return new ValidationError(range_too_high,range_too_high_nls,values);
					}
			break;
			case 3: // floating point
				if (m_log.isDebugEnabled()) { m_log.debug("Property Type = Double"); }

				//force up the value, if entered as a float rather than a double
				if(value instanceof Float)
					value = new Double(((Float)value).doubleValue());
				
				// Float values were widened to Double above, so they pass this cast. Other types,
				// including Integer, give a type error.
				Double val_d = null;
				try
				{
					val_d = (Double)value;
				}
				catch(ClassCastException cc)
				{
					m_log.warn("Type Mismatch for: " +property.getPropertyName(),cc);
					m_log.warn("value = "+value.toString());
					return new ValidationError(wrong_type_float,wrong_type_float_nls,value);
				}
				// Bounds are inclusive and compared as Double, so floating point properties must
				// declare them as Double.
				Number minValue_d = property.getMinimumValue();
				Number maxValue_d = property.getMaximumValue();
				if(minValue_d != null)
					if(val_d.compareTo((Double)minValue_d) < 0)
					{
						Object[] values = new Object[2];
						values[0] = value;
						values[1] = minValue_d;
						return new ValidationError(range_too_low,range_too_low_nls,values);
					}
				if(maxValue_d != null)
					if(val_d.compareTo((Double)maxValue_d) > 0)
					{
						Object[] values = new Object[2];
						values[0] = value;
						values[1] = maxValue_d;
						return new ValidationError(range_too_high,range_too_high_nls,values);
					}
			break;

			//No checking required for other property types
			default:
		}
		}catch(TestMetadataException tm)
		{
			// A metadata lookup that throws TestMetadataException yields a generic error instead
			// of propagating.
			m_log.warn("TestMetadataError", tm);
			return new ValidationError("Unknown Error","UKNOWN_ERROR");
		}

        
		//following validation is optional...
		PropertyValidator pv = (PropertyValidator)property.getValidatorObject();
			
		// The custom validator runs only after the built-in checks pass. Its result is returned as
		// is, so a null from it means the value is accepted.
		if(pv!=null)
		{
			validation_error= pv.validateProperty(value, property);
			return validation_error;
		}
		else
		{
            if (m_log.isDebugEnabled()) { m_log.debug("validatePropertyValue END"); }
			return null;
		}
	}


}
