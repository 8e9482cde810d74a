/*
 * Checks one file or directory on this node against constraints on owner, group, permissions,
 * presence and emptiness. The constructor parses the owner and group alternatives and normalises
 * the permission string. The setters add the presence, absence, emptiness and flag settings, and
 * these must be set before check() runs. check() reads the POSIX attributes without following
 * links, adds owner, group and permissions as children of a fresh collection element, and records
 * an error for each mismatch. getErrors and getCollection return the results of the last check.
 */
package oracle.ops.verification.framework.engine.factory.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * What a file or directory of this node must be: its owner (one of alternatives separated by
 * "|"), group (likewise), octal permissions, whether it must be there or must be absent, and
 * whether it must be empty. check() compares the path on this node with them; the errors and a
 * collection of what was found (owner, group, permissions, each with what was expected) are kept.
 */
public class PathOwnershipPermissionsConstraints
{
  private final String m_path;
  private final List<String> m_owners;
  private final List<String> m_groups;
  private final String m_permissions;
  private boolean m_fixable;
  private boolean m_afdConf;
  private boolean m_acfsConf;
  private boolean m_absenceMust;
  private boolean m_presenceMust;
  /**
   * When this is null there is no emptiness constraint; otherwise true means the directory must be
   * empty and false means it must not be.
   */
  private Boolean m_mustBeEmpty = null;
  private boolean m_criticalForCRSStartup;
  private PathConstraintType m_pathConstraintType = PathConstraintType.UNKNOWN;
  /**
   * check clears this list at the start of each run, so it holds only the errors from the most
   * recent check.
   */
  private final List<VerificationError> m_errors = Collections.synchronizedList(new ArrayList<VerificationError>());
  private CollectionElement m_collection;

  public PathOwnershipPermissionsConstraints(String path, String owners, String groups,
                                             String permissions)
  {
    m_path = path;
    m_owners = alternatives(owners);
    m_groups = alternatives(groups);
    // A null or blank permission string becomes empty, and check treats an empty string as
    // accepting any permissions.
    m_permissions = (permissions == null) ? "" : permissions.trim();
    // Until check runs, the collection has status 5; check replaces it with a new element of
    // status 1.
    m_collection = new CollectionElement(path, null, null, null, path, 5);
  }

  private static List<String> alternatives(String list)
  {
    List<String> values = new ArrayList<String>();
    if (list != null)
    {
      // The list is split on "|" and blank entries are dropped, so "grid| oracle||" gives [grid,
      // oracle]. A null or all-blank list gives an empty list, which check treats as accepting
      // anyone.
      for (String v : list.split("\\|"))
      {
        if (!v.trim().isEmpty())
        {
          values.add(v.trim());
        }
      }
    }
    return values;
  }

  public String getPath()
  {
    return m_path;
  }

  public void setFixable(boolean fixable)
  {
    m_fixable = fixable;
  }

  public boolean isFixable()
  {
    return m_fixable;
  }

  public void setAFDConf(boolean afdConf)
  {
    m_afdConf = afdConf;
  }

  public void setACFSConf(boolean acfsConf)
  {
    m_acfsConf = acfsConf;
  }

  public void setAbsenceMust(boolean absenceMust)
  {
    m_absenceMust = absenceMust;
  }

  public void setPresenceMust(boolean presenceMust)
  {
    m_presenceMust = presenceMust;
  }

  /**
   * @param mustBeEmpty true when the directory must be empty, false when it must not
   */
  public void setEmptinessConstraint(boolean mustBeEmpty)
  {
    m_mustBeEmpty = Boolean.valueOf(mustBeEmpty);
  }

  public void setCriticalForCRSStartup(boolean critical)
  {
    m_criticalForCRSStartup = critical;
  }

  /**
   * @return true when the path is critical for the start of the clusterware; such paths are also
   *         compared across the nodes
   */
  public boolean isCritical()
  {
    return m_criticalForCRSStartup;
  }

  public void setPathConstraintType(PathConstraintType type)
  {
    m_pathConstraintType = type;
  }

  public PathConstraintType getPathConstraintType()
  {
    return m_pathConstraintType;
  }

  public Collection<VerificationError> getErrors()
  {
    return m_errors;
  }

  public CollectionElement getCollection()
  {
    return m_collection;
  }

  private void error(String msg)
  {
    Trace.out(m_path + ": " + msg);
    m_errors.add(new ErrorDescription(msg));
  }

