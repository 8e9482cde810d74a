package oracle.cluster.vm;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.resources.PrCvMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class VMException extends SoftwareModuleException {
    
    //Map stores reg res name and list of instances for which the operation is performed
    private Map<String, List<String>> s_vmMap = null;
    
    //Message to show resource name and vm instances
    private static final MessageKey ALREADY_REGISTERED_OUTPUT =  PrCvMsgID.VM_ALREADY_REGISTERED_OUTPUT;

    /**
     * @param key
     * @param vmMap
     * @param args
     */
    public VMException(MessageKey key, Map<String, List<String>> vmMap, Object... args)
    {
        // The map is kept by reference, so later changes to it show up in getMessage.
        super(key, args);
	    s_vmMap = vmMap;
    }

    /**
     * Construct Exception with messagekey, cause and arguments
     * @param key
     * @param cause
     * @param args
     */
    public VMException(MessageKey key, Throwable cause, Object... args)
    {
        super(key, cause, args);
    }

    /**
     * Construct Exception with messagekey, no cause but with arguments
     * @param key
     * @param args 
     */
    public VMException(MessageKey key,Object... args)
    {
        super(key, args);
    }
    
    /**
     * Construct Exception with cause
     * @param cause
     */
    public VMException(Throwable cause)
    {
        super(cause);
    }

    /* (non-Javadoc)
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage()
    { 
        if(s_vmMap == null)
        {
            // if s_vmMap is null then return super.getMessage()
            return super.getMessage();
        }
        else
        {
            // else return message concatenated with resource names and instances
            String supermsg = super.getMessage();
            String finalmsg = supermsg; 
            // Lines follow the map's key iteration order. For example, base "X" with {"ora.a.vm":
            // ["v1","v2"]} gives "X\n" plus the formatted line for "ora.a.vm" and "v1,v2".
            for(String vmRes:s_vmMap.keySet())
            {	
		        // A key mapped to a null list throws NullPointerException here.
		        String[] vmInstances = convertStringListToStringArray(s_vmMap.get(vmRes));
		        finalmsg = finalmsg + "\n" + MessageBundle.getMessage(ALREADY_REGISTERED_OUTPUT, true, vmRes, convertStringArrayToString(vmInstances));
            }
            return finalmsg;
        }
    }
    
    private String convertStringArrayToString(String[] strArray) 
    {
        StringBuilder strBuilder = new StringBuilder("");
        // Joins with commas and no spaces, so {"a","b","c"} gives "a,b,c". An empty array gives
        // "", and a single element gets no comma.
        for(int i=0;i<strArray.length-1;i++) 
        {
            strBuilder.append(strArray[i]);
            strBuilder.append(",");
        }
        if (strArray.length >= 1) 
        {
            strBuilder.append(strArray[strArray.length-1]);
        }
        return strBuilder.toString();
    }

    private String[] convertStringListToStringArray(List<String> strList) 
    {
        // The array is pre-sized so toArray fills it in place.
        String[] strArray = new String[strList.size()];

        strArray = strList.toArray(strArray);

        return strArray;
    }
}
