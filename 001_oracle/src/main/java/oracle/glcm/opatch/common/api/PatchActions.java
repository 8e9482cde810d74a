package oracle.glcm.opatch.common.api;

import java.util.List;

/**
 * The actions of a patch (actions.xml), grouped by the component they act on.
 */
public interface PatchActions
{
  List<Component> getComponents();

  /**
   * A component of the home and the actions the patch takes on it.
   */
  interface Component
  {
    String getName();

    String getVersion();

    String getPatchLevel();

    String getOptString();

    /** Adds a member of an archive (library) of the home. */
    interface Archive
    {
    }

    /** Adds a class to a jar of the home. */
    interface Jar
    {
    }

    /** Copies a file into the home. */
    interface Copy
    {
    }

    /** Unzips a file into the home. */
    interface Unzip
    {
    }

    /** Deletes a file of the home. */
    interface Delete
    {
    }

    /** Runs a make target. */
    interface Make
    {
    }

    /** Runs a SQL script. */
    interface Sql
    {
    }

    /** Runs a SQL procedure script. */
    interface Sqlproc
    {
    }

    /** Applies a portal patch. */
    interface Portal
    {
    }

    /** Patches a function of a running program. */
    interface Hotpatch
    {
    }

    /** Substitutes strings in a configuration. */
    interface StringSubs
    {
    }
  }
}
