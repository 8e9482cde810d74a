/*
 * Creates, stores, fetches, updates and deletes image types through one Repository held in a
 * field, which update swaps for later calls. Store and fetch failures about an existing or missing
 * entity are rethrown with image-type-specific message ids and the type name, keeping the original
 * as the cause. Lookup methods load every ImageTypeImpl and filter in memory, by base type or by
 * user action. storeBuiltInImageTypes seeds the four types named after BaseImageType members, each
 * with its own default ACE list from getDefaultAceList.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.ACEFactory;
import oracle.gridhome.repository12201.ACEType;
import oracle.gridhome.repository12201.BaseImageType;
import oracle.gridhome.repository12201.BuiltInRoles;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.ImageType;
import oracle.gridhome.repository12201.ImageTypeException;
import oracle.gridhome.repository12201.Privilege;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.RoleException;
import oracle.gridhome.repository12201.UserAction;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 *This class is used to create and manage ImageTypes.This is a factory pattern
 *based implementation.
 */
public class ImageTypeFactoryImpl 
{
	/**
	 * Target of every store, fetch, update and delete; update replaces it, and calls made after
	 * that go to the new repository.
	 */
	private Repository m_rep;
	
	public ImageTypeFactoryImpl(final Repository rep)
	{
		m_rep = rep;
	}
	public void update(final Repository rep)
	{
		m_rep = rep;
	}
	public ImageType buildImageType(final String name) throws ImageTypeException
	{
		// Blank names such as "  " are rejected as well as null; the built object is not persisted
		// until storeImageType is called.
		if(null == name || name.trim().length()== 0)
		{
			throw new ImageTypeException(
					PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					"GHRepos-buildImageType-error_1");
		}
		return new ImageTypeImpl(name);
	}
	public void storeImageType(final ImageType type) throws ImageTypeException,
                                                      RepositoryException,
                                                      EntityAlreadyExistsException
	{
		try
		{
			Trace.out("Persisting image type ..." + type.getImageTypeName());
			m_rep.store(type);
			Trace.out("Image type persisted.");
		}
		catch (EntityAlreadyExistsException eaee)
		{
			// Only the duplicate case is rewrapped; other RepositoryException failures from store
			// pass through unchanged.
			throw new EntityAlreadyExistsException(eaee, PrGrMsgID.IMAGETYPE_ALREADY_EXISTS,
				type.getImageTypeName());
		}		
	}
	public ImageType fetchImageType(final String type) throws ImageTypeException,
    RepositoryException,
    EntityNotExistsException
	{
		ImageType imageType = null;
		try
		{
			// The image type name is the primary key passed to fetch.
			imageType = (ImageType)m_rep.fetch(ImageTypeImpl.class,type);
		}
		catch (EntityNotExistsException enee)
		{
			throw new EntityNotExistsException(enee,PrGrMsgID.NO_SUCH_IMAGETYPE, type);
		}
		return imageType;
	}
	/**
	 * @return Refreshed Image Type
	 */
	public ImageType updateImageType(final ImageType type) throws ImageTypeException,
                                                                      RepositoryException
	{
		 // The repository returns the refreshed entity; callers continue with that object rather
		 // than the one they passed in.
		 return (ImageType)m_rep.update(type);		
	}	
	public void deleteImageType(final String name) throws ImageTypeException,
	                                                   RepositoryException, EntityNotExistsException
	{
		// Fetching first means a missing name surfaces as EntityNotExistsException with the
		// NO_SUCH_IMAGETYPE message before any delete is attempted.
		deleteImageType(fetchImageType(name));
	}	
	public void deleteImageType(final ImageType imageType) throws ImageTypeException,
	                                                          RepositoryException, EntityNotExistsException

	{
		m_rep.delete(imageType);
	}
	public List<ImageType> fetchAllImageTypes() throws ImageTypeException,RepositoryException
	{
		// Entities are looked up by the entity name ImageTypeImpl, which by JPA default is the
		// unqualified class name.
		List<Object> oList = m_rep.fetchAll("ImageTypeImpl");
		List<ImageType> typeList = new ArrayList<ImageType>();
		for(Object obj:oList)
			typeList.add((ImageType)obj);
		return typeList;
	}
	public List<ImageType> fetchAllImageTypes(final BaseImageType baseType) 
	                                                            throws ImageTypeException,
	                                                          		   RepositoryException
	{
		List<Object> oList = m_rep.fetchAll("ImageTypeImpl");
		List<ImageType> typeList = new ArrayList<ImageType>();
		for(Object obj:oList)
		{
			try
			{
				// Only the stored base type is compared, not the type's own name: the built-in
				// SOFTWARE type is returned for BASESOFTWARE but not for SOFTWARE. The try sits
				// inside the loop so one failing entry does not end the scan.
				if(((ImageType)obj).getBaseImageType().equals(baseType))
					typeList.add((ImageType)obj);
			}
			catch (ImageTypeException ite)
			{
				// A type without a known base type, such as BASESOFTWARE, matches none.
				Trace.out("Image type without a known base type: " + ((ImageType)obj).getImageTypeName());
			}
		}
		return typeList;
	}
	public List<ImageType> fetchAllImageTypes(final UserAction userAction) throws  ImageTypeException,
	   		                                                                       RepositoryException

