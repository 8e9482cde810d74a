package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Table;

import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.Holder;
import oracle.gridhome.repository12201.HolderException;
import oracle.gridhome.repository12201.HolderType;

/**
 * The holder of one kind of entity (images, sites, ...): the access control
 * list that says who may create and manage entities of that kind. One holder
 * per HolderType; maps to table HOLDERS.
 */
@Entity
@Table(name="HOLDERS")
public class HolderImpl extends StoreImpl implements Holder
{
  @Id
  @Column(name="HOLDERTYPE")
  private String m_holderType;

  /**
   * access control ACE list, kept as strings as the image types keep theirs.
   */
  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="HOLDERACE")
  private List<String> m_aceList = new ArrayList<String>();

  /**
   * default constructor for JPA.
   */
  public HolderImpl()
  {
  }

  public HolderImpl(HolderType holderType)
  {
    m_holderType = holderType.toString();
  }

  @Override
  public void setHolderType(HolderType holderType)
  {
    m_holderType = holderType.toString();
  }

  @Override
  public HolderType getHolderType() throws HolderException
  {
    return HolderType.getEnumMember(m_holderType);
  }

  @Override
  public void setACEList(List<ACE> aceList)
  {
    m_aceList.clear();
    for (ACE ace : aceList)
      m_aceList.add(((ACEImpl)ace).ACE2String());
  }

  @Override
  public List<ACE> getACEList() throws ACEException
  {
    List<ACE> rlist = new ArrayList<ACE>();
    for (String s : m_aceList)
    {
      ACEImpl aci = new ACEImpl();
      aci.string2ACE(s);
      rlist.add(aci);
    }
    return rlist;
  }

  @Override
  public String toString()
  {
    return m_holderType;
  }
}
