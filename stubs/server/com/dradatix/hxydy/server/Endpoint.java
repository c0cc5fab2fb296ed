/* Stand-in for the app's backend: one endpoint's answer to a request. */
package com.dradatix.hxydy.server;

/**
 * Answers one request. The returned object is written as JSON (a JSONObject, a List, a bean ...), a Reply.Raw as is;
 * an exception becomes HTTP 500 {"code":500,"msg":message}.
 */
public interface Endpoint {
    Object answer(Req req) throws Exception;
}
