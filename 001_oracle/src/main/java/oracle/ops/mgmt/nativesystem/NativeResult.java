package oracle.ops.mgmt.nativesystem;

import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
* This class includes status information of native calls.
*/

public class NativeResult 
{
	protected boolean m_status            = false;
	protected int     m_OSErrCode         = 0;
	protected int     m_OPSMErrCode       = 0;
	protected boolean m_nativeDebugFlag   = false;
	protected String  m_logFileName       = null;
	protected String[] m_OSString         = null;
	protected Exception m_exception       = null;
	protected String  m_nativeResultString = null;
	protected String[] m_resultString    = null;
	protected String[] m_outputString    = null;
	protected String  m_skgxnErrorString  = null;
	protected String  m_nodeName          = null;
	protected String  m_nativeStringResult = null;
	protected byte[] m_byteResult = null;
	protected boolean m_nativeBooleanResult = false;

	/**
	 * The native debug flag and log file are taken from the current Trace settings.
	 */
	public NativeResult()
	{
	    m_nativeDebugFlag = Trace.isNativeDebug();
	    m_logFileName = Trace.getTraceFile();
	}

    /**
     * Parses "status|r1|r2...". A status of 1 means success, and any other number means failure.
     * Example: "1|a|b" gives status true and results {"a","b"}. A non-numeric status throws
     * NumberFormatException.
     */
    public NativeResult(String resultString)
    {
        m_nativeResultString = resultString;
        Trace.out("NativeResult: The String obtained is" + resultString);
        // StringTokenizer skips empty fields, so "1||b" yields results {"b"}.
        StringTokenizer st = new StringTokenizer(resultString, "|");
        int i = 0;

        // This is counted before the status token is consumed. The minus one leaves room for all
        // tokens but the status. With only a status token, m_resultString stays null.
        if ((st.countTokens()-1) > 0) {
            m_resultString = new String[st.countTokens()-1];
        }

        if(st.hasMoreTokens())
        {
        	String statusString = st.nextToken();
        	Trace.out("The status string is: "+statusString);
        	int stat = Integer.parseInt(statusString, 10);
        	if(stat == 1)
        	{
        		m_status = true;
        	}
        	else
        	{
        		m_status = false;
        	}
        }

        while(st.hasMoreTokens())
        {
        	if (m_resultString != null) {
        		m_resultString[i++]=new String(st.nextToken());
        	}
        }
        if (m_resultString != null) {
        	// Only the first result and the count are traced.
        	Trace.out("The result string is: "+m_resultString[0]+" "+m_resultString.length);
        }
    }
	/**
	* Accesor method for member m_staus.
	*
	* @return Boolean value = true if the operation was successful
	*/
	public boolean getStatus()
	{
		return m_status;
	}

	/**
	* Accesor method for member m_OSErrCode.
	*
	* @return Operating System error code, if any.
	*/
	public int getOSErrCode()
	{
		return m_OSErrCode;
	}
    /**
    * Accesor method for member m_OPSMErrCode.
    *
    * @return OPS Manager error code, if any.
    */
    public int getOPSMErrCode()
    {
        return m_OPSMErrCode;
    }

	public boolean getNativeDebugFlag()
	{
	    return m_nativeDebugFlag;
	}

    public boolean getNativeFileDebugFlag()
    {
        // This returns the same flag as getNativeDebugFlag.
        return m_nativeDebugFlag;
    }

    public String getLogFileName()
    {
        return m_logFileName;
    }

    public int getCRSTraceLevel()
    {
        return Trace.getCRSTraceLevel().getLevel();
    }
    
    public int getCSSTraceLevel()
    {
        return Trace.getCSSTraceLevel().getLevel();
    }

	/**
	* Accesor method for member m_OSString.
	*
	* @return Maps OS error code to string, null if unknown.
	*/
	public String getOSString()
	{
		if(m_OSString != null)
		{
			// Create buffer to hold string
			StringBuffer buffer = new StringBuffer();

			// Append each String
			String lineSeparator = System.getProperty("line.separator");
			// Lines are joined with the platform line separator. Example: {"a","b"} gives "a\nb"
			// on UNIX.
			for( int i = 0; i < m_OSString.length; i++ )
			{
				if( i > 0 )
					buffer.append( lineSeparator + m_OSString[i] );
				else
					buffer.append( m_OSString[i] );
			}

			// Return string
			return buffer.toString();
		}
		else
		{
			return null;
		}
	}

    	/**
    	* Accesor method for member m_OSString.
    	*
    	* @return Array of strings mapped from the Operating System error code, null if unknown.
    	*/
    	public String []getOSStrings()
    	{
       		return m_OSString;
        }
	/**
	* Accesor method for member m_skgxnErrorString.
	*
	* @return String mapped from the SKGXN error code, null if unknown.
	*/
	public String getSKGXNErrorString()
	{
		return m_skgxnErrorString;
	}

	/**
	* Accesor method for member m_nodeName.
	*
	* @return hostname
	*/
	public String getNodeName()
	{
		return m_nodeName;
	}

