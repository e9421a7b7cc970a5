// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: the value of one resource entry of a decoded resources.arsc.
package com.talratia.otrf.values;

public abstract class ValueNode {
}
