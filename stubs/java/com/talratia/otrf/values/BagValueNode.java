// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a bag (style, array, plurals, attr ...), a parent and named items.
package com.talratia.otrf.values;

import com.talratia.otrf.error.ProcessingException;
import com.talratia.otrf.model.AppModel;
import com.talratia.otrf.xml.XmlSerializableNode;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BagValueNode extends ValueNode implements XmlSerializableNode {
    private final ResourceValueNode parent;
    private final List<ResourceValueNode> keys = new ArrayList<>();
    private final List<ValueNode> items = new ArrayList<>();

    public BagValueNode(ResourceValueNode parent) {
        this.parent = parent;
    }

    public void addItem(ResourceValueNode key, ValueNode item) {
        keys.add(key);
        items.add(item);
    }

    public List<ValueNode> getItems() {
        return Collections.unmodifiableList(items);
    }

    /** Writes {@code <type name="..." parent="..."><item name="...">value</item>...</type>}. */
    @Override
    public void serializeToXml(XmlSerializer serializer, AppModel model) throws IOException, ProcessingException {
        String tag = model.getTypeSpec().getType().getName();
        serializer.startTag(null, tag);
        serializer.attribute(null, "name", model.getName());
        if (parent != null && parent.getResourceId() != 0) {
            serializer.attribute(null, "parent", parent.getDisplayValue());
        }
        for (int i = 0; i < items.size(); i++) {
            serializer.startTag(null, "item");
            serializer.attribute(null, "name", keys.get(i).toString());
            serializer.text(textOf(items.get(i)));
            serializer.endTag(null, "item");
        }
        serializer.endTag(null, tag);
    }

    private static String textOf(ValueNode node) throws ProcessingException {
        if (node instanceof ResourceValueNode) {
            return ((ResourceValueNode) node).getDisplayValue();
        }
        return String.valueOf(node);
    }
}
