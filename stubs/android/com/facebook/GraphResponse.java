// Stand-in for the Facebook SDK's GraphResponse (Facebook sign-in is a service not rebuilt). The
// app reads the reply from the JSONObject handed beside it, so it has no members.
package com.facebook;

public class GraphResponse {
}
