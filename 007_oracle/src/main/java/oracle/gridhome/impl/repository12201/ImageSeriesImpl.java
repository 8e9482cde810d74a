/*
 * Persists a named, ordered series of images together with its owner and the users subscribed to
 * it, as a JPA entity keyed by the series name. Images and users that get stored must be ImageImpl
 * or OSUserImpl objects, or the casts throw ClassCastException. The getters hand out new lists, so
 * callers change membership or order only through the add, remove and set methods, which edit the
 * mapped lists in place.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.Image;
import oracle.gridhome.repository12201.ImageSeries;
import oracle.gridhome.repository12201.ImageSeriesException;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.resources.PrGrMsgID;

@Entity
@Table(name="IMGSRS")
public class ImageSeriesImpl extends StoreImpl implements ImageSeries
{
	/**
	 * unique ID of the series
	 */
	@Id
    @Column(name="IMGSRSNAME")
    private String			m_seriesName;
	/**
	 * users subscribed to the series
	 */
    @ManyToMany
	@JoinTable(	name="IMGSRS_USERS",
				joinColumns = {@JoinColumn(name="IMGSRSNAME")},
				inverseJoinColumns = {@JoinColumn(name="USERNAME")}
    		)	
    private List<OSUserImpl> m_subscribedUsers = new ArrayList<OSUserImpl>();
    /**
    * owner of the series
    */
    @ManyToOne
    @JoinColumn(name="OWNER")
    private OSUserImpl	m_owner;
    /**
    * ordered images of the series
    */  
    @ManyToMany
    @JoinTable(	name="IMGSRS_IMAGES",
    			joinColumns = {@JoinColumn(name="IMGSRSNAME")},
    			inverseJoinColumns = {@JoinColumn(name="IMAGENAME")}
    			)
    @OrderColumn
    private List<ImageImpl> m_imagesList = new ArrayList<ImageImpl>();
    @Basic
    @Column(name="SPARE1")
    private String m_spare1 =null;
    @Basic
    @Column(name="SPARE2")
    private String m_spare2 =null;
    @Basic
    @Column(name="SPARE3")
    private String m_spare3 =null;
    
    public ImageSeriesImpl()
    {
    	
    }
    public ImageSeriesImpl(final String name)
    {
    	// Assigns the primary key; the no-argument constructor leaves it null.
    	m_seriesName = name;
    }
	@Override
	public void setSeriesName(final String seriesName)
	{
		m_seriesName = seriesName;
	}
	@Override
	public String getSeriesName()
	{
		return m_seriesName;
	}
	@Override
	public void setOwner(final OSUser owner) throws ImageSeriesException
	{
		// Null is accepted and clears the owner; any other value must be an OSUserImpl.
		m_owner = (OSUserImpl)owner;
	}
	@Override
	public OSUser getOwner() throws ImageSeriesException
	{
		return (OSUser)m_owner;
	}
	@Override
	public void addImageToSeries(final Image image) throws ImageSeriesException
	{
		// No duplicate check is made, so the same image can be appended to the end twice.
		if(null == image)
			throw new ImageSeriesException(
					PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					"GHRepos-addImageToSeries-error_1");
		m_imagesList.add((ImageImpl)image);
	}
	@Override
	public void addImageToSeries(final Image imageName,final Image beforeImage) throws ImageSeriesException
	{
		// Matching is by image name, not object identity; the first image whose name equals
		// beforeImage's marks the insertion point. Example: with [A, B, C] and beforeImage B, X
		// ends up at index 1, giving [A, X, B, C].
		String imgName = beforeImage.getImageName();
		for(Image i:m_imagesList)
			if(i.getImageName().equals(imgName))
			{
				int index = m_imagesList.indexOf(i);
				m_imagesList.add(index,(ImageImpl)imageName);
				// Returning right after the insertion leaves the for-each loop before its iterator
				// sees the changed list, which would otherwise throw
				// ConcurrentModificationException.
				return;
			}
		// Reached when no image in the series has beforeImage's name, including when the series is
		// empty.
		throw new ImageSeriesException(PrGrMsgID.IMAGE_NOT_FOUND, imgName);
	}
	@Override
	public void removeImageFromSeries(final Image image)
	{
		// Only the first image with a matching name is removed, and a name not in the series is
		// ignored without error; the early return again keeps the loop from using the iterator
		// after removal.
		String imgName = image.getImageName();
		for(Image i:m_imagesList)
			if(i.getImageName().equals(imgName))
			{
				m_imagesList.remove((ImageImpl)i);
				return;
			}
	}
	@Override
	public List<Image> getImages()
	{		
		// A copy is returned, so reordering it does not change the persisted order; pass the
		// reordered list to setImages instead.
		List<Image> imlist = new ArrayList<Image>();
		for(ImageImpl imi:m_imagesList)
		{
			imlist.add((Image)imi);
		}
		return imlist;
	}
	@Override
	public void setImages(final List<Image> images) 
	{
		m_imagesList.clear();
		for(Image im:images)
			m_imagesList.add((ImageImpl)im);
	}
	@Override
	public Image getLastImage() throws ImageSeriesException
	{
		// On an empty series size() - 1 is -1, so get throws IndexOutOfBoundsException rather than
		// ImageSeriesException.
		return (Image)(m_imagesList.get(m_imagesList.size() - 1));
	}
	@Override
	public void addUserToSeries(final OSUser userName) throws ImageSeriesException
	{
		if(null == userName)
			throw new ImageSeriesException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					"GHRepos-addUserToSeries-error_1");
		m_subscribedUsers.add((OSUserImpl)userName);
	}
	@Override
	public void removeUserFromSeries(final OSUser userName)throws ImageSeriesException 
	{
		if(null == userName)
			throw new ImageSeriesException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
					"GHRepos-removeUserToSeries-error_1");
		String user = userName.getUserName();
		// Subscribers are matched by user name; only the first match is removed and an unknown
		// user is ignored.
		for(OSUser osuser:m_subscribedUsers)
			if(osuser.getUserName().equals(user))
			{
				m_subscribedUsers.remove((OSUserImpl)osuser);
				return;
			}		
	}
	@Override
	public List<OSUser> getSubscribedUsers()
	{
		List<OSUser> usrlist = new ArrayList<OSUser>();
		for(OSUserImpl ui:m_subscribedUsers)
		{
			usrlist.add((OSUser)ui);
		}
		return usrlist;
	}
	@Override
	public void setSubscribedUsers(final List<OSUser> users)
	{
		// Clearing first makes this a full replacement; passing in a list from getSubscribedUsers
		// works because that list is a separate copy.
		m_subscribedUsers.clear();
		for(OSUser usr:users)
			m_subscribedUsers.add((OSUserImpl)usr);
	}
	@Override
	public String toString()
	{
		return m_seriesName;
	}
}