  private static String octal(Collection<PosixFilePermission> perms)
  {
    int mode = 0;
    for (PosixFilePermission p : perms)
    {
      // Bit 8 minus the ordinal maps OWNER_READ (ordinal 0) to bit 8 and OTHERS_EXECUTE (ordinal
      // 8) to bit 0. So rwxr-xr-x sums to 256+128+64+32+8+4+1 = 493, which is printed as 755, and
      // an empty set prints as 0.
      mode |= 1 << (8 - p.ordinal());
    }
    return String.format("%o", mode);
  }

  private CollectionElement item(String name, String found, String expected, boolean ok)
  {
    // The child gets status 1 when the value matches and 3 when it does not, and it is added to
    // whichever collection check has just created.
    CollectionElement ce = new CollectionElement(name, found, expected, null, m_path, ok ? 1 : 3);
    m_collection.addChild(ce);
    return ce;
  }

  /**
   * Compares the path on this node with the constraints, keeping the errors and the collection.
   */
  public void check()
  {
    m_errors.clear();
    // Errors and the collection are reset on every call, so calling check again does not add to
    // the results of the previous run.
    m_collection = new CollectionElement(m_path, null, null, null, m_path, 1);
    Path path = Paths.get(m_path);
    // Because NOFOLLOW_LINKS is used, a symbolic link is checked itself, and a link whose target
    // is missing still counts as existing.
    boolean exists = Files.exists(path, LinkOption.NOFOLLOW_LINKS);
    if (!exists)
    {
      if (m_presenceMust)
      {
        error("Path \"" + m_path + "\" does not exist");
        m_collection.setStatus(3);
      }
      // A missing path that is not required passes with no error and adds no owner, group or
      // permission items.
      return;
    }
    if (m_absenceMust)
    {
      error("Path \"" + m_path + "\" exists, but must not");
      m_collection.setStatus(3);
      return;
    }
    try
    {
      PosixFileAttributes attrs = Files.readAttributes(path, PosixFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
      String owner = attrs.owner().getName();
      String group = attrs.group().getName();
      String perms = octal(attrs.permissions());
      boolean ownerOk = m_owners.isEmpty() || m_owners.contains(owner);
      boolean groupOk = m_groups.isEmpty() || m_groups.contains(group);
      // The permissions are compared as numbers, so "0755" matches 755. An expected string that is
      // not octal throws NumberFormatException, which the catch below reports.
      boolean permsOk = m_permissions.isEmpty()
        || Integer.parseInt(m_permissions, 8) == Integer.parseInt(perms, 8);
      // All three items are recorded, whether they match or not, before any error is added.
      item("owner", owner, String.join("|", m_owners), ownerOk);
      item("group", group, String.join("|", m_groups), groupOk);
      item("permissions", perms, m_permissions, permsOk);
      if (!ownerOk)
      {
        error("Path \"" + m_path + "\" is owned by \"" + owner + "\", expected "
              + String.join(" or ", m_owners));
      }
      if (!groupOk)
      {
        error("Path \"" + m_path + "\" belongs to group \"" + group + "\", expected "
              + String.join(" or ", m_groups));
      }
      if (!permsOk)
      {
        error("Path \"" + m_path + "\" has permissions " + perms + ", expected " + m_permissions);
      }
      // Emptiness is tested only on directories, so a plain file that has an emptiness constraint
      // is not tested for it.
      if (m_mustBeEmpty != null && attrs.isDirectory())
      {
        boolean empty;
        try (Stream<Path> entries = Files.list(path))
        {
          empty = !entries.findAny().isPresent();
        }
        if (empty != m_mustBeEmpty.booleanValue())
        {
          error("Directory \"" + m_path + "\" must " + (m_mustBeEmpty ? "" : "not ") + "be empty");
        }
      }
    }
    catch (IOException | UnsupportedOperationException | NumberFormatException e)
    {
      // UnsupportedOperationException comes from a file system without POSIX attributes. The
      // status is set to 2, and return skips the status 3 that errors would otherwise set below.
      error("Path \"" + m_path + "\" could not be checked: " + e.getMessage());
      m_collection.setStatus(2);
      return;
    }
    // Any error recorded above, including an emptiness mismatch, sets the collection's status to
    // 3.
    if (!m_errors.isEmpty())
    {
      m_collection.setStatus(3);
    }
  }

  public String toString()
  {
    // Prints the constraint in the form [/u01/app],[grid|oracle],[oinstall],[755] critical
    // LOCAL_HOST [], with the errors in the final brackets.
    return "[" + m_path + "],[" + String.join("|", m_owners) + "],[" + String.join("|", m_groups)
      + "],[" + m_permissions + "]" + (m_criticalForCRSStartup ? " critical" : "")
      + (m_afdConf ? " AFD" : "") + (m_acfsConf ? " ACFS" : "") + " " + m_pathConstraintType
      + " " + Arrays.toString(m_errors.toArray());
  }
}
