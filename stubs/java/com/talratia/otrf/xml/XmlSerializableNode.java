// Stand-in for the Talratia OTRF SDK's XML form of a resource value (com.talratia.otrf.xml), not in
// the tree and not served by any registry: a value that writes itself as values-XML.
package com.talratia.otrf.xml;

import com.talratia.otrf.error.ProcessingException;
import com.talratia.otrf.model.AppModel;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public interface XmlSerializableNode {

    void serializeToXml(XmlSerializer serializer, AppModel model) throws IOException, ProcessingException;
}
