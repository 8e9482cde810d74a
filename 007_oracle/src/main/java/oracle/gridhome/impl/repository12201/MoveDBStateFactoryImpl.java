package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.MoveDBState;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.ops.mgmt.trace.Trace;

/**Factory class to store/fetch MoveDB states*/
public class MoveDBStateFactoryImpl {

	private Repository m_rep;

    static final String VAL_DELIM =",";
    /**
     * Separates site from source home in the repository key, e.g. site "s1" and home "/u01/db"
     * give "s1;;;/u01/db".
     */
    static final String KEY_VAL_DELIM = ";;;";
    /**
     * Platform separator. trimPath strips at most one trailing occurrence.
     */
    static final String FILE_SEPARATOR = System.getProperty("file.separator");
    
	public MoveDBStateFactoryImpl(Repository rep)
	{
		m_rep = rep;
	}
	
	public void update(Repository rep){
		m_rep = rep;
	}
	
    /**
     * Creates a new MoveDBState instance with given info
     * @param srcHome source home
     * @param destHome dest home
     * @param destWC dest wc
     * @param clusterName cluster name
     * @param srcSite src site
     * @param dbNames list of DBs to move
     * @param batches batches of DBs
     * @param isSmartMove whether it is a smart move
     * @param isKeepPlacement whether the db placement needs to be kept
     * @param stopOption stop option
     * @param isDisconnect disconnect option
     * @param isNoReplayForReaders no replay option
     * @param drainTimeout drain timeout
     */
    public MoveDBState createMoveDBState(String srcHome,
                                   String destHome,
                                   String destWC,
                                   String clusterName,
                                   String srcSite,  
                                   List<String> dbNames, 
                                   List<List<String>> batches,
                                   boolean isSmartMove,
                                   boolean isKeepPlacement,
                                   String stopOption,
                                   boolean isDisconnect,
                                   boolean isNoReplayForReaders,
                                   int drainTimeout  
    )
    throws InvalidArgsException
    {
    	// Only destHome is validated here. destHome and a non-null srcHome are normalised.
    	if ((destHome == null) || (destHome.trim().isEmpty()))
    	{
    		throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
    			new Object [] { "MoveDBStateFactoryImpl-createMDB1-error1"}
    		);
    	}    	
    	destHome = trimPath(destHome);
    	if (srcHome != null)
    	{
    		srcHome = trimPath(srcHome);
    	}
    	Trace.out("MoveDBStateFactoryImpl-createMDB1 : Creating MoveDBState for home " + srcHome);
    	return new MoveDBStateImpl(srcHome, destHome, destWC, clusterName, srcSite, dbNames, batches, isSmartMove, isKeepPlacement, stopOption, isDisconnect, isNoReplayForReaders, drainTimeout);
    }


    /**
     * Creates a new MdbState instance with given info
     * @param srcHome source home
     * @param srcWc source wc
     * @param destHome dest home
     * @param destWc dest wc
     * @param site site
     */
    public MoveDBState createMoveDBState(String srcHome,
                                         String srcWc,
                                         String destHome,
                                         String destWc,
                                         String site)
    throws InvalidArgsException
    {
    	// srcHome must not be null, since trimPath calls trim on it. srcWc, destHome and destWc
    	// pass through unchanged.
    	srcHome = trimPath(srcHome);
    	Trace.out("MoveDBStateFactoryImpl-createMDB2 : Creating MoveDBState for home %s" , srcHome);
    	return new MoveDBStateImpl(srcHome, srcWc, destHome, destWc, site);
    }
    
	/**
     * Stores MdbState instance in the repository
     * @param mds
     */
	public void storeMoveDBState(MoveDBState mds)
	throws InvalidArgsException,
		RepositoryException,
		EntityAlreadyExistsException
	{
		// Rejected up front so the repository never receives a null entity.
		if (mds == null)
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
				new Object[] { "MoveDBStateFactoryImpl-storeMDB-error1"}
			);
		}

		m_rep.store(mds);
	}

	/**
     * Fetches MdbState instance from the repository
     * @param srcHome home whose state is to be fetched
     * @param site site
     */
	public MoveDBState fetchMoveDBState(String srcHome, String site)
	throws InvalidArgsException,
		RepositoryException,
		EntityNotExistsException
	{
		if ((srcHome == null) || (srcHome.trim().isEmpty()))
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					new Object [] { "MoveDBStateFactoryImpl-fetchMDB-error1"}
			);
		}
		if ((site==null) || site.trim().isEmpty())
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					new Object [] { "MoveDBStateFactoryImpl-fetchMDB-error2"}
			);
		}
		// Both key parts are normalised as on creation, so "/u01/db/" and "/u01/db" fetch the same
		// state.
		srcHome = trimPath(srcHome);
		site = site.trim();
    	Trace.out("MoveDBStateFactoryImpl-fetchMDB : Fetching MoveDBState for home " + srcHome);
		// The key is site, then ";;;", then home. The order must match how MoveDBStateImpl builds
		// its key.
		return (MoveDBState)m_rep.fetch(MoveDBStateImpl.class, site + KEY_VAL_DELIM + srcHome);
	}

	/**
     * Fetches all MdbState instances from the repository
     */
	public List<MoveDBState> fetchAllMoveDBStates() throws RepositoryException
	{
		List<Object> olist = m_rep.fetchAll("MoveDBStateImpl");
		List<MoveDBState> mdList = new ArrayList<MoveDBState>();
		for(Object obj:olist)
		{
			mdList.add((MoveDBState) obj);
		}

		return mdList;
	}

	/*
	 * Updates MoveDBState Instance in the repository
	 * @param mds
	 */
	public MoveDBState updateMoveDBState(MoveDBState mds)
	throws InvalidArgsException,
		RepositoryException
	{
		if (mds == null)
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
				new Object[] { "MoveDBStateFactoryImpl-updateMDB-error1"}
			);
		}

		return (MoveDBState)m_rep.update(mds);
	}
	
	/*
	 * Deletes MoveDBState instance from the repository
	 * @param srcHome
	 * @param site
	 */
	public void deleteMoveDBState(String srcHome,
						   String site)
    throws InvalidArgsException,
    	RepositoryException,
    	EntityNotExistsException
	{
		if ((srcHome == null) || (srcHome.trim().isEmpty()))
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
				new Object[] { "MoveDBStateFactoryImpl-deleteMDB1-error1"}
			);
		}
		if ((site==null) || site.trim().isEmpty())
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					new Object [] { "MoveDBStateFactoryImpl-deleteMDB1-error2"}
			);
		}
		// Normalised here too, although fetchMoveDBState repeats it. Repeating is harmless because
		// the trimming is idempotent except for a second trailing separator.
		srcHome = trimPath(srcHome);
		site = site.trim();
    	Trace.out("MoveDBStateFactoryImpl-deleteMDB1 : Deleting MoveDBState for home " + srcHome);
		// Fetching first makes an unknown home or site raise EntityNotExistsException. The fetched
		// entity is the one deleted.
		deleteMoveDBState(fetchMoveDBState(srcHome, site));
	}
	
	public void deleteMoveDBState(MoveDBState mds)
    throws InvalidArgsException,
    	RepositoryException,
    	EntityNotExistsException
	{
		if (mds == null)
		{
			throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
				new Object[] { "MoveDBStateFactoryImpl-deleteMDB2-error1"}
			);
		}

		m_rep.delete(mds);
	}
	
	/**
	 * Trims whitespace, then drops one trailing separator. " /u01/db// " becomes "/u01/db/", and
	 * "/" alone becomes "". path must not be null.
	 */
	private String trimPath(String path)
	{
		path = path.trim();
		if (path.endsWith(FILE_SEPARATOR))
		{
			path = path.substring(0, (path.length()-1));
		}
		return path;
	}

	

}
