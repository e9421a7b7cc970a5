/*
 * Turns an HTTP status code into the ApiException subtype that describes it. Codes that HttpStatus
 * does not handle become a ValidationException naming the code. Handled codes are looked up and
 * switched on, and a code without its own case falls back to GatewayException.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv= {1, 4, 0}, d2= {"", "statusCode", "Loneapp/backend/exception/base/BaseException;", "mapHttpStatusCodeToException", "(I)Loneapp/backend/exception/base/BaseException;", "backend_release"}, d1= "")
public final class HttpStatusExceptions {
    public static final ApiException mapHttpStatusCodeToException(int statusCode) {
        // The message embeds the raw code; for example, an unhandled 418 would read "Not handled
        // HTTP status 418".
        if(!HttpStatus.codeIsHandled(statusCode))
            return new ValidationException((new StringBuilder()).append("Not handled HTTP status ").append(statusCode).toString());
        HttpStatus status = HttpStatus.valueOf(statusCode);
        // A null from valueOf skips the switch and also ends in GatewayException.
        if(status != null)
            switch(status) {
                case BAD_REQUEST:
                    return new BadRequestException();
                case UNAUTHORIZED:
                    return new UnauthorizedException();
                case FORBIDDEN:
                    return new ForbiddenException2();
                case NOT_FOUND:
                    return new NotFoundException();
                case METHOD_NOT_ALLOWED:
                    return new MethodNotAllowedException();
                case NOT_ACCEPTABLE:
                    return new NotAcceptableException();
                case CONFLICT:
                    return new ConflictException();
                case PRECONDITION_FLAG:
                    return new PreconditionFailedException();
                case INTERNAL_SERVER_ERROR:
                    return new ServerException();
                case BAD_GATEWAY:
                    return new GatewayException();
                case SERVICE_UNAVAILABLE:
                    return new ServiceUnavailableException();
                default:
                    break;
            }
        // Reached for a null status, or for a handled status that has no case in this switch.
        return new GatewayException();
    }
}
