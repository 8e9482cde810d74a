/*
 * A handle for an edition, reporting type 57, that fetches its parent edition with a native call
 * on the first request and caches the result.
 */
package oracle.aurora.rdbms;

public final class EditionHandle extends Handle
{
	// Parent edition; "this" means not looked up yet, null means there is none
	private EditionHandle parent = this;
	
	EditionHandle (String name, Schema schema, long index, byte[] timestamp)
	{
		super (name, schema, index, timestamp);
	}

	public int type ()
	{
		return 57;
	}
	
	private native void lookupParent (HandleHolder hholder) throws ObjectTypeChangedException;

	public EditionHandle parent () throws ObjectTypeChangedException
	{
		// Runs the lookup only once; afterwards parent holds either a handle or null.
		if (parent == this) {
			try {
				HandleHolder hholder = new HandleHolder ();
				
				lookupParent (hholder);
				if (hholder.name == null)
					parent = null;
				else
					parent = new EditionHandle (
						hholder.name, Schema.systemSchema,
						hholder.index, hholder.timestamp);
			} catch (KGEException e) {
				// Adds this handle and the call name to the message before rethrowing.
				e.amendMessageAndRethrow (this+".lookupParent");
			}
		}
		return parent;
	}

};
