package oracle.install.commons.flow;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.install.commons.flow.jewt.JewtFlowWindow;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An installer's flow as its flow configuration (a class path resource) describes it:
 *
 * <pre>
 *   &lt;flow name="..." start="STATE"&gt;
 *     &lt;state name="STATE" action="ACTION CLASS" validator="VALIDATOR CLASS,..." view="VIEW CLASS"&gt;
 *       &lt;route name="ROUTE" next="STATE"/&gt;   (SUCCESS when the action gives no other)
 *     &lt;/state&gt;
 *     &lt;state name="STATE" condition="CONDITION CLASS"&gt;   (a condition state: its ConditionRoutine's
 *       &lt;route name="MATCHED" next="STATE"/&gt;          check gives the route, MISMATCHED for none)
 *     &lt;/state&gt;
 *   &lt;/flow&gt;
 * </pre>
 *
 * Run without a window (silently), each state's action is executed on the flow's context, the
 * flow waits for the work the action started (FlowWorker), the validators that the action's class
 * names (ValidatorRef) check the state (a warning is logged and passed, an error ends the flow;
 * a CompositeValidator's findings are reported together; the state's own validators, which check
 * the input of the page, run before them, once the action has run)
 * and the route that the action chooses leads to the next state; a state without a route for it,
 * or a stop, ends the flow.
 * Run with its window (runInWindow), a state's view is shown once its action has run (unless the
 * action went on at once, lookAhead or forward), and the user's input that it puts in the beans on
 * Next is checked by the validators (the view's own too, when it is one): a finding is shown and
 * the page stays; Cancel ends the flow.
 */
public class Flow implements FlowControl
{
  private static final Logger logger = Logger.getLogger(Flow.class.getName());

  private final String name;
  private final String start;
  private final Map<String, State> states = new LinkedHashMap<String, State>();
  private boolean stopped;
  private Route forced;
  private JewtFlowWindow window;
  private boolean withdrawn;
  private final Map<String, View> views = new HashMap<String, View>();

  private static class State
  {
    String name;
    String action;
    String condition;
    String view;
    List<String> validators = new ArrayList<String>();
    Map<String, String> routes = new LinkedHashMap<String, String>();
  }

  private Flow(String name, String start)
  {
    this.name = name;
    this.start = start;
  }

  /**
   * Reads the flow configuration from the class path.
   *
   * @throws IllegalArgumentException when it is missing or not a flow
   */
  public static Flow load(String flowConfig)
  {
    InputStream in = Flow.class.getResourceAsStream(flowConfig);
    if (in == null)
      throw new IllegalArgumentException("Flow configuration not found: " + flowConfig);
    try (InputStream stream = in)
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream);
      Element root = doc.getDocumentElement();
      Flow flow = new Flow(root.getAttribute("name"), root.getAttribute("start"));
      NodeList list = root.getElementsByTagName("state");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element element = (Element)list.item(i);
        State state = new State();
        state.name = element.getAttribute("name");
        state.action = element.getAttribute("action");
        state.condition = element.getAttribute("condition");
        state.view = element.getAttribute("view");
        for (String validator : element.getAttribute("validator").split(","))
        {
          if (validator.trim().length() > 0)
            state.validators.add(validator.trim());
        }
        NodeList routes = element.getElementsByTagName("route");
        for (int j = 0; j < routes.getLength(); j++)
        {
          Element route = (Element)routes.item(j);
          state.routes.put(route.getAttribute("name"), route.getAttribute("next"));
        }
        flow.states.put(state.name, state);
      }
      if (!flow.states.containsKey(flow.start))
        throw new IllegalArgumentException("The flow " + flowConfig + " has no start state " + flow.start);
      return flow;
    }
    catch (IllegalArgumentException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Invalid flow configuration " + flowConfig, e);
    }
  }

  public String getName()
  {
    return name;
  }

  /**
   * Runs the flow silently from its start state.
   *
   * @return the names of the states run, in order
   * @throws ValidationException when a state's input is found not valid (an error)
   */
  public List<String> run(FlowContext flowContext) throws ValidationException
  {
    flowContext.setFlowExecutionType(FlowExecutorType.SILENT);
    flowContext.setFlowControl(this);
    return runStates(flowContext);
  }

  /**
   * Runs the flow from its start state in the installer's wizard window, which shows the states'
   * views.
   *
   * @return the names of the states run, in order
   */
  public List<String> runInWindow(FlowContext flowContext, String title) throws ValidationException
  {
    window = new JewtFlowWindow(title, this);
    flowContext.setFlowExecutionType(FlowExecutorType.INTERACTIVE);
    flowContext.setFlowControl(window);
    try
    {
      return runStates(flowContext);
    }
    finally
    {
      window.dispose();
      window = null;
    }
  }

  private List<String> runStates(FlowContext flowContext) throws ValidationException
  {
    List<String> visited = new ArrayList<String>();
    State state = states.get(start);
    while (state != null && !stopped)
    {
      visited.add(state.name);
      logger.info("Flow " + name + ": state " + state.name);
      Route route = runState(state, flowContext);
      String next = state.routes.get(route.getName());
      if (next == null && state.routes.isEmpty() && Route.SUCCESS.equals(route))
        state = nextInOrder(state);
      else
        state = (next == null || next.length() == 0) ? null : states.get(next);
    }
    return visited;
  }

  private State nextInOrder(State state)
  {
    boolean found = false;
    for (State s : states.values())
    {
      if (found)
        return s;
      found = (s == state);
    }
    return null;
  }

  private Route checkCondition(State state, FlowContext flowContext)
  {
    ConditionRoutine routine;
    try
    {
      routine = (ConditionRoutine)Class.forName(state.condition).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create the condition " + state.condition + " of state " + state.name, e);
    }
    ConditionResult result = routine.check(new ConditionContext(flowContext));
    return (result == null) ? ConditionResult.MISMATCHED.getRoute() : result.getRoute();
  }

  private Route runState(State state, FlowContext flowContext) throws ValidationException
  {
    forced = null;
    if (state.condition != null && state.condition.length() > 0)
      return checkCondition(state, flowContext);
    if (state.action == null || state.action.length() == 0)
    {
      runStateValidators(state, flowContext);
      return Route.SUCCESS;
    }
    Action action;
    try
    {
      action = (Action)Class.forName(state.action).getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create the action " + state.action + " of state " + state.name, e);
    }
    if (action instanceof DefaultAction)
      ((DefaultAction)action).initialize(flowContext);
    action.execute(flowContext);
    try
    {
      FlowWorker.getInstance(flowContext).waitForCompletion();
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      stopped = true;
    }
    if (window == null || forced != null || state.view == null || state.view.length() == 0)
      runValidators(state, action, null, flowContext);
    else
    {
      View view = views.get(state.name);
      boolean first = (view == null);
      if (first)
      {
        try
        {
          view = (View)Class.forName(state.view).getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException("Cannot create the view " + state.view + " of state " + state.name, e);
        }
        views.put(state.name, view);
      }
      while (true)
      {
        try
        {
          boolean shown = window.show(state.name, view, first, isLast(state), flowContext);
          first = false;
          if (!shown)
          {
            stopped = true;
            return Route.SUCCESS;
          }
        }
        catch (InterruptedException e)
        {
          Thread.currentThread().interrupt();
          stopped = true;
          return Route.SUCCESS;
        }
        try
        {
          window.processInput(view, flowContext);
          withdrawn = false;
          runValidators(state, action, view, flowContext);
          if (!withdrawn)
            break;
        }
        catch (ValidationException | RuntimeException e)
        {
          window.showError(e);
        }
      }
    }
    Route route = (forced != null) ? forced : action.transition(flowContext);
    return (route != null) ? route : Route.SUCCESS;
  }

  private boolean isLast(State state)
  {
    return state.routes.isEmpty() && nextInOrder(state) == null;
  }

  /**
   * Runs the state's validators, the action's (ValidatorRef) and the view's, when it is one.
   */
  private void runValidators(State state, Action action, View view, FlowContext flowContext)
    throws ValidationException
  {
    runStateValidators(state, flowContext);
    ValidatorRef validators = action.getClass().getAnnotation(ValidatorRef.class);
    if (validators != null)
    {
      for (Class<? extends Validator> type : validators.value())
      {
        try
        {
          runValidator(state, type.getDeclaredConstructor().newInstance(), flowContext);
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException("Cannot create the validator " + type.getName(), e);
        }
      }
    }
    if (view instanceof Validator)
      runValidator(state, (Validator)view, flowContext);
  }

  /**
   * Runs the state's own validators, which check the page's input (once the page's action has set
   * it up).
   */
  private void runStateValidators(State state, FlowContext flowContext) throws ValidationException
  {
    for (String type : state.validators)
    {
      try
      {
        runValidator(state, (Validator)Class.forName(type).getDeclaredConstructor().newInstance(), flowContext);
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("Cannot create the validator " + type + " of state " + state.name, e);
      }
    }
  }

  /**
   * Runs a validator of the state: a warning is logged and passed, an error ends the flow.
   */
  private void runValidator(State state, Validator validator, FlowContext flowContext) throws ValidationException
  {
    try
    {
      validator.validate(flowContext);
      if (validator instanceof CompositeValidator)
        report(state, ((CompositeValidator)validator).getValidationStatusMessages());
    }
    catch (ValidationException e)
    {
      if (e.getSeverity() != null && !e.getSeverity().isFatal())
      {
        logger.log(Level.WARNING, state.name + ": " + e.getMessage());
        ExceptionManager.report(e);
      }
      else
        throw e;
    }
  }

  /**
   * Reports a validator's findings together: the first error among them ends the flow (as the
   * exception), the others are told (in the window, a page whose warnings the user does not go on
   * past stays).
   */
  private void report(State state, StatusMessages<ValidationStatusMessage> messages) throws ValidationException
  {
    if (messages == null || messages.isEmpty())
      return;
    ValidationStatusMessage error = null;
    List<ValidationStatusMessage> others = new ArrayList<ValidationStatusMessage>();
    for (ValidationStatusMessage message : messages)
    {
      if (error == null && (message.getSeverity() == null || message.getSeverity().isFatal()))
        error = message;
      else
        others.add(message);
    }
    Advice advice = ExceptionManager.advise(others);
    withdrawn |= (window != null && advice != Advice.CONTINUE);
    if (error != null)
      throw (error.getErrorInfo() != null) ? new ValidationException(error.getErrorInfo())
                                           : new ValidationException(state.name + ": " + error.getMessage());
    logger.log(Level.WARNING, state.name + ": " + messages.size() + " warning(s)");
  }

  public void stop()
  {
    stopped = true;
  }

  public void lock(boolean lock)
  {
    // a silent flow never goes back
  }

  public void lookAhead(Route route)
  {
    forced = route;
  }

  public void forward()
  {
    forced = Route.SUCCESS;
  }
}
