package oracle.sysman.eml.gensvc.admin.data;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.testMetadata.TestProperty;
import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.chronos.admin.InvalidArgumentException;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.chronos.data.TxnPersistenceInterface;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.test.util.validation.ValidationException;

import org.apache.log4j.Category;

/**
 * Bean for the test component of the Services Configuration wizard.
 *
 */

public class Test implements Validatable
{
    /**
     * String used to mask passwords
     */
    public static final String PASSWORD_MASK = "******";

    /**
     * Log4j category
     */
    private static final Category m_log =
        Category.getInstance(Test.class);

    /**
     * Data for the target that the test is to be run on
     */
    private TargetData tgt;

    /**
     * Flag indicating whether the test is enabled
     */
    private boolean isEnabled;

    /**
     * Handy for access to test metadata
     */
    private TestPropertyReader reader;

    /**
     * Holds data for the transaction.
     */
    private TransactionData m_txnData;

    /**
     * Constructs a Test object with the specified target information.
     * @param tgt target information
     */
    public Test(TargetData tgt)
    {
        this(tgt, null, null, null);
    }

    /**
     * Constructs a Test object with the specified transaction id and target.
     * @param tgt target information
     * @param txnId transaction id
     */
    public Test(TargetData tgt, String txnId)
    {
        this(tgt, txnId, null, null);
    }

    /**
     * Constructs a Test object with the specified target, type, and
     * transaction id.
     * @param tgt target information
     * @param txnId transaction id
     * @param name test name
     * @param type test type
     */
    public Test(TargetData tgt, String txnId, String name, String type)
    {
        // The transaction data must exist before the setters below run, because they all write
        // through to it. A null id, name or type is passed through as given.
        this.tgt = tgt;
        m_txnData = new TransactionData();
        setTransactionId(txnId);
        setName(name);
        setType(type);
    }

    /**
     * Constructs a Test object whose Transaction Data matches the specified
     * test.
     * @param txnData Transaction Data as defined for Chronos
     */
    public Test(TransactionData txnData)
    {
        // This constructor keeps the given object itself, without copying it, and takes the target
        // from it, so later changes made through this Test are seen by other holders of the same
        // object.
        if (txnData == null)
            throw new NullPointerException();

        tgt = new TargetData(txnData.getTargetName(), txnData.getTargetType());
        m_txnData = txnData;
    }

    /**
     * Gets the transaction id for the test.
     * @return transaction id for the test
     */
    public String getTransactionId()
    {
        return m_txnData.getId();
    }

    /**
     * Sets the transaction id for the test
     * @param txnId transaction id for the test
     */
    public void setTransactionId(String txnId)
    {
        m_txnData.setId(txnId);
    }

    /**
     * Sets the flag indicating whether this is the representative test for
     * the service
     * @param b true if this is the representative test for the service
     */
    public void setIsKey(boolean b)
    {
        m_txnData.setIsRepresentative(b);
    }

    /**
     * Gets the test name
     * @return test name
     */
    public String getName()
    {
        return m_txnData.getName();
    }

    /**
     * Gets the test type
     * @return test type
     */
    public String getType()
    {
        return m_txnData.getType();
    }

    /**
     * Gets the description of the test.
     * @return description
     */
     public String getDescription()
     {
         return m_txnData.getDescription();
     }

    /**
     * Gets the collection interval
     * @return collection interval
     */
     public Integer getCollectionInterval()
     {
         return m_txnData.getCollectionInterval();
     }

    /**
     * Gets the flag indicating whether this is the representative test for
     * the service
     * @return true if this is the representative test for the service
     */
    public boolean getIsKey()
    {
        return m_txnData.getIsRepresentative();
    }

    /**
     * Gets the flag indicating whether the test is enabled
     * @return true if the test is enabled
     */
    public boolean getIsEnabled()
    {
        // The enabled flag is kept only on this object. It is not part of the transaction data, so
        // saveTest does not pass it on.
        return isEnabled;
    }

    /**
     * Sets the flag indicating whether the test is enabled
     * @param b true if the test is enabled
     */
    public void setIsEnabled(boolean b)
    {
        isEnabled = b;
    }

    /**
     * Gets the property with the specified name.
     * @param name name of the property
     * @return property value
     */
    public Object getProperty(String name)
    {
        return m_txnData.getProperty(name);
    }

    /**
     * Utility method for setting the entire Properties list for the transaction
     * @return boolean indicating success or failure
     */
    public boolean setPropertiesMap(HashMap properties)
    {
        return m_txnData.setPropertiesMap(properties);
    }

    /**
     * Sets the test name.
     * @param value test name
     */
    public void setName(String value)
    {
        m_txnData.setName(value);
    }


    /**
     * Sets the test type.
     * @param value test type
     */
    public void setType(String value)
    {
        m_txnData.setType(value);
    }

    /**
     * Sets the description
     * @param value description
     */
    public void setDescription(String value)
    {
        m_txnData.setDescription(value);
    }

    /**
     * Sets the collection interval
     * @param value collection interval
     * @return boolean indicating success or failure
     */
    public boolean setCollectionInterval(Integer value)
    {
        return m_txnData.setCollectionInterval(value);
    }

