// Stand-in for the request built by camera.RequestBuilder.
package request;

public interface Request {
}
