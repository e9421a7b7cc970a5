/*
 * Declares how a FormComponent is created from an account id, resource id and title.
 */
package app.core;

public interface FlowFactory {
    FormComponent createFlow(String accountId, String resourceId, String title);
}
