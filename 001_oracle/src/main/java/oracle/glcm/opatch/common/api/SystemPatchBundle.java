package oracle.glcm.opatch.common.api;

import java.util.List;

/**
 * What a system patch's bundle.xml says: the patch, the system it is for and its subpatches, each
 * with the targets it applies to.
 */
public interface SystemPatchBundle
{
  String getPatchId();

  String getPatchUpi();

  List<SubPatch> getSubPatches();

  /** A target of the management agent a subpatch applies to. */
  interface TargetType
  {
  }

  /** The system the bundle is for. */
  interface System extends TargetType
  {
  }

  /** The product of a target. */
  interface Product
  {
  }

  /** A release of a target. */
  interface Release
  {
  }

  /** A patch of the bundle. */
  interface SubPatch
  {
    String getPatchId();

    String getLocation();
  }

  /** The automation that applies the bundle. */
  interface Automation
  {
  }

  /** The hash that seals the bundle. */
  interface Fvalue
  {
  }

  /** The kinds of targets of the management agent. */
  enum EmTargetType
  {
    ORACLE_HOME("oracle_home"),
    HOST("host"),
    CLUSTER("cluster"),
    ORACLE_DATABASE("oracle_database");

    private final String value;

    EmTargetType(String value)
    {
      this.value = value;
    }

    public String value()
    {
      return value;
    }

    public static EmTargetType fromValue(String value)
    {
      for (EmTargetType type : values())
      {
        if (type.value.equals(value))
        {
          return type;
        }
      }
      throw new IllegalArgumentException(value);
    }
  }

  /** The tools that apply a subpatch. */
  enum PatchingTool
  {
    OPATCH("opatch"),
    OPATCHAUTO("opatchauto");

    private final String value;

    PatchingTool(String value)
    {
      this.value = value;
    }

    public String value()
    {
      return value;
    }

    public static PatchingTool fromValue(String value)
    {
      for (PatchingTool tool : values())
      {
        if (tool.value.equals(value))
        {
          return tool;
        }
      }
      throw new IllegalArgumentException(value);
    }
  }

  /** How a subpatch's payload is packed. */
  enum PayloadFormat
  {
    ZIP("zip"),
    RPM("rpm");

    private final String value;

    PayloadFormat(String value)
    {
      this.value = value;
    }

    public String value()
    {
      return value;
    }

    public static PayloadFormat fromValue(String value)
    {
      for (PayloadFormat format : values())
      {
        if (format.value.equals(value))
        {
          return format;
        }
      }
      throw new IllegalArgumentException(value);
    }
  }

  /** The kinds of the bundle and of its subpatches. */
  enum PatchType
  {
    SINGLETON("singleton"),
    COMPOSITE("composite"),
    SYSTEM("system");

    private final String value;

    PatchType(String value)
    {
      this.value = value;
    }

    public String value()
    {
      return value;
    }

    public static PatchType fromValue(String value)
    {
      for (PatchType type : values())
      {
        if (type.value.equals(value))
        {
          return type;
        }
      }
      throw new IllegalArgumentException(value);
    }
  }
}
