package oracle.gridhome.impl.repository12201;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A working copy as the repository keeps it beside its owner: its name and the
 * user that owns it (the working copies a user owns are loaded with the user).
 * Maps to table WORKINGCOPY.
 */
@Entity
@Table(name="WORKINGCOPY")
public class WorkingCopyImpl extends StoreImpl
{
  @Id
  @Column(name="WCNAME")
  private String m_name;

  @ManyToOne
  @JoinColumn(name="OWNER")
  private OSUserImpl m_owner;

  /**
   * default constructor for JPA.
   */
  public WorkingCopyImpl()
  {
  }

  /**
   * @return the name of the user that owns the working copy, null for none
   */
  public String getOwnerName()
  {
    return m_owner == null ? null : m_owner.getUserName();
  }

  @Override
  public String toString()
  {
    return m_name;
  }
}
