package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;

/**
 * This class is used to store info at the step level.
 * The browser side has a step ( resource.step_name), step status, step error, and the
 * step response time. It is also associated with the http requests that the step is deemed
 * to have generated.
 */

public class StepInfo {
  // Step name
  private String name = "";

  // Step status
  private String status = null;

  // Step Response Time
  private int respTime = 0;

  // Error string, if any
  private String errorDesc = null;

  // List of HTTP requests associated with the step
  private ArrayList requests;

  /**
   * Public Constructor
   *
   * @param   name      Step Name
   * @param   status    Step Status
   * @param   respTime  Step Response Time
   */
  public StepInfo(String name, String status, int respTime) {
    // A null name replaces the "" default.
    this.name = name;
    this.status = status;
    this.respTime = respTime;
    // The list always exists, so a new step reports 0 requests rather than failing.
    requests = new ArrayList();
  }

  /**
   * Public Constructor
   *
   * @param   name      Step Name
   * @param   status    Step Status
   * @param   respTime  Step Response Time
   * @param   errorDesc Error String ( for failures)
   */
  public StepInfo( String name, String status, int respTime, String errorDesc) {
    // Chaining guarantees the request list is created by this constructor too.
    this( name, status, respTime);
    this.errorDesc = errorDesc;
  }

  /**
   * Method to return the Step Name
   * @return   Step Name
   */
  public String getName() { return name; }

  /**
   * Method to return the Step status
   * @return  Step status
   */
  public String getStatus() { return status; }

  /**
   * Method to return the step response times
   * @return Step response times
   */
  public int getRespTime() { return respTime; }

  /**
   * Method to return the HTTP requests that are associated with the step
   * @return HTTPRequest list
   */
  public ArrayList getRequests() { return requests; }

  /**
   * Method to return the number of HTTP requests that have been associated with the Step.
   * @return Number of HTTPRequests
   */
  public int getNumRequests() { return requests.size(); }

  /**
   * Method to return the i'th HTTP request.
   *
   * @param i   Get the i'th http request
   * @return HTTP Request
   */
  public BrowserResults getRequest(int i) throws IndexOutOfBoundsException {
    // The index must be from 0 to getNumRequests()-1. Elements are cast to BrowserResults, and
    // getRequests exposes the same list, so anything else added there breaks this cast.
    return (BrowserResults)requests.get(i);
  }

  /**
   * Method to add an HTTP request that occurred under this step.
   *
   * @param req   HTTP Request.
   */
  public void addRequest(BrowserResults req) {
    // Requests keep insertion order, and null is accepted.
    requests.add(req);
  }

  /**
   * Method used to return the error description
   *
   * @return Error Description
   */
  public String getErrorDesc() { return errorDesc; }

}
