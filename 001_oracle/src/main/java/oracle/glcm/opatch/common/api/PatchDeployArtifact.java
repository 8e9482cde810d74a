package oracle.glcm.opatch.common.api;

/**
 * The configuration a patch deploys (its deploy artifact).
 */
public interface PatchDeployArtifact
{
}
