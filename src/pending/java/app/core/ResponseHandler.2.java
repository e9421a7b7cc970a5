package app.core;

public interface ResponseHandler<T> {
   T onResponse(Response response);
}
