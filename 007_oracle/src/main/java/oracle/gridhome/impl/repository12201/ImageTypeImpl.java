/*
 * Persists an image type as a JPA entity keyed by its name, with its base type stored as a string,
 * its ACEs flattened to strings, and an ordered list of user actions. Built-in types are those
 * whose own name is a BaseImageType member; getBaseType, isBuiltIn and isType all test the name
 * before the stored base. ACE and user-action getters build new lists on each call, so changes
 * reach the entity only through the matching setters.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.BaseImageType;
import oracle.gridhome.repository12201.ImageType;
import oracle.gridhome.repository12201.ImageTypeException;
import oracle.gridhome.repository12201.UserAction;
import oracle.gridhome.repository12201.UserActionException;
import oracle.gridhome.repository12201.UserActionGetter;
import oracle.gridhome.repository12201.UserActionOperationType;
import oracle.ops.mgmt.trace.Trace;

/**
 * 
 * This implementation class represents an ImageType and would be the corresponding 
 * backend DB PERSISTED class. Maps to table IMGTYPE.
 * 
 *
 */
@Entity
@Table(name="IMGTYPE")
public class ImageTypeImpl extends StoreImpl implements ImageType
{
	/**
	 * unique ID for the Image Type. 
	 */
	@Id
	@Column(name="IMGTYPENAME")
	private String m_imageTypeName;
	/**
	 * base type for the Image Type.
	 */
	@Basic
	@Column(name="BASETYPE")
	private String m_baseType;
	/**
	 * access control ACE list, kept as strings.
	 */
	@CollectionTable(name="IMGTYPEACE")
	private List<String> m_aceList = new ArrayList<String>();
	/**
	 * images of this type, mapped by the image's image type.
	 */
	@OneToMany(fetch=FetchType.EAGER, mappedBy="m_imageType")
	List<ImageImpl> m_imagesList = new ArrayList<ImageImpl>();
	/**
	 * User actions list
	 */
	@ManyToMany
	@JoinTable(	name="IMGTYPE_USERACTION",
			joinColumns = {@JoinColumn(name="IMGTYPENAME")},
			inverseJoinColumns = {@JoinColumn(name="UANAME")}
			)
	@OrderColumn
	private List<UserActionImpl> m_userActionList = new ArrayList<UserActionImpl>();
	@Basic
	@Column(name="SPARE1")
	private String m_spare1 =null;
	@Basic
	@Column(name="SPARE2")
	private String m_spare2 =null;
	@Basic
	@Column(name="SPARE3")
	private String m_spare3 =null;
	/**
	 * default constructor for JPA.
	 */
	public ImageTypeImpl()
	{
		//default for JPA
	}
	/**
	 * @param name with which to build the ImageType
	 */
	public ImageTypeImpl(final String name)
	{
		m_imageTypeName = name;
	}

	@Override
	public void setImageTypeName(final String imageType) throws ImageTypeException
	{
		m_imageTypeName = imageType;
	}

	@Override
	public String getImageTypeName()
	{
		return m_imageTypeName;
	}
	
	@Override
	public void setBaseImageType(final BaseImageType baseType) throws ImageTypeException
	{
		// Stores the member's toString form, the same string getBaseImageType parses back; a null
		// baseType throws NullPointerException.
		m_baseType = baseType.toString();
	}
	
	@Override
	public BaseImageType getBaseImageType() throws ImageTypeException
	{
		// The stored string is passed as is, so a type whose base was never set hands null to
		// getEnumMember.
		return BaseImageType.getEnumMember(m_baseType);	
		} 

	@Override
	public BaseImageType getBaseType() throws ImageTypeException
	{
		BaseImageType baseType = null;
		try
		{
			// A built-in type is its own base: SOFTWARE yields SOFTWARE, not its stored base
			// BASESOFTWARE. A custom type such as MYDB, whose name is no member, falls back to the
			// stored base, for example ORACLEDBSOFTWARE.
			baseType = BaseImageType.getEnumMember(m_imageTypeName);
		}
		catch (ImageTypeException e)
		{
			baseType = BaseImageType.getEnumMember(m_baseType);  
		}
		return baseType;
	}

	@Override
	public void setACEList(final List<ACE> aceList)
	{
			// Clearing first makes the call a replacement; each ACE must be an ACEImpl so it can
			// be turned into its string form.
			m_aceList.clear();
			if(aceList.size() > 0)
			{
				for(ACE rl:aceList)
					m_aceList.add(((ACEImpl)rl).ACE2String());
			}
	}
	
	@Override
	public List<ACE> getACEList() throws ACEException
	{
		List<ACE> rlist = new ArrayList<ACE>();
		for(String ri:m_aceList)
		{
			// Each stored string is parsed into a new ACEImpl, so edits to the returned ACEs are
			// not saved unless passed back through setACEList.
			ACEImpl aci = new ACEImpl();
			aci.string2ACE(ri);
			rlist.add((ACE)aci);
		}
		return rlist;
	}
	
	@Override
	public void setUserActionList(final List<UserAction> uaList) throws ImageTypeException
	{
		if (m_userActionList!= null)
		{
			m_userActionList.clear();
		}
		for(UserAction ua:uaList)
		{ 
			m_userActionList.add((UserActionImpl)ua);
		}
	}
	
	@Override
	public List<UserActionGetter> getUserActionList() 
	{
		List<UserActionGetter> uaList = new ArrayList<UserActionGetter>();
		for(UserActionImpl uai:m_userActionList)
		{
			uaList.add((UserActionGetter)uai);
		}
		return uaList;
		}

	@Override
	public List<UserActionGetter> getUserActionList(final UserActionOperationType opType) 
	{
		List<UserActionGetter> uaList = new ArrayList<UserActionGetter>();
		try
		{ 
			// The try encloses the whole loop, so if getOpType throws for one action the scan
			// stops there and only the matches found before it are returned.
			for(UserActionImpl uai:m_userActionList)
			{ 
				// Operation types are compared by reference.
				if(uai.getOpType() == opType)
				{
					uaList.add((UserActionGetter)uai);
				}	
			}
		}
		catch (UserActionException e)
		{
		    Trace.out("Operation type was incorrect"); 
		}
		return uaList;
		}

	@Override
	public boolean isBuiltIn()
	{
		try
		{
			// Only whether this throws matters: the name counts as built-in exactly when
			// getEnumMember accepts it.
			BaseImageType.getEnumMember(m_imageTypeName);
			Trace.out(m_imageTypeName + " is built-in");
			return true;
		}
		catch (ImageTypeException ite)
		{
			Trace.out(m_imageTypeName + " is not built-in");
			return false;
		}
	}  
	  
	@Override
	public boolean isType(final BaseImageType baseType) throws ImageTypeException
	{
		boolean result = true;
		// True when the name itself is the given member; otherwise only the stored base is
		// checked, one level deep. Example: a custom type with base ORACLEDBSOFTWARE is of type
		// ORACLEDBSOFTWARE but not of BASESOFTWARE, and an ImageTypeException from
		// getBaseImageType propagates.
		if(!m_imageTypeName.equals(baseType.toString()))
		{ 
			if (getBaseImageType() != baseType)
			{
				result = false;
			}                                                               
		}  
		return result;
	}

	@Override
	public String toString()
	{
		return m_imageTypeName;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (obj != null)
		{
			if(obj instanceof ImageTypeImpl)
			{
				// Two image types are equal when their names are equal, since toString returns the
				// name.
				result = ((obj.toString()).equals(toString())) ? true : false; 
			}
		}
		return result;
	}	
}
