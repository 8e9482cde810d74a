package oracle.install.inventory.api;

/**
 * The kind of a patch, as the TYPE of a one-off in the home inventory names it.
 */
public enum PatchType
{
  SINGLETON,
  COMPOSITE,
  SYSTEM,
  UNKNOWN;

  /**
   * @return the kind named by the text in any case, UNKNOWN for another text, null for none
   */
  public static PatchType getEnum(String type)
  {
    if (type == null)
    {
      return null;
    }
    for (PatchType patchType : values())
    {
      if (patchType.name().equalsIgnoreCase(type.trim()))
      {
        return patchType;
      }
    }
    return UNKNOWN;
  }
}
