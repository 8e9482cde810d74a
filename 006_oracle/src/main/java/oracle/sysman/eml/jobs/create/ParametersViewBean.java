package oracle.sysman.eml.jobs.create;

import java.io.Serializable;

/**
 * The view of a job's parameters on its pages.
 */
public class ParametersViewBean implements Serializable
{
}
