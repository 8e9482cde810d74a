/*
 * A JPA entity for table USERACTION keyed by action name. It holds the script, an optional file,
 * whether it runs before or after, the operation type, the error policy and the run scope.
 * Operation type and run scope are stored as strings and converted on read, while JPA stores the
 * error policy by constant name. Links to image types are the inverse side, owned by
 * ImageTypeImpl.m_userActionList. Equality and hashing use only the name.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ImageTypeGetter;
import oracle.gridhome.repository12201.UserAction;
import oracle.gridhome.repository12201.UserActionException;
import oracle.gridhome.repository12201.UserActionOperationType;

/**
 * A user action: a script (and the file it takes) that runs before or after an
 * operation on the images of the image types it is attached to. Maps to table
 * USERACTION; the image types hold the link (IMGTYPE_USERACTION).
 */
@Entity
@Table(name="USERACTION")
public class UserActionImpl extends StoreImpl implements UserAction
{
  /**
   * Primary key, and the only field equals and hashCode look at.
   */
  @Id
  @Column(name="UANAME")
  private String m_name;

  @Basic
  @Column(name="ACTIONSCRIPT")
  private String m_actionScript;

  /**
   * Optional; cvt2String leaves it out when null.
   */
  @Basic
  @Column(name="ACTIONFILE")
  private String m_actionFile;

  /**
   * true means the action runs before the operation, false after.
   */
  @Basic
  @Column(name="PRE")
  private boolean m_pre;

  @Basic
  @Column(name="OPTYPE")
  private String m_opType;

  /**
   * A new action defaults to ABORT. EnumType.STRING writes the constant name, so existing rows
   * depend on those names.
   */
  @Enumerated(EnumType.STRING)
  @Column(name="ONERROR")
  private OnError m_onError = OnError.ABORT;

  /**
   * Defaults to the string form of ALLNODES and is read back with RunScope.getEnumMember.
   */
  @Basic
  @Column(name="RUNSCOPE")
  private String m_runScope = RunScope.ALLNODES.toString();

  /**
   * Inverse side: adding to this list changes no link rows; the image type's list does.
   */
  @ManyToMany(mappedBy="m_userActionList")
  private List<ImageTypeImpl> m_imageTypeList = new ArrayList<ImageTypeImpl>();

  /**
   * default constructor for JPA.
   */
  public UserActionImpl()
  {
  }

  public UserActionImpl(String name)
  {
    m_name = name;
  }

  @Override
  public String getUserActionName()
  {
    return m_name;
  }

  @Override
  public void setUserActionName(String name) throws UserActionException
  {
    m_name = name;
  }

  @Override
  public String getActionScript()
  {
    return m_actionScript;
  }

  @Override
  public void setActionScript(String script) throws UserActionException
  {
    m_actionScript = script;
  }

  @Override
  public String getActionFile()
  {
    return m_actionFile;
  }

  @Override
  public void setActionFile(String actionFile) throws UserActionException
  {
    m_actionFile = actionFile;
  }

  @Override
  public boolean isPre()
  {
    return m_pre;
  }

  @Override
  public void setPreOrPost(boolean preOrPost) throws UserActionException
  {
    // true stores pre, false post, as isPre then reports.
    m_pre = preOrPost;
  }

  @Override
  public UserActionOperationType getOpType() throws UserActionException
  {
    if (m_opType == null)
      return null;
    try
    {
      // valueOf needs the exact constant name, which setOpType writes with name().
      return UserActionOperationType.valueOf(m_opType);
    }
    catch (IllegalArgumentException iae)
    {
      // The IllegalArgumentException is not passed on as cause.
      throw new UserActionException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-UserActionImpl-getOpType-error_1");
    }
  }

  @Override
  public void setOpType(UserActionOperationType opType) throws UserActionException
  {
    // Uses name(), not toString, so getOpType's valueOf reads it back; null clears it.
    m_opType = (opType == null) ? null : opType.name();
  }

  @Override
  public OnError getOnError()
  {
    return m_onError;
  }

  @Override
  public void setOnError(OnError action) throws UserActionException
  {
    m_onError = action;
  }

  @Override
  public RunScope getRunScope() throws UserActionException
  {
    return RunScope.getEnumMember(m_runScope);
  }

  @Override
  public void setRunScope(RunScope scope) throws UserActionException
  {
    // scope must not be null, because toString is called on it.
    m_runScope = scope.toString();
  }

  @Override
  public List<ImageTypeGetter> getImageTypeList()
  {
    // A new list each call, widened to ImageTypeGetter; changing it leaves the entity alone.
    List<ImageTypeGetter> typeList = new ArrayList<ImageTypeGetter>();
    for (ImageTypeImpl iti : m_imageTypeList)
      typeList.add(iti);
    return typeList;
  }

  /**
   * The user action as one line of attribute=value pairs, as it is shown.
   */
  @Override
  public String cvt2String()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("useraction=").append(m_name);
    sb.append(" optype=").append(m_opType);
    sb.append(" pre=").append(m_pre);
    sb.append(" actionscript=").append(m_actionScript);
    // Example: action UA1, optype T, pre true, script s.sh, no file, gives "useraction=UA1
    // optype=T pre=true actionscript=s.sh onerror=ABORT runscope=" plus the stored scope, then "
    // imagetypes=".
    if (m_actionFile != null)
      sb.append(" actionfile=").append(m_actionFile);
    sb.append(" onerror=").append(m_onError);
    sb.append(" runscope=").append(m_runScope);
    List<String> types = new ArrayList<String>();
    for (ImageTypeImpl iti : m_imageTypeList)
      types.add(iti.getImageTypeName());
    // With no linked image types, nothing follows "imagetypes=". Otherwise the names are joined by
    // commas in list order.
    sb.append(" imagetypes=").append(String.join(",", types));
    return sb.toString();
  }

  @Override
  public String toString()
  {
    return m_name;
  }

  /**
   * Equality by name, as the image types' lists compare their actions.
   */
  @Override
  public boolean equals(Object obj)
  {
    // Only UserActionImpl instances compare, unlike RoleImpl, which accepts any Role. A null name
    // is never equal.
    return (obj instanceof UserActionImpl) && m_name != null &&
           m_name.equals(((UserActionImpl)obj).m_name);
  }

  @Override
  public int hashCode()
  {
    // Hashes the name alone, matching equals.
    return (m_name == null) ? 0 : m_name.hashCode();
  }
}
