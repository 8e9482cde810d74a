package oracle.ops.verification.framework.engine.task;

/**
 * A task that stands for a container: the tasks of one kind share one container object, which
 * gathers them (as its subtasks) and is finalized once all are known.
 */
public interface ContainerTaskInterface
{
  public Task getContainerObject();

  public Task addTaskToContainer(Task t);

  public Task finalizeContainer();
}
