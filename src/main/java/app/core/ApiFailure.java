/*
 * Api exception with only an implicit no-argument constructor calling ApiException().
 */
package app.core;

public class ApiFailure extends ApiException {
}
