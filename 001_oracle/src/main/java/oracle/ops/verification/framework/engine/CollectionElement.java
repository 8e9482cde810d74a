package oracle.ops.verification.framework.engine;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.util.ComparableComparator;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * These are used to create hierarchical collection to be
 * used in reports.
 *
 */
public class CollectionElement
{
    private String m_name;

    private Object m_value;

    private Object m_expectedValue;

    private ComparableComparator m_comparator;

    private String m_description;

    /**
     * Errors and children belong to this element. Their getters return the live lists.
     */
    private List<VerificationError> m_errorList =
        new ArrayList<VerificationError>();

    // Status codes: 1 succeeded, 2 operation failed, 3 verification failed,
    // 4 verification warning, 5 undefined, 6 not applicable
    private int m_status = 5;

    private String m_node = null;

    private List<CollectionElement> m_collectionElementList =
        new ArrayList<CollectionElement>();

    /**
     * Only the two constructors that take it and the setter change this flag, and it defaults to
     * false.
     */
    private boolean m_isRelaxedComparison = false;

    /**
     * Creates an instance of CollectionElement class.
     * @param name
     * @param value for this collection element.
     * @param expectedValue for this collection element.
     * @param comparator used to compare the value and expectedValue of this
     *        collection element.
     * @param description
     * @param status
     */
    public CollectionElement(String name, Object value,
            Object expectedValue, ComparableComparator comparator,
            String description, int status)
    {
        m_name = name;
        m_value = value;
        m_expectedValue = expectedValue;
        m_comparator = comparator;
        m_description = description;
        // The code is stored without a range check. getStatusString shows any value other than 1,
        // 2, 3, 4 or 6 as "UNDEFINED".
        m_status = status;
    }

    /**
     * Creates an instance of CollectionElement class.
     * @param name
     * @param value for this collection element.
     * @param expectedValue for this collection element.
     * @param comparator used to compare the value and expectedValue of this
     *        collection element.
     * @param description
     * @param status
     * @param isRelaxedComparison flag to identify if even though the comparison
     *        resulted in failure , this can be ignore
     */
    public CollectionElement(String name, Object value,
            Object expectedValue, ComparableComparator comparator,
            String description, int status, boolean isRelaxedComparison)
    {
        // The delegated constructor leaves the node null. Only the String-status constructors set
        // a node.
        this(name, value, expectedValue, comparator, description, status);
        m_isRelaxedComparison = isRelaxedComparison;
    }

    /**
     * Creates an instance of CollectionElement class.
     * @param name
     * @param node
     * @param value for this collection element.
     * @param expectedValue for this collection element.
     * @param comparator used to compare the value and expectedValue of this
     *        collection element.
     * @param description
     * @param statusStr
     * @param isRelaxedComparison flag to identify if even though the comparison
     *        resulted in failure , this can be ignore
     */
    public CollectionElement(String name, String node, 
    		Object value, Object expectedValue, ComparableComparator comparator,
            String description, String statusStr, boolean isRelaxedComparison)
    {
        // The status string is mapped by the delegated constructor, and the flag is set
        // afterwards.
        this(name, node, value, expectedValue, comparator, description, statusStr);
        m_isRelaxedComparison = isRelaxedComparison;
    }

    /**
     * Creates an instance of CollectionElement class.
     * @param name
     * @param node
     * @param value for this collection element.
     * @param expectedValue for this collection element.
     * @param comparator used to compare the value and expectedValue of this
     *        collection element.
     * @param description
     * @param statusStr
     */
    public CollectionElement(String name, String node, 
    		Object value, Object expectedValue, ComparableComparator comparator,
            String description, String statusStr)
    {
        m_name = name;
        m_value = value;
        m_expectedValue = expectedValue;
        m_comparator = comparator;
        m_description = description;
        m_node = node;
        
        // Matching is exact and case-sensitive. A null or unknown string, for example "successful"
        // or "UNDEFINED", becomes 5. This is the inverse of getStatusString, so a known string
        // maps to a code and back unchanged.
        if ("SUCCESSFUL".equals(statusStr))
        {
        	m_status = 1;
        }
        else if ("OPERATION_FAILED".equals(statusStr))
        {
        	m_status = 2;
        }
        else if ("VERIFICATION_FAILED".equals(statusStr))
        {
        	m_status = 3;
        }
        else if ("VERIFICATION_WARNING".equals(statusStr))
        {
        	m_status = 4;
        }
        else if ("NOT_APPLICABLE".equals(statusStr))
        {
        	m_status = 6;
        }
        else
        {
        	 m_status = 5;
        }
    }
    
    /**
     * Get the name.
     * @return name of the entity represented by this collection element.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * Set the name.
     * @param name of the entity represented by this collection element.
     */
    public void setName(String name)
    {
        m_name = name;
    }

    /**
     * Get the value associated with this collection element.
     * @return value of the entity represented by this collection element.
     */
    public Object getValue()
    {
        return m_value;
    }

    /**
     * Set the value associated with this collection element.
     * @param value of the entity represented by this collection element.
     */
    public void setValue(Object value)
    {
        m_value = value;
    }

    /**
     * Get the expected value.
     * @return expectedValue of the entity represented by this collection
     *         element.
     */
    public Object getExpectedValue()
    {
        return m_expectedValue;
    }

    /**
     * Set the expected value.
     * @param expectedValue of the entity represented by this collection
     *        element.
     */
    public void setExpectedValue(Object expectedValue)
    {
        m_expectedValue = expectedValue;
    }

