/*
 * Persists one access control entry as a JPA entity keyed by its name, keeping the entry type and
 * each privilege as strings and turning them back into enums on read. ACE2String and string2ACE
 * convert an entry to the colon-separated text and back, so owners that store entries as strings
 * can rebuild full entries. toString gives the same text.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Table;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.ACEType;
import oracle.gridhome.repository12201.Privilege;

/**
 * Access control entry. Entities that hold entries (image types, images,
 * holders) keep each one as its string form, NAME:TYPE:PRIV,PRIV,...
 */
@Entity
@Table(name="ACE")
public class ACEImpl extends StoreImpl implements ACE
{
  private static final long serialVersionUID = 1L;
  private static final String SEP = ":";
  private static final String PRIV_SEP = ",";

  @Id
  @Column(name="NAME")
  private String m_name;

  @Basic
  @Column(name="ACETYPE")
  private String m_aceType;

  @ElementCollection(fetch = FetchType.EAGER)
  @CollectionTable(name="ACEPRIVS")
  private List<String> m_privs = new ArrayList<String>();

  public ACEImpl()
  {
  }

  public ACEImpl(String name)
  {
    m_name = name;
  }

  @Override
  public String getName()
  {
    return m_name;
  }

  @Override
  public void setACEType(ACEType type)
  {
    // A null type is stored as null; getACEType then returns null and ACE2String writes an empty
    // middle field.
    m_aceType = (type == null) ? null : type.toString();
  }

  @Override
  public ACEType getACEType() throws ACEException
  {
    return (m_aceType == null) ? null : ACEType.getEnumMember(m_aceType);
  }

  @Override
  public void setPrivileges(List<Privilege> privs)
  {
    // Clearing first makes this a replacement of the stored privileges, not an append.
    m_privs.clear();
    for (Privilege p : privs)
      m_privs.add(p.toString());
  }

  @Override
  public List<Privilege> getPrivileges() throws ACEException
  {
    List<Privilege> privs = new ArrayList<Privilege>();
    for (String p : m_privs)
      privs.add(Privilege.getEnumMember(p));
    return privs;
  }

  /**
   * @return NAME:TYPE:PRIV,PRIV,...
   */
  public String ACE2String()
  {
    StringBuilder sb = new StringBuilder();
    // Example: name a1, type ROLE, privileges READ and EXECUTE give a1:ROLE:READ,EXECUTE, and an
    // entry with no privileges ends right after the second colon.
    sb.append(m_name).append(SEP).append(m_aceType == null ? "" : m_aceType).append(SEP);
    for (int i = 0; i < m_privs.size(); i++)
    {
      if (i > 0)
        sb.append(PRIV_SEP);
      sb.append(m_privs.get(i));
    }
    return sb.toString();
  }

  /**
   * Sets this entry from its string form (see ACE2String).
   */
  public void string2ACE(String str) throws ACEException
  {
    // The -1 limit keeps trailing empty fields, so a1:ROLE: splits into three parts with an empty
    // privilege field instead of two. A null string becomes zero parts and fails the check below.
    String[] parts = (str == null) ? new String[0] : str.split(SEP, -1);
    if (parts.length != 3 || parts[0].length() == 0)
      throw new ACEException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                             "GHRepos-ACEImpl-string2ACE-error_1");
    m_name = parts[0];
    setACEType(ACEType.getEnumMember(parts[1]));
    List<Privilege> privs = new ArrayList<Privilege>();
    // An empty privilege field means no privileges, so the entry gets an empty list instead of an
    // attempt to parse an empty name.
    if (parts[2].length() > 0)
      for (String p : parts[2].split(PRIV_SEP))
        privs.add(Privilege.getEnumMember(p));
    setPrivileges(privs);
  }

  @Override
  public String toString()
  {
    return ACE2String();
  }
}