    /**
     * Sets the value for the specified property.
     * @param name name of the property
     * @param value property value
     * @return boolean indicating success or failure
     */
    public boolean setProperty(String name, String value, boolean isTemplateMode)
    {
        // Sanity check on invocation
        if (name == null)
            return false;

        // Check for null test metadata object
        TestPropertyReader reader = getTestPropertyReader();
        // Without test metadata, the value is stored as given, including null or the password
        // mask.
        if (reader == null)
        {
            if (m_log.isDebugEnabled())
                m_log.debug("TestPropertyReader == null");
            return m_txnData.setProperty(name, value);
        }
        // Check for null test property configuration object
        TestProperty prop = reader.getPropertyByName(name);
        // A property the metadata does not describe is stored as given, with no mask or null
        // handling.
        if (prop == null)
        {
            if (m_log.isDebugEnabled())
                m_log.debug("TestProperty == null");
            return m_txnData.setProperty(name, value);
        }
        // Don't reset the password if the mask value was passed in to
        // setProperty()
        if (prop.getIsPassword())
        {
            // A password field posted back with the mask means it was not edited. It returns false
            // and leaves the stored password unchanged.
            if (PASSWORD_MASK.equals(value))
            {
                return false;
            }
        }
        // Only set the property if a non-null value was passed in;
        // otherwise remove it
        if (value != null)
        {
            return m_txnData.setProperty(name, value);
        }
        else
        {
            // With metadata present, a null value removes the property and reports false, even
            // when a value was removed.
            m_txnData.removeProperty(name);
            return false;
        }
    }

    /**
     * Removes the property with the specified name.
     * @param name name of the property
     * @return the value of the property or null if the property does not exist
     */
    public Object removeProperty(String name)
    {
        return m_txnData.removeProperty(name);
    }

    /**
     * Gets the test metadata object for this test
     * @return the test metadata object
     */
    public TestPropertyReader getTestPropertyReader()
    {
        return reader;
    }

    /**
     * Sets the test metadata object for this test
     * @param reader the test metadata object
     */
    public void setTestPropertyReader(TestPropertyReader reader)
    {
        this.reader = reader;
    }

    /**
     * Validation
     * @throws GenSvcException if there is an instance of validation failure
     */
    public void validate()
        throws GenSvcException
    {
        // The target is checked first, then the metadata. Content validation runs only when both
        // are present.
        if(tgt == null)
            throw new GenSvcException(GenSvcException.NO_TARGET);
        if (reader == null)
            throw new GenSvcException(GenSvcException.NO_TEST_METADATA);
        ValidationException.validate(getTransactionData(),
                                     getTestPropertyReader(),
                                     null);
    }

    /**
     * Saves the test to the repository. If a transaction id is provided
     * then it is assumed that the test already exists and the test is
     * modified. If no transaction id is provided then it is assumed that the
     * test does not exist in the repository and it is created.
     * @param conn OracleConnection
     * @return Hashtable indicating whether the test was successfully saved
     * @throws GenSvcException if an error occurs while saving the test
     */
    public Hashtable saveTest(OracleConnection conn)
        throws GenSvcException
    {
        Hashtable result = null;
        TransactionData txnData = getTransactionData();
        TxnPersistenceInterface txnPI = txnData.getPersistenceInterface();
        // A null id means a new test: it is created. Any other id, including an empty string, is
        // treated as existing and modified.
        if(getTransactionId() == null)
            //transactionId not specified, so this is a new transaction
            result = txnPI.createTxnData("N", conn);
        else
            //transactionId is specified, so this transaction exists
            result = txnPI.modifyTxnData(conn);
        return result;
    }

    /**
     * Sets the necessary Transaction Data for this test.
     * @param txnData Transaction Data as defined for Chronos
     * @throws InvalidArgumentException if there is a mismatch in the target
     * values
     */
    public void setTransactionData(TransactionData txnData)
        throws InvalidArgumentException
    {
        // A null argument is ignored and the current transaction data is kept.
        if (txnData != null)
        {
            m_txnData = txnData;
            // The target from the argument is overwritten with this test's target. An
            // InvalidArgumentException from here reaches the caller, unlike in getTransactionData.
            m_txnData.setTargetName(tgt.getTargetName());
            m_txnData.setTargetType(tgt.getTargetType());
        }
    }

    /**
     * Gets the Transaction Data
     * @return Transaction Data as defined for Chronos
     */
    public TransactionData getTransactionData()
    {
        // This returns the stored object, not a copy. Its target name and type are reset from tgt
        // on every call, so they always follow this test's target.
        TransactionData txnData = m_txnData;
        try
        {
            txnData.setTargetName(tgt.getTargetName());
            txnData.setTargetType(tgt.getTargetType());
        }
        catch (InvalidArgumentException ex)
        {
            // Ignored
        }
        return txnData;
    }

    /**
     * Gets the details for the test by querying against the repository and
     * updates the data contained within this test object.
     * @param conn OracleConnection
     * @throws GenSvcException if an error occurs while getting the test details
     */
    public void getDetails(OracleConnection conn)
        throws GenSvcException
    {
        TransactionData txnData = getTransactionData();
        // Without an id there is nothing to retrieve, and the object is left as it is.
        if (txnData.getId() != null)
        {
            TxnPersistenceInterface txnPI = txnData.getPersistenceInterface();
            // Existing steps and step groups are dropped before the retrieval runs.
            txnData.clearSteps();
            txnData.clearStepgroups();
            Hashtable result = txnPI.retrieveTxnDetails(conn);
            // A null or empty result, or one with no "mainText" entry, counts as success. A
            // "mainText" value is thrown as the error message.
            if (result != null && !result.isEmpty())
            {
                String message = (String)result.get("mainText");
                if (message != null)
                    throw new GenSvcException(message);
            }
        }
    }

    /**
     * Returns whether the test type is HTTP
     * @return true if the test type is HTTP
     */
    public boolean isHTTPTest()
    {
        // The match is case-sensitive, and a null type gives false.
        return "HTTP".equals(getType());
    }
}
