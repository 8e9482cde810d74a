package oracle.clscred;

/**
 * Codes skip values, so map by getRC(), not ordinal(). INVALID_ATTR has ordinal 15 but code 31.
 */
public enum CredRet
{
	SUCC(0),           					 /* must be 0 */
	FAIL(1), 
	NOMEM(2),          
	BAD_ARG(3),        					/* invalid argument */
	NOT_FOUND(4),      
	EXISTS(5),
	NOT_EMPTY(6),
	BAD_PERMS(7),
	BAD_FILE(8),       					/* bad file */
	BAD_XML(9),        					/* import/export failed due to corrupt, empty or not present XML */
	WOULD_BLOCK(10),   					/* would block */
	STORAGE(11),      					/* file corrupt */
	NZERR(12),         
	BUFF_SIZE(13),     
	EXPIRED(14),       					/* key, key data expired */
	INVALID_ATTR(31),
	INVALID_TYPE(32),  					/* invalid credential type */
	XML_ERR(40),       
	NOMORESUBKEYS(50),
    BAD_WALLET(60);

	private final int rc;
	
	CredRet(int rc)
	{
		this.rc = rc;
	}
	
	public int getRC()
	{
		return rc;
	}
}