        /**
        * Accesor method for member m_byteResult.
        *
        * @return byte result
        */
        public byte [] getByteResult()
        {
                return m_byteResult;
        }
	
	/**
	* Mutator method for member m_staus.
	*
	* @param status boolean value = true if operation was successful
	*/
	public void setStatus( boolean status )
	{
		m_status=status;
	}

	/**
	* Mutator method for member m_OSErrCode.
	*
	* @param OSErrCode Operating system error code, if any.
	*/
	public void setOSErrCode( int OSErrCode )
	{
		m_OSErrCode=OSErrCode;
	}
    /**
    * Mutator method for member m_OPSMErrCode.
    *
    * @param OPSMErrCode OPSM error code, if any.
    */
    public void setOPSMErrCode( int OPSMErrCode )
    {
        m_OPSMErrCode=OPSMErrCode;
    }

	public void  setNativeDebugFlag(boolean nativeDebugFlag)
	{
	    m_nativeDebugFlag = nativeDebugFlag;
	}

	/**
	* Mutator method for member m_OSString.
	*
	* @param OSString Maps OS error code to string, null if unknown.
	*/
	public void setOSString( String OSString )
	{
		if( OSString != null )
		{
			// A single string is stored as a one-element array so getOSString and getOSStrings
			// both work.
			m_OSString = new String[1];
			m_OSString[0] = OSString;
		}
		else
			m_OSString = null;
	}

	/**
	* Mutator method for member m_OSString.
	*
	* @param OSString Maps OS error code to array of strings, null if unknown.
	*/
	public void setOSString( String[] OSString )
	{
		// The elements are copied into a new array. A null argument leaves the previous value
		// unchanged, unlike the single-string overload, which clears it.
		if( OSString != null )
		{
			m_OSString = new String[OSString.length];
			for( int i = 0; i < OSString.length; i++ )
			{
				m_OSString[i] = OSString[i];
			}
		}
	}

	/**
	* Accesor method for member m_exception.
	*
	* @return Handle to the exception.
	*/
	public Exception getException()
	{
		return m_exception;
	}

	/**
	* Mutator method for member m_exception.
	*
	* @param e the exception.
	*/
	public void setException(Exception e)
	{
		m_exception = e;
	}

    /**
    * Returns the Result string
    */
    public String[] getResultString( )
    {
        return m_resultString;
    }

	/**
	* Sets the result string
	*
	* @param resultString
	*/
    public void setResultString(String[] resultString)
    {
        m_resultString = resultString;
    }

	/**
    * Returns the output strings, null if not set.
    */
	public String[] getOutputString()
	{
        return m_outputString;
    }

	public void setOutputString(String[] outputString)
	{
        m_outputString = outputString;
    }

	/**
	* Returns the result string this object was created from
	*/
	public String getNativeResultString()
	{
	   return m_nativeResultString;
	}

  private String chop(String s) {
	String ret = s;
	char ch = s.charAt(s.length()-1);

	while( ch == '\r' || ch =='\n' )
	{
		ret = ret.substring(0, ret.length()-1);
		ch = ret.charAt(ret.length()-1);
	}  

	return ret;

}
	/**
	* Mutator method for member m_skgxnErrorString.
	*
	* @param errString maps SKGXN error code to string
	*/
	public void setSKGXNErrorString( String errString )
	{
		m_skgxnErrorString=  errString;
	}

	/**
	* Mutator method for member m_nodeName.
	*
	* @param nodeName hostname
	*/
	public void setNodeName( String nodeName )
	{
		m_nodeName=nodeName;
	}
    /**
     * setLogFileName
     * @param logFileName String that contains location of logfile to be used by native method
     */
    public void setLogFileName(String logFileName)
    {
        // Setting a log file also turns on native debugging.
        m_nativeDebugFlag = true;
        m_logFileName = logFileName;
    } 
	/**
	* Mutator method for member m_nativeBooleanResult.
	*
	* @param result boolean result
	*/
	public void setBooleanResult(boolean result)
	{
		m_nativeBooleanResult = result;
	}
	/**
	* Accesor method for member m_nativeBooleanResult.
	*
	* @return boolean result
	*/
	public boolean getBooleanResult( )
	{
	    return m_nativeBooleanResult;
	}

	/**
	* Mutator method for member m_nativeStringResult.
	*
	* @param result String result
	*/
	public void setStringResult(String result )
	{
		 m_nativeStringResult = result;
	}

	/**
	* Accesor method for member m_nativeStringResult.
	*
	* @return String result
	*/
	public String getStringResult( )
	{
	    return m_nativeStringResult;
	}

	public void setByteResult(byte array[]) {

        m_byteResult = array;
    }

	public String toString() {
		// m_nodeName, m_skgxnErrorString and the string and byte results are not included.
		return "OutputString: "+Utils.getString(m_outputString, ",")+"\nResulString: "+Utils.getString(m_resultString, ",")+
			"\nOSErrCode: " +m_OSErrCode+"\nOSString: "+Utils.getString(m_OSString, ",")+"\nException: "+m_exception+
			"\nStatus: "+m_status+"\nBooleanResult: "+m_nativeBooleanResult;
	} 
}
