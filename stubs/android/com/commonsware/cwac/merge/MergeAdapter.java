// Stand-in for CommonsWare's cwac-merge MergeAdapter (not served by any registry). The app only
// declares a field of this type and never creates or calls one, so the class has no members.
package com.commonsware.cwac.merge;

public class MergeAdapter {
}
