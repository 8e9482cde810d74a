package oracle.ops.verification.framework.util;

/**
 * The permissions of a file: read, write and execute for its owner, its group and the others,
 * and the setuid, setgid and sticky bits. Built from octal digits ("755", "0640", "4750") or from
 * the symbolic form of a listing ("rwxr-x---", also with the leading file type "-rwxr-x---"),
 * where s/S and t/T in the execute places mark the special bits.
 */
public class Permissions
{
  /** the nine places of the symbolic form: owner, group and others, each rwx */
  protected char[] m_permArray = "---------".toCharArray();

  protected boolean m_stickyBitFlag = false;
  protected boolean m_setUIDFlag = false;
  protected boolean m_setGIDFlag = false;

  public Permissions(String permStr)
  {
    if (!VerificationUtil.isStringGood(permStr))
    {
      return;
    }
    permStr = permStr.trim();
    if (permStr.matches("[0-7]{1,4}"))
    {
      initFromOctal(permStr);
    }
    else
    {
      initFromSymbolic(permStr);
    }
  }

  public Permissions(Permissions perms)
  {
    if (perms != null)
    {
      m_permArray = perms.m_permArray.clone();
      m_stickyBitFlag = perms.m_stickyBitFlag;
      m_setUIDFlag = perms.m_setUIDFlag;
      m_setGIDFlag = perms.m_setGIDFlag;
    }
  }

  private void initFromOctal(String octal)
  {
    while (octal.length() < 4)
    {
      octal = "0" + octal;
    }
    int special = octal.charAt(0) - '0';
    m_setUIDFlag = (special & 4) != 0;
    m_setGIDFlag = (special & 2) != 0;
    m_stickyBitFlag = (special & 1) != 0;
    for (int who = 0; who < 3; who++)
    {
      int digit = octal.charAt(who + 1) - '0';
      m_permArray[who * 3] = ((digit & 4) != 0) ? 'r' : '-';
      m_permArray[who * 3 + 1] = ((digit & 2) != 0) ? 'w' : '-';
      m_permArray[who * 3 + 2] = ((digit & 1) != 0) ? 'x' : '-';
    }
    markSpecial(2, m_setUIDFlag, 's');
    markSpecial(5, m_setGIDFlag, 's');
    markSpecial(8, m_stickyBitFlag, 't');
  }

  /** shows a special bit in the execute place, lower case where execute is set as well */
  private void markSpecial(int index, boolean set, char mark)
  {
    if (set)
    {
      m_permArray[index] = (m_permArray[index] == 'x') ? mark : Character.toUpperCase(mark);
    }
  }

  private void initFromSymbolic(String symbolic)
  {
    if (symbolic.length() == 10)
    {
      // the file type of a listing comes first
      symbolic = symbolic.substring(1);
    }
    for (int i = 0; i < m_permArray.length && i < symbolic.length(); i++)
    {
      m_permArray[i] = symbolic.charAt(i);
    }
    m_setUIDFlag = isSpecial(m_permArray[2], 's');
    m_setGIDFlag = isSpecial(m_permArray[5], 's');
    m_stickyBitFlag = isSpecial(m_permArray[8], 't');
  }

  private static boolean isSpecial(char c, char mark)
  {
    return Character.toLowerCase(c) == mark;
  }

  private boolean canRead(int who)
  {
    return m_permArray[who * 3] == 'r';
  }

  private boolean canWrite(int who)
  {
    return m_permArray[who * 3 + 1] == 'w';
  }

  /** x, and s or t in lower case, mean execute; S and T mark the special bit alone */
  private boolean canExecute(int who)
  {
    char c = m_permArray[who * 3 + 2];
    return c == 'x' || c == 's' || c == 't';
  }

  public boolean isOwnerReadable()
  {
    return canRead(0);
  }

  public boolean isOwnerWritable()
  {
    return canWrite(0);
  }

  public boolean isOwnerExecutable()
  {
    return canExecute(0);
  }

  public boolean isGroupReadable()
  {
    return canRead(1);
  }

  public boolean isGroupWritable()
  {
    return canWrite(1);
  }

  public boolean isGroupExecutable()
  {
    return canExecute(1);
  }

  public boolean isOthersReadable()
  {
    return canRead(2);
  }

  public boolean isOthersWritable()
  {
    return canWrite(2);
  }

  public boolean isOthersExecutable()
  {
    return canExecute(2);
  }

  /**
   * @return the group's part of the symbolic form, such as "r-x"
   */
  public String toStringGroup()
  {
    return new String(m_permArray, 3, 3);
  }

  /**
   * @return the others' part of the symbolic form, such as "r--"
   */
  public String toStringOthers()
  {
    return new String(m_permArray, 6, 3);
  }

  /**
   * @return the four octal digits: special bits, owner, group, others (such as "0755")
   */
  public String toOctalString()
  {
    int special = (m_setUIDFlag ? 4 : 0) + (m_setGIDFlag ? 2 : 0) + (m_stickyBitFlag ? 1 : 0);
    StringBuilder octal = new StringBuilder().append(special);
    for (int who = 0; who < 3; who++)
    {
      octal.append((canRead(who) ? 4 : 0) + (canWrite(who) ? 2 : 0) + (canExecute(who) ? 1 : 0));
    }
    return octal.toString();
  }

  /**
   * @return the symbolic form, such as "rwxr-x---"
   */
  @Override
  public String toString()
  {
    return new String(m_permArray);
  }
}
