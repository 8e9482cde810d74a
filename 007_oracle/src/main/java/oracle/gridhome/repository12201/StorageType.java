/*
 * Lists storage types with display texts, some differing from their names, and parses either form
 * back.
 */
package oracle.gridhome.repository12201;

public enum StorageType
{
  UNSPECIFIED("Unspecified"), RHP_MANAGED("RHP Managed"), NFS("NFS"), LOCAL("LOCAL");

  private String m_type;

  StorageType (String stype)
  {
    this.m_type = stype;
  }

  public String toString ()
  {
    return m_type;
  }

  public static StorageType getEnumMember (String storageType) throws EnumConstantNotPresentException
  {
    // Null, empty text and the literal text "null" in any case all map to UNSPECIFIED instead of
    // throwing.
    if (storageType == null || storageType.isEmpty() || storageType.equalsIgnoreCase("null"))
    {
      return StorageType.UNSPECIFIED;
    }

    for (StorageType stype : values())
    {
      // Texts match ignoring case but names only exactly, so "rhp managed" and "RHP_MANAGED" both
      // give RHP_MANAGED.
      if (stype.m_type.equalsIgnoreCase(storageType) || stype.name().equals(storageType))
      {
        return stype;
      }
    }
    throw new EnumConstantNotPresentException(StorageType.class, storageType);
  }
}