	{
		List<Object> oList = m_rep.fetchAll("ImageTypeImpl");
		List<ImageType> typeList = new ArrayList<ImageType>();
		for(Object obj:oList)
			if(((ImageType)obj).getUserActionList().contains(userAction))
				typeList.add((ImageType)obj);
		return typeList;
	}
	
	public void storeBuiltInImageTypes()throws ImageTypeException,
                                                    RepositoryException,
		                                            ACEException,
                                                    RoleException
	{
	    	Trace.out("Storing built in image types ...");				
		// A built-in type that already exists is only traced and skipped. The remaining types
		// are still stored, so a repeated run completes the set.
		// BASESOFTWARE gets no base type. The other three built-in types name it as their
		// base.
		ImageType baseSoftware = buildImageType(BaseImageType.BASESOFTWARE.toString());
		// getDefaultAceList is called once per built-in type, so each type gets the same three
		// role ACEs as separate objects.
		baseSoftware.setACEList(getDefaultAceList());
		storeBuiltInImageType(baseSoftware);
		
		ImageType software = buildImageType(BaseImageType.SOFTWARE.toString());
		software.setBaseImageType(BaseImageType.BASESOFTWARE);
		software.setACEList(getDefaultAceList());

		storeBuiltInImageType(software);
		ImageType oracleDBSoftware = buildImageType(BaseImageType.ORACLEDBSOFTWARE.toString());
		oracleDBSoftware.setBaseImageType(BaseImageType.BASESOFTWARE);
		oracleDBSoftware.setACEList(getDefaultAceList());
		storeBuiltInImageType(oracleDBSoftware);

		ImageType oracleGISoftware = buildImageType(BaseImageType.ORACLEGISOFTWARE.toString());
		oracleGISoftware.setBaseImageType(BaseImageType.BASESOFTWARE);
		oracleGISoftware.setACEList(getDefaultAceList());
		storeBuiltInImageType(oracleGISoftware);
	}

	private void storeBuiltInImageType(final ImageType type) throws ImageTypeException,
                                                                    RepositoryException
	{
		try
		{
			// Only EntityAlreadyExistsException is absorbed; any other failure propagates and
			// stops storeBuiltInImageTypes at this type.
			storeImageType(type);
		}
		catch(EntityAlreadyExistsException eae)
		{
	        Trace.out("Built in image type already exists in repository: " + type.getImageTypeName());
		}
	}
	
	public List<ACE> getDefaultAceList() throws ACEException,
                                                                                                   RoleException,
                                                                                                   ImageTypeException,
                                                                                                   RepositoryException
	{
		Trace.out("Creating default ACE list ...");		
		/*
		 * Construct acelist:
		 * 1. {GH_IMGTYPE_ADMIN,ALL_PRIVS}
		 * 2. {GH_IMGTYPE_ALLOW,[READ,EXECUTE]}
		 * 3. {GH_IMGTYPE_OPER,[READ,EXECUTE]}
		 */
	    ACEFactory acefact = ACEFactory.getInstance(m_rep);
		List<ACE> acelist = new ArrayList<ACE>();
		ACE ace = acefact.buildACE(BuiltInRoles.GH_IMGTYPE_ADMIN.toString());
		ace.setACEType(ACEType.ROLE);
		List<Privilege> privs = new ArrayList<Privilege>();
		// Taking Privilege.values() grants the admin role every privilege constant, including any
		// added to Privilege later.
		for(Privilege p:Privilege.values())
			privs.add(p);
		ace.setPrivileges(privs);
		acelist.add(ace);
		
		ace = acefact.buildACE(BuiltInRoles.GH_IMGTYPE_ALLOW.toString());
		ace.setACEType(ACEType.ROLE);
		// A new list is built for each ACE instead of reusing privs, so no two ACEs are handed the
		// same list object.
		privs = new ArrayList<Privilege>(2);
		privs.add(Privilege.READ);
		privs.add(Privilege.EXECUTE);
		ace.setPrivileges(privs);
		acelist.add(ace);
		
		ace = acefact.buildACE(BuiltInRoles.GH_IMGTYPE_OPER.toString());
		ace.setACEType(ACEType.ROLE);
		privs = new ArrayList<Privilege>(2);
		privs.add(Privilege.READ);
		privs.add(Privilege.EXECUTE);
		ace.setPrivileges(privs);
		acelist.add(ace);
		// The list always has three ACEs, each of type ROLE.
		return acelist;
	}
}
