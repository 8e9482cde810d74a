package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of a propagation's administration object. Its details, statistics and schedule
 * are read into the object's beans by PropagateCommandHandler; the attributes carry nothing more.
 */
public class PropagateAttributes extends Attributes
{
}
