package oracle.glcm.opatch.common.api.alias.patch;

import java.util.Date;

/**
 * A patch of the home's maintenance alias record: unique id, id, metadata location, and when it
 * was made and applied.
 */
public interface PatchRec
{
  String getUpi();

  String getId();

  String getPatchLocation();

  Date getCreationTime();

  Date getApplicationTime();

  /** Builds a PatchRec for a unique patch id. */
  interface Builder
  {
    Builder setId(String id);

    Builder setPatchLocation(String patchLocation);

    Builder setCreationTime(Date creationTime);

    Builder setApplicationTime(Date applicationTime);

    PatchRec build();
  }
}