    /**
     * Get the comparator.
     */
    public ComparableComparator getComparator()
    {
        return m_comparator;
    }

    /**
     * Set the comparator.
     */
    public void setComparator(ComparableComparator comparator)
    {
        m_comparator = comparator;
    }

    /**
     * Get the description of this collection element.
     */
    public String getDescription()
    {
        return m_description;
    }

    /**
     * Set the description of this collection element.
     */
    public void setDescription(String description)
    {
        m_description = description;
    }

    /**
     * Get the node associated with this collection element.
     */
    public String getNode()
    {
        return m_node;
    }

    /**
     * Get the errors associated with this collection.
     */
    public List<VerificationError> getErrors()
    {
        // This is the live list, so clearing it or adding to it changes this element.
        return m_errorList;
    }

    /**
     * Add the error description for this collection element.
     */
    public void addErrorDescription(VerificationError errDesc)
    {
        m_errorList.add(errDesc);
    }

    /**
     * Get the status of this collection element.
     */
    public int getStatus()
    {
        return m_status;
    }

    /**
     * Get the status string of this collection element.
     */
    public String getStatusString()
    {
        // Any code outside 1, 2, 3, 4 and 6, including 5 or an unchecked value from setStatus,
        // gives "UNDEFINED".
        if (m_status == 1)
        {
            return "SUCCESSFUL";
        }
        else if (m_status == 2)
        {
            return "OPERATION_FAILED";
        }
        else if (m_status == 3)
        {
            return "VERIFICATION_FAILED";
        }
        else if (m_status == 4)
        {
            return "VERIFICATION_WARNING";
        }
        else if (m_status == 6)
        {
            return "NOT_APPLICABLE";
        }
        else
            return "UNDEFINED";
    }

    /**
     * Set the status of this collection element.
     * @param status
     */
    public void setStatus(int status)
    {
        // No range check is made here. See getStatusString for how unknown codes are shown.
        m_status = status;
    }
    
    /**
     * Get the flag indicating if the relaxed comparison is to be used while 
     * comparing this collection element with its expected value
     * @return flag indicating if relaxed comparison is to be used.
     */
    public boolean getRelaxedComparison()
    {
        return m_isRelaxedComparison;
    }
    
    /**
     * Set the flag indicating if the relaxed comparison is to be used while 
     * comparing this collection element with its expected value
     * @param isRelaxedComparison flag indicating if relaxed comparison is to 
     *        be used.
     */
    public void setRelaxedComparison(boolean isRelaxedComparison)
    {
        m_isRelaxedComparison = isRelaxedComparison;
    }   

    /**
     * Find a collection element based on the node from the list of collection
     * elements
     * @param elements
     * @param node
     * @return the matching element, or null if none matches
     */
    public static CollectionElement findCollectionElement(
            List<CollectionElement> elements, String node)
    {
        // A null list or node returns null. The first element whose node equals the argument wins,
        // and elements with a null node never match.
        if (elements != null && node != null)
        {
            for (int i = 0; i < elements.size(); i++)
            {
                CollectionElement foundElement = elements.get(i);

                if (node.equals(foundElement.getNode()))
                    return foundElement;
            }
        }

        return null;
    }
    
    /**
     * Get the child collection elements for which the status was not success
     */
    public CollectionElement getFailuresCollection()
    {
        // The six-argument constructor carries over the name, value, expected value, comparator,
        // description and status. The node, relaxed flag and errors are not copied.
        CollectionElement failuresOnlycollection =
            new CollectionElement(m_name, m_value, m_expectedValue,
                    m_comparator, m_description, m_status);
        if (m_collectionElementList.isEmpty() == false)
        {
            // Only direct children are filtered, and they are added as shared references, not
            // copies. Example: children with statuses 1, 3 and 6 leave the two with 3 and 6.
            for (CollectionElement colElem : m_collectionElementList)
            {
                if (colElem.getStatus() != 1)
                {
                    failuresOnlycollection.addChild(colElem);
                }
            }
        }

        return failuresOnlycollection;
    }

    /**
     * Find the collection element with given name
     * @param name
     */
    public CollectionElement findByName(String name)
    {
        CollectionElement found = null;
        // The search is depth-first with this element checked first, and the first match is
        // returned. A name that isStringGood rejects never matches, so the result is then null.
        if (VerificationUtil.isStringGood(name) &&
        		VerificationUtil.isStringGood(m_name) &&
                m_name.equals(name))
        {
            found = this;
        }
        else if (getChildrens() != null)
        {
            for (CollectionElement child : getChildrens())
            {
                found = child.findByName(name);
                if (found != null)
                {
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Update the errors or messages associated with this collection element
     * @param errMsg
     */
    public void updateCollectionElement(String errMsg)
    {
        // A null message leaves the errors untouched. Any other message replaces every existing
        // error with a single entry.
        if (errMsg != null) // make sure there is something sensible to be
                            // updated
        {
            getErrors().clear();
            addErrorDescription(new ErrorDescription(errMsg));
        }
    }

    /**
     * Get the child collection elements
     */
    public List<CollectionElement> getChildrens()
    {
        // This is the live child list, so adding through it has the same effect as addChild.
        return m_collectionElementList;
    }
    
    /**
     * Add a child collection element
     * @param child
     */
    public void addChild(CollectionElement child)
    {
        m_collectionElementList.add(child);
    }
}
